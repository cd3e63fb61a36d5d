/*
 * Inflates its layout, calls spinTenTimes on a fresh ClockTaskG, then runs runAllSteps inside a
 * catch for RuntimeException. The chain stops at its fourth step, where throwFailure throws, so
 * only three constant getters run before it. Called one by one, the other methods format the date
 * in the default time zone, return constants, or loop without effect. They share no state.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class G6Activity extends Activity {

    public G6Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_g6);
        ClockTaskG raiser = new ClockTaskG();
        raiser.spinTenTimes();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException so that onCreate
     * can catch it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 980 empty iterations; spinIdle and pauseBriefly are the same loop.
     */
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getFixedCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long rem = ts % 3600;
        long m = rem / 60;
        long s = rem % 60;
        return "111";
    }

    /**
     * Multiplies 10 through 29 as int, so the result is the true product wrapped to 32 bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Formats now as year-month-day followed by the 24-hour hour and minute in the default locale
     * and time zone. Any exception gives an empty string.
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same pattern and the same fallback as formatDateTime.
     */
    public String formatDateTimeSafe() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Throws like throwFailure but is never reached from runAllSteps.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Only isReady, isBusy and getSymbol run before throwFailure throws. Every later step is
     * skipped, and the exception reaches onCreate.
     */
    public void runAllSteps() {
        isReady();
        isBusy();
        getSymbol();
        throwFailure();
        formatDateTime();
        isHidden();
        waitIdle();
        getFixedCode();
        computeProduct();
        throwError();
        spinIdle();
        isLocked();
        pauseBriefly();
        formatDateTimeSafe();
    }
}
