/*
 * Returns clock strings, fixed values and products, reached from onCreate through runAll, which
 * drops every result; no fields are shared. onCreate sets the layout, calls
 * ElapsedTimeFormatter.waitBriefly, then runs runAll in a RuntimeException catch. runAll's second
 * call throws, so only isActive runs before control reaches that catch. Clock text is built either
 * by dividing System.currentTimeMillis by hand or through SimpleDateFormat.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {
    public H7Activity() {}

    public Boolean isActive() {
        return false;
    }

    /**
     * Wraps a checked Exception ("Failed") in a RuntimeException and keeps it as the cause, so the
     * method always exits by throwing.
     */
    public void raiseFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds "HH:MM:SS.mmm" from epoch time in UTC arithmetic, with hours wrapped at 24 (UTC hour
     * of day).
     */
    public String formatClock() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000 / 3600) % 24;
        long minutes = time / 1000 % 3600 / 60;
        long seconds = time / 1000 % 3600 % 60;
        long millis = time % 1000;
        // Each field is padded to two digits; hours here stay within 0..23 because of the % 24.
        String dateTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Milliseconds are padded to three digits: 9 gives ".009" and 80 gives ".080".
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
     * Unlike formatClock, hours are not wrapped, and %02d is only a minimum width, so this field
     * holds every hour since the epoch.
     */
    public String formatElapsed() {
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
     * Uses SimpleDateFormat with the default locale and time zone. format takes the boxed long as
     * epoch milliseconds, and an exception returns "".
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

    /**
     * Same arithmetic as formatClock, so it yields the UTC hour of day in the same layout.
     */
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
     * The returned value is "111" on every call.
     */
    public String getStatusCode() {
        long value = System.currentTimeMillis();
        long counter = value / 3600;
        long amount = value % 3600;
        long total = amount / 60;
        long size = amount % 60;
        return "111";
    }

    /**
     * isActive runs, then raiseFailure throws, so formatClock and every later call, including
     * throwError, are not reached.
     */
    public void runAll()
    {
        isActive();
        raiseFailure();
        formatClock();
        spinWait();
        formatElapsed();
        computeRange();
        formatDate();
        formatTime();
        getStatusCode();
        computeSeries();
        isReady();
        throwError();
        isDone();
        formatUptime();
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Same wrapping as raiseFailure: the checked exception becomes the cause of a thrown
     * RuntimeException.
     */
    public void throwError()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isDone() {
        return false;
    }

    /**
     * Follows formatElapsed step for step, with unwrapped hours.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_h7);
        // Completes before runAll throws.
        ElapsedTimeFormatter local = new ElapsedTimeFormatter();
        local.waitBriefly();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void spinWait()
    {
        for (int x = 20; x<1000; x++);
    }

    /**
     * Multiplies 10 through 29 in int; the product wraps modulo 2^32, and computeSeries repeats
     * this to give the same value.
     */
    public int computeRange() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }

    public int computeSeries() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }
}
