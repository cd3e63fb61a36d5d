/*
 * An Android activity that sets its layout, makes one call on a helper object, and then runs a
 * fixed list of its own methods through runAllTasks inside a try block that catches
 * RuntimeException. The methods keep no fields and share no state; each returns a literal, a
 * product of integers or a value built from the clock, or throws. Because the third call in the
 * list throws, only productOfRange and getCurrencySymbol complete before onCreate's catch takes
 * over.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class A0Activity extends Activity {

    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, as Android requires of Activity
        // subclasses that override onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_a0);



        // 使用项目中的方法
        new TimeStamper().waitShort();

        // Runs after the layout is set; any exception thrown here is caught.
        try {
            runAllTasks();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }


    public void runAllTasks() {
        productOfRange();  // 调用当前类的公开方法
        getCurrencySymbol();  // 调用当前类的公开方法
        // raiseError wraps a checked Exception in a RuntimeException and throws it, so the calls
        // below it in this method are not reached; a call that must run has to sit above this
        // line.
        raiseError();
        getYenSign();
        raiseFailure();
        productOfValues();
        getStatusCode();
        isEnabled();  // 调用当前类的公开方法
        getStatusLabel();
        isVisible();
        raiseAlert();
        raiseNotice();
        getStatusText();
        productOfSequence();  // 调用当前类的公开方法

    }

    public int productOfRange() {
        int result = 1;
        // Multiplies result by each i from 10 through 29, twenty factors; the product passes the
        // int maximum at i = 18 (980179200 × 18 = 17643225600), so from there on int
        // multiplication wraps and the value returned is the low 32 bits of the full product.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencySymbol() {
        return "¥";
    }


    public String getYenSign() {
        return "¥";
    }


    public int productOfValues() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    public int productOfSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;

        // The return value is always "111", whatever the clock reads.
        return "111";
    }


    public Boolean isEnabled() {
        return false;
    }


    public void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public String getStatusLabel() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;

        return "111";
    }


    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isVisible() {
        return false;
    }


    public String getStatusText() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;

        return "111";
    }

}
