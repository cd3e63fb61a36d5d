/*
 * Sets up a screen whose onCreate calls PlaceholderHelper.waitBriefly and then runAllChecks inside
 * a try block that catches RuntimeException. runAllChecks calls local helpers in a fixed order and
 * discards their results; only formatDateTime, formatElapsedClock and placeholderCode run before
 * failWithError throws. The helpers share no state: each date formatter builds its own
 * SimpleDateFormat and reads the clock, and the rest return constants or a fixed product.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs PlaceholderHelper's loop and then its own checks.
 */
class J9Activity extends Activity {
    public J9Activity() {}

    /**
     * Always returns a boxed false, as isEnabled and isReady do.
     */
    public Boolean isActive() { return false; }

    /**
     * Rethrows a checked Exception with message "Failed" wrapped in a RuntimeException, which the
     * catch in onCreate stops.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * failWithError always throws, so the calls after it are never reached and the exception
     * reaches onCreate.
     */
    public void runAllChecks() {
        formatDateTime();
        formatElapsedClock();
        placeholderCode();
        failWithError();
        isEnabled();
        productOfRange();
        factorialRange();
        isReady();
        formatTimestamp();
        formatCurrentDate();
        isActive();
        constantTag();
        formatDateStamp();
        currencySymbol();
    }

    /**
     * Formats the current local date and time to the minute with the default locale and time zone,
     * and returns an empty string if that throws. formatDateStamp, formatCurrentDate and
     * formatTimestamp use the same code.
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
     * Multiplies 10 through 29 in int arithmetic; the product wraps past Integer.MAX_VALUE, so the
     * result is a fixed 32-bit value.
     */
    public int factorialRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Uses the same loop and result as factorialRange.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String formatDateStamp() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ts = System.currentTimeMillis();
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are not wrapped, so ts = 90061001 gives "25:01:01.001", with the hour field growing
     * past two digits over time.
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

    /**
     * Always returns "111", whatever the clock reads.
     */
    public String placeholderCode() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 3600L;
        long m = ts % 3600L / 60L;
        long s = ts % 60L;
        return "111";
    }

    public Boolean isEnabled() { return false; }

    public Boolean isReady() { return false; }

    /**
     * Returns the same fixed one-character string on every call.
     */
    public String currencySymbol() {
        return "\u00a5";
    }

    public String formatCurrentDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ts = System.currentTimeMillis();
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Unlike H7Activity's method of the same name, this one returns a local date and time to the
     * minute, not a UTC time of day.
     */
    public String formatTimestamp() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ts = System.currentTimeMillis();
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always returns "111", as placeholderCode does.
     */
    public String constantTag() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 3600L;
        long m = ts % 3600L / 60L;
        long s = ts % 60L;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_j9);

        // This call runs before the try, so anything it throws is not caught here.
        new PlaceholderHelper().waitBriefly();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }
}
