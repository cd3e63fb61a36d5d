/*
 * Sets up a screen whose onCreate calls MiscHelper.waitLong and then runAllChecks inside a try
 * block. runAllChecks calls local helpers in a fixed order and discards every result.
 * raiseFailure, the ninth call, always throws a RuntimeException wrapping a checked Exception, so
 * the five calls after it never run, and onCreate catches that exception so creation completes.
 * The helpers share no state: the time formatters each read the clock, the wait methods only
 * count, and the constant methods return fixed values.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

/**
 * Activity whose onCreate runs MiscHelper's loop and then its own checks.
 */
class I8Activity extends Activity {
    public I8Activity() {}

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, ts =
     * 3723045 gives "01:02:03.045".
     */
    public String formatTimeOfDay() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 1000L;
        long h = (totalSec / 3600L) % 24;
        long m = (totalSec % 3600L) / 60L;
        long s = totalSec % 60L;
        String main = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000L;
        if (ms < 10L) return main + ".00" + ms;
        if (ms < 100L) return main + ".0" + ms;
        return main + "." + ms;
    }

    /**
     * Counts i from 20 to 1000, which is 980 increments, with no result; idleWait, spinWait and
     * pauseBriefly are identical.
     */
    public void waitQuietly() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    /**
     * Uses the same arithmetic as formatTimeOfDay: hours wrap at 24, so ts = 90061001 gives
     * "01:01:01.001" rather than hour 25.
     */
    public String formatClockStamp() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 1000L;
        long h = (totalSec / 3600L) % 24;
        long m = (totalSec % 3600L) / 60L;
        long s = totalSec % 60L;
        String main = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000L;
        if (ms < 10L) return main + ".00" + ms;
        if (ms < 100L) return main + ".0" + ms;
        return main + "." + ms;
    }

    /**
     * Always returns "111", whatever the clock reads; constantTag and constantText behave
     * identically.
     */
    public String constantLabel() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 3600L;
        long m = ts % 3600L / 60L;
        long s = ts % 60L;
        return "111";
    }

    /**
     * Hours are not wrapped, so the first field counts whole hours since the epoch; for ts =
     * 90061001, totalSec is 90061, giving 25 h, 1 min, 1 s and 1 ms, or "25:01:01.001".
     */
    public String formatElapsedClock() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 1000L;
        long h = totalSec / 3600L;
        long m = (totalSec % 3600L) / 60L;
        long s = totalSec % 60L;
        String main = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000L;
        // Pads the milliseconds to three digits: 7 becomes ".007" and 45 becomes ".045".
        if (ms < 10L) return main + ".00" + ms;
        if (ms < 100L) return main + ".0" + ms;
        return main + "." + ms;
    }

    public void idleWait() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public void spinWait() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public void pauseBriefly() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    /**
     * Returns the same fixed one-character string on every call.
     */
    public String currencySymbol() {
        return "\u00a5";
    }

    public String constantTag() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 3600L;
        long m = ts % 3600L / 60L;
        long s = ts % 60L;
        return "111";
    }

    public String constantText() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 3600L;
        long m = ts % 3600L / 60L;
        long s = ts % 60L;
        return "111";
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException and rethrows it, so
     * runAllChecks needs no throws clause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same loop as productOfRange: the product of 10 through 29 wraps in int arithmetic,
     * so both return the same fixed value.
     */
    public int factorialRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Order decides what runs: any call placed after raiseFailure is skipped, and any placed
     * before it runs first.
     */
    public void runAllChecks() {
        formatElapsedClock();
        productOfRange();
        spinWait();
        constantLabel();
        formatTimeOfDay();
        idleWait();
        currencySymbol();
        pauseBriefly();
        raiseFailure();
        waitQuietly();
        factorialRange();
        formatClockStamp();
        constantText();
        constantTag();
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_i8);

        // This call runs before the try, so an exception from it would escape onCreate.
        new MiscHelper().waitLong();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // raiseFailure always throws; keep the screen open.
        }
    }
}
