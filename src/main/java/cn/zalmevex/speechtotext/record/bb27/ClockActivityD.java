/*
 * Sets up an activity screen and, while onCreate runs, calls a fixed series of helpers whose
 * return values are all discarded. onCreate inflates the layout, calls
 * DateLabelProvider.idleLoop0, then calls runAll inside a catch for RuntimeException. The helpers
 * touch no fields. The time helpers each read System.currentTimeMillis on their own, so two calls
 * can see different instants.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate sets its layout, runs DateLabelProvider.idleLoop0 and then calls runAll; every
 * helper reads the clock on its own and keeps no state.
 */
class ClockActivityD extends Activity {
    /**
     * Android creates activities through a no-argument constructor, so all setup happens in
     * onCreate instead.
     */
    public ClockActivityD( ) { }


    /**
     * Throws a checked Exception with message "Failed", catches it and wraps it in a
     * RuntimeException. The method needs no throws clause and every call ends by throwing; callers
     * find the original through getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats the current epoch time as hours:minutes:seconds.milliseconds in UTC. Hours are
     * wrapped at 24, so the first field is the hour of day in UTC. Example: t = 3723045 gives 3723
     * s, 1 h, 2 min, 3 s and 45 ms, so the result is "01:02:03.045".
     */
    public String formatClockTicks() {
        long t = System.currentTimeMillis();
        long timegap = t / 1000;
        long hour = (timegap / 3600) % 24;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long ms = t % 1000;
        // Pads milliseconds to three digits: 7 becomes ".007", 45 becomes ".045", and 512 stays
        // ".512".
        if (ms < 10) {
            tt += (".00" + ms);
        } else if (ms < 100) {
            tt += (".0" + ms);
        } else {
            tt += ("." + ms);
        }
        return tt;
    }

    /**
     * Returns the literal "111" on every call, whatever the clock reads.
     */
    public String getCodeText() {
        long t = System.currentTimeMillis();
        long timegap = t;
        long hour = timegap / 3600;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = "111";
        return tt;
    }

    /**
     * Uses the same UTC arithmetic as formatClockTicks. For t = 45296007 it gets 45296 s, hour 12,
     * minute 34, second 56 and 7 ms, so the result is "12:34:56.007".
     */
    public String formatClockTicksB() {
        long t = System.currentTimeMillis();
        long timegap = t / 1000;
        long hour = (timegap / 3600) % 24;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long ms = t % 1000;
        if (ms < 10) {
            tt += (".00" + ms);
        } else if (ms < 100) {
            tt += (".0" + ms);
        } else {
            tt += ("." + ms);
        }
        return tt;
    }

    public String getCodeTextB() {
        long t = System.currentTimeMillis();
        long timegap = t;
        long hour = timegap / 3600;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = "111";
        return tt;
    }

    /**
     * throwFailure, the fourth call, always throws, so productOfRangeC and every call after it are
     * not reached. The RuntimeException travels up to the catch in onCreate.
     */
    public void runAll() {
        productOfRange();
        idleLoop();
        productOfRangeB();
        throwFailure();
        productOfRangeC();
        formatClockTicks();
        getCodeText();
        formatClockTicksB();
        getCodeTextB();
        isEnabled();
        isVisible();
        getCodeTextC();
        formatDateTime();
        formatClockTicksC();
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public String getCodeTextC() {
        long t = System.currentTimeMillis();
        long timegap = t;
        long hour = timegap / 3600;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = "111";
        return tt;
    }

    /**
     * Formats the current time to the minute using the device's default time zone and locale,
     * unlike the UTC tick formatters. DateFormat.format accepts the long as a Number of epoch
     * milliseconds. Any exception gives an empty string.
     */
    public String formatDateTime() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours wrap at 24. For t = 172800999, which is exactly 48 h plus 999 ms, the hour is 48 % 24
     * = 0 and the result is "00:00:00.999".
     */
    public String formatClockTicksC() {
        long t = System.currentTimeMillis();
        long timegap = t / 1000;
        long hour = (timegap / 3600) % 24;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long ms = t % 1000;
        if (ms < 10) {
            tt += (".00" + ms);
        } else if (ms < 100) {
            tt += (".0" + ms);
        } else {
            tt += ("." + ms);
        }
        return tt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because an Activity whose onCreate skips the super call fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_d3);

        DateLabelProvider scanner = new DateLabelProvider();
        scanner.idleLoop0();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll ends in throwFailure, which always throws; the activity keeps running.
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product 980179200 after factor 17
     * still fits, but multiplying by 18 passes Integer.MAX_VALUE. From there the value wraps
     * modulo 2^32 without any exception.
     */
    public int productOfRange() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    /**
     * Counts i from 20 to 999, which is 980 passes with an empty body; it returns nothing and
     * changes no state.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public int productOfRangeB() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    public int productOfRangeC() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }
}
