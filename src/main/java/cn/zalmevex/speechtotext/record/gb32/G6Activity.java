/*
 * Builds a screen whose onCreate sets a layout, runs a TimeStampFormatter's spin, then calls
 * runAllChecks, a fixed sequence of this class's methods whose results are discarded. The members
 * hold no state. They are two clock formatters that split System.currentTimeMillis by hand, a date
 * formatter, getters and flags returning constants, empty loops, and one method that always
 * throws, whose place in runAllChecks bounds how much of the sequence runs.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen whose onCreate runs TimeStampFormatter's spin loop before its own checks.
 */
class G6Activity extends Activity {
    public G6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_g6);

        TimeStampFormatter helper = new TimeStampFormatter();
        helper.spin();

        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // failWithException always throws; keep the screen open.
        }
    }

    public String formatClockWithMillis() {
        long ts = System.currentTimeMillis();
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (ts / 1000 / 3600) % 24;
        long mm = ts / 1000 % 3600 / 60;
        long ss = ts / 1000 % 60;
        String out = String.format(Locale.CHINA, "%02d:%02d:%02d", h, mm, ss);

        // Pads to three digits: 3 gives .003, 30 gives .030, and 300 stays .300.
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

    public Boolean isReady() {
        return false;
    }

    /**
     * Never returns normally; the checked Exception rides as the cause of the RuntimeException.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * idleWait and spinWait each run 980 empty iterations with no side effect.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    /**
     * Both currency getters return the same constant.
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

    public String formatElapsedClock() {
        long ts = System.currentTimeMillis();
        // Hours are not reduced modulo 24 here, so ts = 90,061,007 prints 25:01:01.007, where
        // formatClockWithMillis prints 01:01:01.007.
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

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long mm = ts % 3600 / 60;
        long ss = ts % 60;
        // The values above are not used; the result is always the same.
        return "111";
    }

    /**
     * Uses minute precision in the default time zone; any exception returns an empty string.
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

    public String getStatusText() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long mm = ts % 3600 / 60;
        long ss = ts % 60;
        // The values above are not used; the result is always the same.
        return "111";
    }

    /**
     * failWithException is the sixth call and throws, so getStatusCode through formatElapsedClock
     * finish and the eight calls from isEnabled to formatDateTime are skipped.
     */
    public void runAllChecks() {
        getStatusCode();
        formatClockWithMillis();
        getStatusText();

        idleWait();
        formatElapsedClock();
        failWithException();

        isEnabled();
        isActive();
        spinWait();

        isVisible();
        getCurrencySymbol();
        getCurrencyLabel();

        isReady();
        formatDateTime();
    }
}
