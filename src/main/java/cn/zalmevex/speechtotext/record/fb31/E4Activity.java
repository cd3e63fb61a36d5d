/*
 * Android screen that sets its layout and then runs runAllSteps once from onCreate inside a catch
 * for RuntimeException. Three helpers wrap a checked Exception in a RuntimeException and throw it.
 * The catch in onCreate lets creation finish after the first of them fires. The other helpers
 * return constant flags and strings or format the current time.
 */
package cn.zalmevex.speechtotext.record.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class E4Activity extends Activity {

    public E4Activity() {
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;
        int x = 1;
        int y = 1;
        int z = 1;
        // The leading "" makes + concatenate, so the result is "111".
        return "" + x + y + z;
    }

    /**
     * Every call throws a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String formatDateMinute() {
        long ts = System.currentTimeMillis();

        try {
            // The formatter uses the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            // A failure gives an empty string rather than an exception.
            return "";
        }
    }

    public String getStatusCodeAlt() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;
        int x = 1;
        int y = 1;
        int z = 1;
        return "" + x + y + z;
    }

    /**
     * Throws the same way as throwFailure; in runAllSteps it is never reached because throwFailure
     * comes earlier.
     */
    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_fb31_activity_e4);

        // The ErrorFlags instance is created only for this call.
        new ErrorFlags().countToTen();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public String formatDateStamp() {
        long ts = System.currentTimeMillis();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * The product of 10 through 29 overflows int, so the result wraps modulo 2^32.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public String getYenSign() {
        return "¥";
    }

    /**
     * Steps run in order. throwFailure always throws, so only getStatusCode runs before the
     * exception reaches onCreate.
     */
    public void runAllSteps() {
        getStatusCode();
        throwFailure();
        computeProduct();
        isDisabled();
        throwFailureAlt();
        getYenSign();
        getStatusCodeAlt();
        throwFailureB();
        isActive();
        isLocked();
        formatDateStamp();
        formatDateMinute();
        isPaused();
        getYenLabel();
    }

    /**
     * A third throwing helper; runAllSteps never reaches it because throwFailure fires first.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String getYenLabel() {
        return "¥";
    }

}
