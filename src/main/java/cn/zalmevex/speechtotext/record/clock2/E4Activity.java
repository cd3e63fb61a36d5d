/*
 * An Android activity that sets its layout in onCreate, calls a helper object, and then runs
 * runAllTasks inside a catch for RuntimeException. The methods share no state: the flags return
 * false, the product methods multiply 10 through 29, formatDateTime formats the current time, and
 * several raise methods wrap an Exception in a RuntimeException and throw it. raiseError is the
 * first call, so no other listed method completes before the catch runs.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class E4Activity extends Activity {

    public E4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_e4);



        // 使用项目中的方法
        new LogClock().waitShort();

        try {
            runAllTasks();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }


    /**
     * Calls run in the listed order; the first call that throws ends the sequence and is
     * caught in onCreate.
     */
    public void runAllTasks() {
        // The exception thrown here leaves runAllTasks at once; the onCreate catch swallows it,
        // and raiseFailure, raiseAlert2 and the rest are not called.
        raiseError();  // 调用当前类的公开方法
        raiseFailure();
        getCurrencySymbol();  // 调用当前类的公开方法
        isPaused();
        productOfRange();
        formatDateTime();
        idleWait();
        raiseAlert();
        getStatusText();
        isVisible();
        raiseNotice();
        productOfValues();
        isEnabled();  // 调用当前类的公开方法
        raiseAlert2();

    }


    public String getCurrencySymbol() {
        return "¥";
    }


    public int productOfValues() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    public void raiseAlert() {
        try {
            // Wrapping the checked Exception in RuntimeException lets the method throw without a
            // throws clause; getCause() on the thrown exception returns the original Exception
            // with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseAlert2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isVisible() {
        return false;
    }


    public Boolean isEnabled() {
        return false;
    }


    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Boolean isPaused() {
        return false;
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

    public String getStatusText() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;

        // Returns the constant "111" on every call.
        return "111";
    }


    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    public String formatDateTime() {
        try {
            long time = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The formatter is created per call and follows the default time zone; a failure in
            // format returns an empty string instead of throwing.
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public void idleWait() {
        // 980 empty iterations with no side effect.
        for (int i = 20; i < 1000; i++) {
        }
    }

}
