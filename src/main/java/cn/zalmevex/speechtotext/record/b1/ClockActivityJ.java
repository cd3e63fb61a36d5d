/*
 * Defines an activity whose onCreate sets its layout, calls spin on a new StatusProvider and runs
 * runAll under a RuntimeException handler. The helpers format the current time as a UTC
 * "HH:mm:ss.SSS" clock or a default-zone "yyyy-MM-dd HH:mm" date, or they return fixed values.
 * runAll ignores every result and throws at its eighth call, raiseError. As a result, formatDate,
 * triggerError, readStatus, isActive, isReady and throwError never run.
 */
package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that starts StatusProvider and then runs runAll. runAll stops at its first error method.
 */
class ClockActivityJ extends Activity {

    public ClockActivityJ() {}

    /**
     * Returns "H:MM:SS.mmm". Example: td=3600000 gives "01:00:00.000". Hours are wrapped at 24, so
     * the first field is the hour of day in UTC.
     */
    public String getClockTime() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        // Pads the millisecond field to three digits: a td % 1000 of 3 gives ".003", 30 gives
        // ".030" and 300 gives ".300".
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    /**
     * Repeats getClockTime's computation with its own read of the clock.
     */
    public String getCurrentTime() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    /**
     * getDateTime, getDateString and formatDate share this body. Each uses SimpleDateFormat with
     * the default zone and locale, reads the boxed long as epoch milliseconds, and returns an
     * empty string on any exception.
     */
    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateString() {
        try {
            long ts = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns "111" on every call.
     */
    public String getStatusCode() {
        long td = System.currentTimeMillis();
        long h = td / (3600);
        long r = td % (3600);
        long m = r / 60;
        r = r % 60;
        return "111";
    }

    /**
     * Converts a checked Exception into a RuntimeException so it can escape runAll and reach the
     * handler in onCreate.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDate() {
        try {
            long ts = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Return values are discarded, and execution stops at raiseError, so a helper placed after it
     * never runs.
     */
    public void runAll() {
        getClockTime();
        getCurrentTime();
        getDateTime();
        getCurrencySymbol();
        getDateString();
        getStatusCode();
        waitIdle();
        raiseError();
        formatDate();
        triggerError();
        readStatus();
        isActive();
        isReady();
        throwError();
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String readStatus() {
        long td = System.currentTimeMillis();
        long h = td / (3600);
        long r = td % (3600);
        long m = r / 60;
        r = r % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops i over 20 to 999 with an empty body and changes no field or state.
     */
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) { /* no-op */ }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_j9);
        // Runs before runAll, which then throws; onCreate catches the exception.
        new StatusProvider().spin();
        try {
            // This handler covers the RuntimeException wrapper thrown by raiseError. Checked
            // exceptions cannot reach here, and Errors still propagate.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
