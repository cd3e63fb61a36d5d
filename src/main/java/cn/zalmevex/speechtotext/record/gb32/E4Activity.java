/*
 * Builds a screen whose onCreate sets a layout, runs a DateClockHelper's spin, then calls
 * runAllChecks, which calls this class's own methods in a fixed order and ignores their results.
 * None of these methods throws on purpose, so the full sequence runs and onCreate needs no catch.
 * The methods share no state: they are clock and date formatters, constant getters and flags, and
 * three empty loops.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen whose onCreate runs DateClockHelper's spin loop before its own checks.
 */
class E4Activity extends Activity {
    public E4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_e4);

        DateClockHelper helper = new DateClockHelper();
        helper.spin();

        // There is no catch around this call, so any RuntimeException it raised would propagate
        // out of onCreate.
        runAllChecks();
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long mm = ts % 3600 / 60;
        long ss = ts % 60;
        // The values above are not used; the result is always the same.
        return "111";
    }

    /**
     * Uses the default time zone with minute precision; a formatting exception yields an empty
     * string.
     */
    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        }
        catch (Exception e) {
            return "";
        }
    }

    public String formatClockWithMillis() {
        long ts = System.currentTimeMillis();
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (ts / 1000 / 3600) % 24;
        long mm = ts / 1000 % 3600 / 60;
        long ss = ts / 1000 % 60;
        String out = String.format(Locale.CHINA, "%02d:%02d:%02d", h, mm, ss);

        // Padding keeps three digits: 9 gives .009 and 99 gives .099.
        long ms = ts % 1000;
        if (ms < 10) {
            out = out + ".00" + ms;
        }
        else if (ms < 100) {
            out = out + ".0" + ms;
        }
        else {
            out = out + "." + ms;
        }
        return out;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * idleWait, spinWait and pauseLoop each run 980 empty iterations, with i going from 20 to 999.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    /**
     * The three currency getters return the same constant.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    public String getCurrencyCode() {
        return "¥";
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    /**
     * Hours are left unwrapped, so ts = 3,723,045 yields 01:02:03.045, while ts = 90,061,007
     * yields 25:01:01.007.
     */
    public String formatElapsedClock() {
        long ts = System.currentTimeMillis();
        long h = ts / 1000 / 3600;
        long mm = ts / 1000 % 3600 / 60;
        long ss = ts / 1000 % 60;
        String out = String.format(Locale.CHINA, "%02d:%02d:%02d", h, mm, ss);

        long ms = ts % 1000;
        if (ms < 10) {
            out = out + ".00" + ms;
        }
        else if (ms < 100) {
            out = out + ".0" + ms;
        }
        else {
            out = out + "." + ms;
        }
        return out;
    }

    public String getStatusText() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long mm = ts % 3600 / 60;
        long ss = ts % 60;
        // The values above are not used; the result is always the same.
        return "111";
    }

    /**
     * All fourteen calls complete in order. Each result is discarded, so reordering them changes
     * only the timing.
     */
    public void runAllChecks() {
        idleWait();
        getStatusCode();
        formatDateTime();

        getCurrencySymbol();
        getCurrencyLabel();
        spinWait();
        formatClockWithMillis();
        getCurrencyCode();

        isEnabled();
        pauseLoop();
        isActive();
        formatElapsedClock();

        getStatusText();
        isVisible();
    }
}
