/*
 * Sets up a screen, runs pauseLoop on a fresh StatusHelper, then calls runAllSteps, whose chain of
 * time formatters, constant getters and empty loops stops at throwFailure. onCreate catches the
 * resulting RuntimeException, so the activity keeps running. formatDateTime and formatDateTimeSafe
 * use SimpleDateFormat with the device's default time zone. formatClockTime and
 * formatClockWithTicks instead work out the UTC time of day from raw milliseconds, so their hours
 * can differ. No step's result is kept.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come before setContentView, as Android requires in onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_b1);
        StatusHelper helper = new StatusHelper();
        helper.pauseLoop();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Formats the current time as year-month-day followed by the 24-hour hour and minute, in the
     * default locale and time zone. format accepts the long because DateFormat treats a Number as
     * milliseconds since the epoch. Any exception gives an empty string instead.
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

    /**
     * Same pattern and the same empty-string fallback as formatDateTime; a new formatter is built
     * on each call.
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
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: ts = 3723045
     * gives "01:02:03.045".
     */
    public String formatClockTime() {
        long ts = System.currentTimeMillis();
        long seconds = ts / 1000;
        long h = (seconds / 3600) % 24;
        long rem = seconds % 3600;
        long m = rem / 60;
        long s = rem % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000;
        // Zero-pads the milliseconds to three digits, for example ms = 7 becomes ".007".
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
     * Example: ts = 90061500 gives 90061 seconds, 25 hours wrapped to 01, a remainder of 61
     * seconds read as 01:01, and ms 500, so the result is "01:01:01.500".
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
     * Returns "111" whatever the clock reads; the derived time values do not affect the result.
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
     * Turns a checked Exception with the message "Failed" into a RuntimeException so that
     * onCreate's catch block receives it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isSelected() {
        return false;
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
     * 980 empty iterations with no effect on any state.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * The product of 10 through 29 overflows int, so the returned value is that product wrapped to
     * 32 bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isHidden() {
        return false;
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * throwFailure always throws, so only formatDateTime, isDisabled and formatClockTime run
     * before it. The steps after it are never reached, and the exception propagates to
     * onCreate.
     */
    public void runAllSteps() {
        formatDateTime();
        isDisabled();
        formatClockTime();
        throwFailure();
        formatClockWithTicks();
        spinIdle();
        getSymbol();
        isHidden();
        getFixedCode();
        isActive();
        computeProduct();
        isLocked();
        formatDateTimeSafe();
        isSelected();
    }
}
