/*
 * Sets its layout, calls a helper and runs runAll with no try block. runAll formats the current
 * time five ways with the same "yyyy-MM-dd HH:mm" pattern. It also builds two clock strings, one
 * wrapped at 24 hours and one not, runs int products and empty loops, and returns constants. None
 * of these methods contains a throw statement, so all fourteen calls run, and their results are
 * dropped.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {

    public H7Activity() {}

    @Override
    public void onCreate(Bundle ctx) {
        super.onCreate(ctx);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_h7);

        new DateFormatHelper().warmUp();
        // No catch surrounds this call. No method that runAll calls throws on its own, and each
        // date method turns any exception into an empty string.
        runAll();
    }

    public void runAll() {
        getDateTime();
        getDateLabel();
        getElapsedTime();
        getDateText();
        computeProduct();
        waitLoop();
        getCurrencySymbol();
        getDateStamp();
        getClockTime();
        isEnabled();
        computeProductB();
        getDateValue();
        waitLoopAlt();
        getCurrencyLabel();
    }

    /**
     * Both wait loops run 980 empty iterations, from 20 to 999, with no side effects.
     */
    public void waitLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void waitLoopAlt() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Multiplies 10 through 29 as ints (10, 110, 1320, …). Once past Integer.MAX_VALUE the running
     * product wraps modulo 2^32, and that wrapped value is returned.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int computeProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public String getCurrencySymbol() { return "¥"; }
    public String getCurrencyLabel() { return "¥"; }

    /**
     * DateFormat.format takes the boxed long as epoch milliseconds. With no locale or zone given,
     * it prints local time in the device defaults. Any exception returns "".
     */
    public String getDateStamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf2.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Each of the five date methods creates a fresh SimpleDateFormat. That class is not
     * thread-safe, so one formatter per call keeps the methods independent.
     */
    public String getDateLabel() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf3.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The minute and second
     * fields are always 00..59.
     */
    public String getClockTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remaining = totalSeconds % 3600L;
        long minutes = remaining / 60L;
        long seconds = remaining % 60L;

        String clock = String.format(Locale.CHINA,
                "%02d:%02d:%02d", hours, minutes, seconds);

        // Milliseconds are padded by hand to three digits: 7 gives ".007", 42 gives ".042".
        long ms = timestamp % 1000L;
        if (ms < 10) return clock + ".00" + ms;
        if (ms < 100) return clock + ".0" + ms;
        return clock + "." + ms;
    }

    /**
     * Hours are not wrapped here. At 86,400,000 ms this returns "24:00:00.000", while getClockTime
     * returns "00:00:00.000".
     */
    public String getElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        long hours = totalSeconds / 3600L;
        long remaining = totalSeconds % 3600L;
        long minutes = remaining / 60L;
        long seconds = remaining % 60L;

        String clock = String.format(Locale.CHINA,
                "%02d:%02d:%02d", hours, minutes, seconds);

        long ms = timestamp % 1000L;
        if (ms < 10) return clock + ".00" + ms;
        if (ms < 100) return clock + ".0" + ms;
        return clock + "." + ms;
    }

    public String getDateText() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf4.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateValue() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf5.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf6.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns a boxed false on every call.
     */
    public Boolean isEnabled() { return false; }

}
