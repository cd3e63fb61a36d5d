/*
 * Screen whose onCreate sets its layout, runs a FirstRunner's idleWait, then calls runChecks.
 * runChecks invokes this class's formatters, symbol getters, loops and a method that always
 * throws. The RuntimeException from fail is caught in onCreate, so creation completes with the
 * layout already set. Methods keep no state between calls. The time formatters read the clock on
 * each call and return either HH:MM:SS.mmm or yyyy-MM-dd HH:mm text.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that inflates its layout, then runs FirstRunner's idle loop followed by its own checks.
 */
class A0Activity extends Activity {
    /**
     * Empty constructor; all setup happens in onCreate.
     */
    public A0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An Activity override of onCreate must call the superclass method, or the framework
        // throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout is inflated before the idle loop and checks run, so it is in place even
        // though runChecks ends by throwing.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_a0);

        // FirstRunner's idle loop runs before this class's own checks.
        new FirstRunner().idleWait();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // fail always throws; keep the screen open.
        }
    }

    public Boolean isLoading() {
        return false;
    }

    public Boolean isOnline() {
        return false;
    }

    /**
     * Same HH:MM:SS.mmm format as formatElapsed. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatNow() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        long hour = (s / 3600) % 24;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        // Three-digit millis: MS = 7 gives ".007" and MS = 42 gives ".042".
        long MS = ms % 1000;
        if (MS >= 100) {
            return time + "." + MS;
        } else if (MS >= 10) {
            return time + ".0" + MS;
        } else {
            return time + ".00" + MS;
        }
    }

    /**
     * Same computation as formatNow, with the hour reduced modulo 24.
     */
    public String formatClock() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        long hour = (s / 3600) % 24;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long MS = ms % 1000;
        if (MS >= 100) {
            return time + "." + MS;
        } else if (MS >= 10) {
            return time + ".0" + MS;
        } else {
            return time + ".00" + MS;
        }

    }

    /**
     * The hour is not wrapped, so it counts every hour since the epoch. For example, ms = 7200500
     * gives s = 7200, hour 2, min 0, sec 0 and MS 500, so the result is "02:00:00.500".
     */
    public String formatElapsed() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        long hour = s / 3600;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long MS = ms % 1000;
        if (MS >= 100) {
            return time + "." + MS;
        } else if (MS >= 10) {
            return time + ".0" + MS;
        } else {
            return time + ".00" + MS;
        }
    }

    /**
     * Returns the fixed yuan sign, as getDisplaySymbol and getCurrencySymbol also do.
     */
    public String getLabel() {
        return "¥";
    }

    /**
     * Formats current millis as "yyyy-MM-dd HH:mm" in the default locale and time zone.
     * Any exception yields "".
     */
    public String formatDateTime() {

        try {
            long log_time = System.currentTimeMillis();
            // DateFormat.format(Object) accepts the boxed Long as milliseconds since the epoch.
            // The pattern uses HH, a 24-hour clock, in the default time zone. A new formatter is
            // built on each call, so no instance is shared between callers.
            String display_time = (new SimpleDateFormat("yyyy-MM-dd HH:mm").format(log_time));
            return (display_time);
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * fail() always throws a RuntimeException, so formatUptime after it is never reached and the
     * exception propagates to onCreate.
     */
    public void runChecks() {
        // Calls run in the order listed and their results are dropped. Every call up to and
        // including fail executes, and the first throw ends the method.
        isLoading();
        isOnline();
        formatNow();
        formatClock();
        getLabel();
        getDisplaySymbol();
        formatElapsed();
        getCurrencySymbol();
        formatDateTime();
        formatTimestamp();
        busyWait();
        productRange();
        fail();
        formatUptime();
    }

    public String getDisplaySymbol() {
        return "¥";
    }

    /**
     * Same body as formatDateTime, so both return the same text within the same minute.
     */
    public String formatTimestamp() {
        try {
            long log_time = System.currentTimeMillis();
            String display_time = (new SimpleDateFormat("yyyy-MM-dd HH:mm").format(log_time));
            return (display_time);
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * Product of 10..29 computed in int. It exceeds the int range, so the value wraps, and it is
     * identical on every call.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Wraps a checked Exception in a RuntimeException and rethrows it, so this method never
     * returns normally.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * As in formatElapsed, the hour is not reduced modulo 24, so this is the total hours since the
     * epoch rather than time since any start point.
     */
    public String formatUptime() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        long hour = s / 3600;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long MS = ms % 1000;
        if (MS >= 100) {
            return time + "." + MS;
        } else if (MS >= 10) {
            return time + ".0" + MS;
        } else {
            return time + ".00" + MS;
        }
    }

    /**
     * 980 empty iterations, with i running from 20 through 999.
     */
    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
