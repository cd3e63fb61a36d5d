/*
 * Formats the current time several ways and returns fixed values, all called from onCreate through
 * runAll, which keeps no result and shares no fields. onCreate sets the layout, calls
 * StubTimeProvider.waitBriefly, then runs runAll under a RuntimeException catch. runAll makes nine
 * calls in order, then raiseFailure throws and ends it there. Time strings come either from hand
 * arithmetic on System.currentTimeMillis or from SimpleDateFormat.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {
    public G6Activity() {}

    /**
     * Each of these returns false autoboxed, which is Boolean.FALSE and never null.
     */
    public Boolean isActive() {
        return false;
    }
    public Boolean isPaused() {
        return false;
    }
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Builds "HH:MM:SS.mmm" from the epoch clock in UTC arithmetic, with hours wrapped at 24 (UTC
     * hour of day).
     */
    public String formatClock() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000 / 3600) % 24;
        long minutes = time / 1000 % 3600 / 60;
        long seconds = time / 1000 % 3600 % 60;
        long millis = time % 1000;
        // %02d pads each field to two digits using Locale.CHINA, so 5 minutes prints as "05".
        String dateTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Milliseconds are zero-padded to three digits: 7 gives ".007" and 45 gives ".045".
        if (millis < 10) {
            dateTime += ".00" + millis;
        } else if (millis < 100) {
            dateTime += ".0" + millis;
        } else {
            dateTime += "." + millis;
        }
        return dateTime;
    }

    /**
     * The same computation as formatClock, except that hours here are not wrapped at 24;
     * formatUptime and formatDuration repeat it, and formatTime repeats formatClock.
     */
    public String formatElapsed() {
        long time = System.currentTimeMillis();
        long hours = time / 1000 / 3600;
        long minutes = time / 1000 % 3600 / 60;
        long seconds = time / 1000 % 3600 % 60;
        long millis = time % 1000;
        // %02d sets only a minimum width, so the unwrapped hour count prints with all its digits.
        String dateTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        if (millis < 10) {
            dateTime += ".00" + millis;
        } else if (millis < 100) {
            dateTime += ".0" + millis;
        } else {
            dateTime += "." + millis;
        }
        return dateTime;
    }

    public String formatUptime() {
        long time = System.currentTimeMillis();
        long hours = time / 1000 / 3600;
        long minutes = time / 1000 % 3600 / 60;
        long seconds = time / 1000 % 3600 % 60;
        long millis = time % 1000;
        String dateTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        if (millis < 10) {
            dateTime += ".00" + millis;
        } else if (millis < 100) {
            dateTime += ".0" + millis;
        } else {
            dateTime += "." + millis;
        }
        return dateTime;
    }

    public String formatDuration() {
        long time = System.currentTimeMillis();
        long hours = time / 1000 / 3600;
        long minutes = time / 1000 % 3600 / 60;
        long seconds = time / 1000 % 3600 % 60;
        long millis = time % 1000;
        String dateTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        if (millis < 10) {
            dateTime += ".00" + millis;
        } else if (millis < 100) {
            dateTime += ".0" + millis;
        } else {
            dateTime += "." + millis;
        }
        return dateTime;
    }

    /**
     * raiseFailure is the tenth call. The nine before it run in order; isReady, formatDate,
     * formatTime and getStatusLabelCode come after it and are not reached.
     */
    public void runAll()
    {
        isActive();
        isPaused();
        isEnabled();
        formatClock();
        formatElapsed();
        formatUptime();
        computeProduct();
        formatDuration();
        spinWait();
        raiseFailure();
        isReady();
        formatDate();
        formatTime();
        getStatusLabelCode();
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException and rethrows it, so
     * every call throws unchecked.
     */
    public void raiseFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Formats the clock as "yyyy-MM-dd HH:mm" in the default locale and time zone.
     * DateFormat.format accepts the boxed long as epoch milliseconds, and any exception yields an
     * empty string.
     */
    public String formatDate() {
        try {
            long date = System.currentTimeMillis();
            long ts = date;
            SimpleDateFormat netDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return netDateFormat.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatTime() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000 / 3600) % 24;
        long minutes = time / 1000 % 3600 / 60;
        long seconds = time / 1000 % 3600 % 60;
        long millis = time % 1000;
        String dateTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        if (millis < 10) {
            dateTime += ".00" + millis;
        } else if (millis < 100) {
            dateTime += ".0" + millis;
        } else {
            dateTime += "." + millis;
        }
        return dateTime;
    }

    /**
     * Returns the constant "111" regardless of the clock value read.
     */
    public String getStatusLabelCode() {
        long value = System.currentTimeMillis();
        long counter = value / 3600;
        long amount = value % 3600;
        long total = amount / 60;
        long size = amount % 60;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before the other steps, so it is in place when runAll throws.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_g6);
        // Completes before runAll throws.
        StubTimeProvider local = new StubTimeProvider();
        local.waitBriefly();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * The running product of 10 through 29 wraps modulo 2^32 in int, so the returned value is that
     * wrapped product.
     */
    public int computeProduct() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }

    public void spinWait()
    {
        // Loops x from 20 to 999 with an empty body and changes no state.
        for (int x = 20; x<1000; x++);
    }
}
