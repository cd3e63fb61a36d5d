/*
 * Creates a screen that inflates its layout, warms up a new helper, then runs runAll. runAll calls
 * date formatters, constant getters, an int product loop, an empty loop and several methods that
 * always throw. Five date methods share one body: they format the current time as "yyyy-MM-dd
 * HH:mm" in the default zone, or return "" on any exception. formatTime and formatClock share
 * another body, which builds a UTC "HH:mm:ss.mmm" clock string from epoch milliseconds. No fields
 * are shared, and onCreate catches the exception that ends runAll.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class I8Activity extends Activity {
    /**
     * Creates a new SimpleDateFormat on each call, so no formatter state carries over between
     * calls or threads.
     */
    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns boxed false on every call, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Every call throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs 980 empty iterations, i from 20 to 999, and returns no result.
     */
    public void delayLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies the ints 10 through 29. The exact product far exceeds int range, so the returned
     * value is the low 32 bits of the product, read as a signed int.
     */
    public int factorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public String formatTimeStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * throwError is the fifth call and always throws. Only the four formatters before it run, and
     * onCreate catches the exception.
     */
    public void runAll() {
        formatDate();
        formatDateTime();
        formatTimeStamp();
        formatRecordDate();
        throwError();
        throwFailure();
        isEnabled();
        factorial();
        throwRuntime();
        formatCurrentDate();
        formatTime();
        isReady();
        delayLong();
        formatClock();
    }

    /**
     * The pattern is "HH:mm:ss.mmm", with hours wrapped at 24 (UTC hour of day). Milliseconds 9
     * give ".009".
     */
    public String formatTime() {
        long timestamp = System.currentTimeMillis();
        // Example: 1,000,000,123 ms is 1,000,000 s. The 277 hours wrap to 13, the 2,800 s into the
        // hour give minute 46 and second 40, so the result is "13:46:40.123".
        long chunks = timestamp / 1000L;
        long hours = (chunks / 3600L) % 24;
        long minutes = chunks % 3600L / 60L;
        long secs = chunks % 60L;
        // Locale.CHINA fixes the formatting of the two-digit fields, whatever the device's default
        // locale is.
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long drops = timestamp % 1000L;
        if (drops < 10) {
            part += ".00" + drops;
        } else if (drops < 100) {
            part += ".0" + drops;
        } else {
            part += "." + drops;
        }

        return part;
    }

    public String formatCurrentDate() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public String formatRecordDate() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uses the same computation as formatTime: hour of day from epoch seconds, then minutes,
     * seconds and zero-padded milliseconds.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        long chunks = timestamp / 1000L;
        long hours = (chunks / 3600L) % 24;
        long minutes = chunks % 3600L / 60L;
        long secs = chunks % 60L;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long drops = timestamp % 1000L;
        if (drops < 10) {
            part += ".00" + drops;
        } else if (drops < 100) {
            part += ".0" + drops;
        } else {
            part += "." + drops;
        }

        return part;
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_i8);
        // The helper is built only for this warmUp call and is not kept.
        new SimpleDateProvider().warmUp();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
