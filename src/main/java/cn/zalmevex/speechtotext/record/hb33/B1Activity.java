/*
 * Screen whose onCreate sets its layout, runs a SecondRunner's idleWait, then calls runChecks.
 * runChecks makes fourteen calls in order, all to methods defined here: clock formatters, date
 * formatters that return "" on any exception, int product loops, and getters of fixed values. None
 * of these methods throws on its own, so onCreate calls runChecks without a try block. A throwing
 * call added to runChecks would therefore propagate out of onCreate.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that inflates its layout, then runs SecondRunner's idle loop followed by its own checks.
 */
class B1Activity extends Activity {
    public B1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any override of onCreate must call the superclass method, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_b1);

        new SecondRunner().idleWait();
        // Called without a try block. Any RuntimeException from here would escape onCreate and
        // abort creation.
        runChecks();
    }

    /**
     * Each result is dropped, and the methods keep no state, so reordering these calls changes
     * only timing.
     */
    public void runChecks() {
        formatClock();
        getStatusCode();
        formatNow();
        productRange();
        isOffline();
        getCurrencySymbol();
        productSpan();
        productWindow();
        formatDateTime();
        formatTimestamp();
        getDefaultCode();
        productBlock();
        isMuted();
        isPaused();
    }

    public Boolean isOffline() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * HH:MM:SS.mmm from the epoch. Hours are wrapped at 24, so the first field is the hour of day
     * in UTC.
     */
    public String formatClock() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        long hour = (s / 3600) % 24;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        // Pads millis to three digits: MS = 9 gives ".009" and MS = 250 stays ".250".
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
     * Same computation as formatClock. Two calls moments apart can still straddle a second
     * boundary and return different text.
     */
    public String formatNow() {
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
     * Always returns "111".
     */
    public String getStatusCode() {

        long ms = System.currentTimeMillis();
        long s = ms / 3600;
        long hour = ms % 3600;
        long min = hour / 60;
        long sec = hour % 60;

        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Returns the same constant as getStatusCode.
     */
    public String getDefaultCode() {
        long ms = System.currentTimeMillis();
        long s = ms / 3600;
        long hour = ms % 3600;
        long min = hour / 60;
        long sec = hour % 60;

        return "111";
    }

    /**
     * Formats current millis with pattern "yyyy-MM-dd HH:mm". Returns "" if any
     * exception occurs.
     */
    public String formatDateTime() {

        try {
            long log_time = System.currentTimeMillis();
            // HH is a 24-hour clock, and the formatter uses the default time zone and locale,
            // unlike formatClock, whose hour is the UTC hour of day.
            String display_time = (new SimpleDateFormat("yyyy-MM-dd HH:mm").format(log_time));
            return (display_time);
        } catch (Exception ex){
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Same output as formatDateTime for the same minute.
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
     * int product of 10 through 29. It wraps past Integer.MAX_VALUE and gives the same value on
     * every call, as productSpan, productWindow and productBlock do.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productWindow() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int productBlock() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
