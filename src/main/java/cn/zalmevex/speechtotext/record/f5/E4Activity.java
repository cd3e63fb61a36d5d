/*
 * Inflates its layout, calls spinTenTimes on a fresh AboutTask, then runs runAllSteps inside a
 * catch for RuntimeException. The chain formats the clock, returns constants and spins empty loops
 * until throwFailure throws, which cuts off all later steps. onCreate swallows that exception, so
 * the activity stays open. No step stores anything or reads any other step's result.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class E4Activity extends Activity {

    public E4Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_e4);
        AboutTask stamper = new AboutTask();
        stamper.spinTenTimes();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Always returns "111"; the values derived from the timestamp are not used for the result.
     */
    public String getFixedCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long rem = ts % 3600;
        long m = rem / 60;
        long s = rem % 60;
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: ts = 3723045
     * gives "01:02:03.045". Milliseconds below 100 are zero-padded to three digits.
     */
    public String formatClockTime() {
        long ts = System.currentTimeMillis();
        long seconds = ts / 1000;
        long h = (seconds / 3600) % 24;
        long rem = seconds % 3600;
        long m = rem / 60;
        long s = rem % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // ms is the last three decimal digits of ts, always 0 to 999, taken apart from the seconds
        // split above.
        long ms = ts % 1000;
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException so that it
     * propagates to onCreate.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * 980 empty iterations; waitIdle is the same loop.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same arithmetic as formatClockTime. Example: ts = 90061500 gives 25 hours wrapped to 01, a
     * remainder of 61 seconds read as 01:01, and ms 500, so the result is "01:01:01.500".
     */
    public String formatClockWithTicks() {
        long ts = System.currentTimeMillis();
        long seconds = ts / 1000;
        long h = (seconds / 3600) % 24;
        long rem = seconds % 3600;
        long m = rem / 60;
        long s = rem % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000;
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    /**
     * Uses the default time zone and the pattern year-month-day, 24-hour hour and minute. On any
     * exception it returns an empty string.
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

    public Boolean isActive() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Identical to throwFailure; runAllSteps never reaches it.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isSelected() {
        return false;
    }

    /**
     * throwFailure always throws, so only isReady, getFixedCode and formatClockTime run before it.
     * Every later step is skipped and the exception propagates to onCreate.
     */
    public void runAllSteps() {
        isReady();
        getFixedCode();
        formatClockTime();
        throwFailure();
        spinIdle();
        isHidden();
        waitIdle();
        formatClockWithTicks();
        formatDateTime();
        isActive();
        isDisabled();
        isLocked();
        throwError();
        isSelected();
    }
}
