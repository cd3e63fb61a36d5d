/*
 * Sets its layout, calls a helper, then runs runAll without a try block. runAll makes fourteen
 * calls: two empty loops, three currency getters, three "111" getters that first split the clock
 * into unused values, two date formatters, an unwrapped elapsed-time string and three false flags.
 * None of these methods contains a throw statement, and every result is discarded.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {

    public K10Activity() {}

    @Override
    public void onCreate(Bundle ctx) {
        super.onCreate(ctx);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_k10);

        // The helper's loop runs first, then this activity's own runAll.
        new TimeProbe().idleTenLoop();
        runAll();
    }

    public void runAll() {
        getCurrencySymbol();
        getCode();
        getDateTime();
        waitLoop();
        getDefaultCode();
        getCurrencyLabel();
        getStatusCode();
        getCurrencyText();
        isEnabled();
        isVisible();
        getElapsedTime();
        getDateLabel();
        waitLoopAlt();
        isReady();
    }

    /**
     * Both loops run 980 empty iterations, from 20 to 999, and change nothing.
     */
    public void waitLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void waitLoopAlt() {
        for (int i = 20; i < 1000; i++) { }
    }

    public String getCurrencySymbol() { return "¥"; }
    public String getCurrencyText() { return "¥"; }
    public String getCurrencyLabel() { return "¥"; }

    /**
     * getStatusCode, getCode and getDefaultCode compute clock quotients that are never read and
     * always return "111".
     */
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long r0 = now / 3600;
        long r1 = now % 3600L;
        long r2 = r1 / 60;
        long r3 = r1 % 60L;
        return "111";
    }

    public String getCode() {
        long now = System.currentTimeMillis();
        long r0 = now / 3600;
        long r1 = now % 3600L;
        long r2 = r1 / 60;
        long r3 = r1 % 60L;
        return "111";
    }

    public String getDefaultCode() {
        long now = System.currentTimeMillis();
        long r0 = now / 3600;
        long r1 = now % 3600L;
        long r2 = r1 / 60;
        long r3 = r1 % 60L;
        return "111";
    }

    /**
     * DateFormat.format treats the boxed long as epoch milliseconds and prints local time using
     * device defaults. Any exception returns "".
     */
    public String getDateTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf2.format(now);
        } catch (Exception e) {
            return "";
        }
    }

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
     * Hours are not wrapped at 24. For a small value such as 59,999 ms, the result is
     * "00:00:59.999".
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

        // Pads milliseconds to three digits: 7 gives ".007", 42 gives ".042", 999 stays ".999".
        long ms = timestamp % 1000L;
        if (ms < 10) return clock + ".00" + ms;
        if (ms < 100) return clock + ".0" + ms;
        return clock + "." + ms;
    }

    /**
     * The three flags return a boxed false on every call, never null.
     */
    public Boolean isEnabled() { return false; }
    public Boolean isVisible() { return false; }
    public Boolean isReady() { return false; }

}
