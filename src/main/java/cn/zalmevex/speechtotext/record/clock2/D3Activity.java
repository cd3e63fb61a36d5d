/*
 * An Android activity whose onCreate sets its layout, calls a helper object, and runs a fixed list
 * of its own methods inside a RuntimeException catch. The methods have no fields to share; the
 * Boolean checks all return false, the status methods return "111", and raiseError and
 * raiseFailure throw. formatDateTime and isEnabled run, then raiseError throws and the catch in
 * onCreate ends the list.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class D3Activity extends Activity {

    public D3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_d3);



        // 使用项目中的方法
        new ValueHolder().waitMinimal();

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
        formatDateTime();
        isEnabled();  // 调用当前类的公开方法
        // From here the exception propagates; isPaused through pauseWait, raiseFailure included,
        // do not run on this path.
        raiseError();
        isPaused();
        isOffline();
        isAvailable();
        getStatusCode();  // 调用当前类的公开方法
        productOfRange();
        isRunning();
        raiseFailure();
        getStatusLabel();
        productOfSequence();
        formatNowText();
        pauseWait();

    }

    public Boolean isOffline() {
        // Autoboxing turns the literal into Boolean.FALSE, so callers get a non-null value they
        // can unbox without a null check.
        return false;
    }


    public Boolean isEnabled() {
        return false;
    }


    public Boolean isRunning() {
        return false;
    }


    public Boolean isPaused() {
        return false;
    }


    public Boolean isAvailable() {
        return false;
    }


    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public int productOfSequence() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // Twenty factors, 10 to 29; the product overflows int at i = 18, where 980179200 × 18
            // = 17643225600 exceeds 2147483647, and int multiplication wraps from there.
            result *= i;
        }
        return result;
    }

    public String formatNowText() {
        try {
            long time = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format accepts the boxed long as a Number of epoch milliseconds; the pattern gives
            // minute precision in the default time zone, and any exception yields an empty string.
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }


    public void pauseWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getStatusLabel() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;

        return "111";
    }


    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = (time % 3600) / 60;
        long seconds = time % 60;

        return "111";
    }


    public String formatDateTime() {
        try {
            long time = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


}
