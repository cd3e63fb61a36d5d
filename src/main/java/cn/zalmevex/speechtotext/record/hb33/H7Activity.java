/*
 * Sets up a screen whose onCreate calls EighthRunner.idleWait and then runAllChecks, a fixed
 * sequence of local helpers whose results are all discarded. Two helpers, failWithError and
 * raiseFailure, always throw a RuntimeException wrapping a checked Exception with message
 * "Failed". Because failWithError is the sixth call, the sequence always ends there, and onCreate
 * catches the exception so creation completes. The remaining helpers read the clock or return
 * constants and share no state.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs EighthRunner's loop and then its own checks.
 */
class H7Activity extends Activity {
    public H7Activity() {}

    /**
     * Throws a checked Exception, catches it at once and rethrows it wrapped in a
     * RuntimeException, so callers need no throws clause; getCause() returns the original
     * Exception.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like failWithError; runAllChecks never reaches it because failWithError
     * throws first.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats epoch milliseconds as hours:minutes:seconds.millis, with hours wrapped at 24 (UTC
     * hour of day). For example, 3723045 gives "01:02:03.045".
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

    public Boolean isActive() { return false; }

    /**
     * failWithError always throws, so none of the calls after it run and the exception reaches
     * onCreate.
     */
    public void runAllChecks() {
        // These five calls run before failWithError, and their return values are dropped.
        isEnabled();
        currencySymbol();
        formatDateTime();
        formatElapsedClock();
        currencyLabel();
        failWithError();
        productOfRange();
        isReady();
        raiseFailure();
        formatTimestamp();
        formatClockStamp();
        isPaused();
        isActive();
        currencyUnit();
    }

    /**
     * Although G6Activity has a method with this name that uses SimpleDateFormat, this one uses
     * the wrapped-hour arithmetic of formatClockStamp. It returns the UTC time of day with
     * milliseconds, never a date.
     */
    public String formatTimestamp() {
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
     * Hours are not wrapped, so the first field counts whole hours since the epoch; ts = 90061001
     * gives "25:01:01.001".
     */
    public String formatElapsedClock() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 1000L;
        long h = totalSec / 3600L;
        long m = (totalSec % 3600L) / 60L;
        long s = totalSec % 60L;
        String main = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000L;
        // Pads the milliseconds to three digits, so 7 becomes ".007".
        if (ms < 10L) return main + ".00" + ms;
        if (ms < 100L) return main + ".0" + ms;
        return main + "." + ms;
    }

    /**
     * The product of 10 through 29 overflows int, so the result is the wrapped 32-bit value,
     * constant across calls.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Formats local date and time to the minute with the default locale, and returns an empty
     * string if that throws.
     */
    public String formatDateTime() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ts = System.currentTimeMillis();
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always a boxed false, as isReady, isEnabled and isActive are.
     */
    public Boolean isPaused() { return false; }

    /**
     * currencyLabel, currencyUnit and currencySymbol all return the same fixed one-character
     * string.
     */
    public String currencyLabel() {
        return "\u00a5";
    }

    public String currencyUnit() {
        return "\u00a5";
    }

    public String currencySymbol() {
        return "\u00a5";
    }

    public Boolean isReady() { return false; }

    public Boolean isEnabled() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_h7);

        // This call sits outside the try, so anything it throws is not caught here.
        new EighthRunner().idleWait();
        // Only RuntimeException is caught, which covers the wrapper from failWithError; an Error
        // thrown inside runAllChecks would still leave onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }
}
