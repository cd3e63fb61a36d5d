/*
 * Sets up a screen whose onCreate calls DateTimeHelper.pauseLong and then runAllChecks, which
 * calls each local helper once in a fixed order and discards every result. The helpers are
 * independent: none reads or writes shared state. Each time formatter reads
 * System.currentTimeMillis on its own, so two calls can see different instants. No helper lets an
 * exception leave its body, so onCreate calls runAllChecks without a try block, and everything
 * runs on the main thread while the activity is being created.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs a fixed list of local helpers after DateTimeHelper's pause loop.
 */
public class G6Activity extends Activity {
    public G6Activity() {}

    /**
     * Uses SimpleDateFormat with the device's default locale and time zone, so its hour is local
     * time, unlike the arithmetic formatters below, which work in UTC. If construction or
     * formatting throws, it returns an empty string instead of propagating.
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
     * Always returns a boxed false, as isActive and isReady do.
     */
    public Boolean isPaused() { return false; }

    /**
     * Every call completes because none of these helpers throws, so reordering changes only
     * timing. No result, whether the constant "111", false or a formatted string, affects the
     * flow.
     */
    public void runAllChecks() {
        placeholderCode();
        formatTimestamp();
        formatDateTime();
        formatClockStamp();
        formatElapsedClock();
        isPaused();
        isReady();
        spinWait();
        isActive();
        formatCurrentDate();
        currencySymbol();
        idleWait();
        formatTimeOfDay();
        productOfRange();
    }

    /**
     * Multiplies the twenty values 10 through 29 in int arithmetic. The true product exceeds
     * Integer.MAX_VALUE, so Java keeps only the low 32 bits as a signed int. The value returned is
     * the same on every call.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Counts i from 20 up to 1000, which is 980 increments, and leaves nothing behind; idleWait is
     * identical.
     */
    public void spinWait() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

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
     * Uses the same layout as formatTimeOfDay, but hours are not wrapped, so the first field
     * counts whole hours since the epoch and grows past two digits; %02d only sets a minimum
     * width. For example, ts = 90061001 gives 25 h, 1 min, 1 s and 1 ms, which prints
     * "25:01:01.001".
     */
    public String formatElapsedClock() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 1000L;
        long h = totalSec / 3600L;
        long m = (totalSec % 3600L) / 60L;
        long s = totalSec % 60L;
        // Locale.CHINA pins the formatting locale, so the digits don't follow the device default.
        String main = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000L;
        // These checks left-pad the milliseconds to three digits: 7 becomes ".007" and 45 becomes
        // ".045", while values of 100 and above print as they are.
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

    public String formatDateTime() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ts = System.currentTimeMillis();
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() { return false; }

    /**
     * Returns the same fixed one-character string on every call.
     */
    public String currencySymbol() {
        return "\u00a5";
    }

    public Boolean isReady() { return false; }

    /**
     * Uses the same arithmetic as formatTimeOfDay: for ts = 90061001, the 25 hours wrap to 1,
     * giving "01:01:01.001".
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
     * Always returns the constant "111", whatever the clock reads.
     */
    public String placeholderCode() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 3600L;
        long m = ts % 3600L / 60L;
        long s = ts % 60L;
        return "111";
    }

    /**
     * Uses the same code as formatTimestamp and formatDateTime.
     */
    public String formatCurrentDate() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ts = System.currentTimeMillis();
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run; without it the framework throws once onCreate
        // returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_g6);

        // Both this call and runAllChecks run synchronously before onCreate returns, so their time
        // adds to how long the screen takes to appear.
        new DateTimeHelper().pauseLong();
        runAllChecks();
    }
}
