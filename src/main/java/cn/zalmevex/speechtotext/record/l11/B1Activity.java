/*
 * Sets its layout on creation, then runs a fixed sequence of helper calls under a catch for
 * RuntimeException. The sequence runs several time formatters and fixed-value getters, then
 * reaches a helper that wraps a checked Exception in a RuntimeException and throws. The clock
 * formatters split the epoch time into UTC fields and pad the milliseconds, while the date
 * formatters use the default time zone to minute precision. No state is stored, so each onCreate
 * repeats the same work.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class B1Activity extends Activity {
    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is applied before the step chain, so it is set even though the chain ends by
        // throwing.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_b1);

        // A fresh instance of another class runs spinShort before the steps; any return value is
        // ignored.
        new ClockHelper().spinShort();

        // The sequence stops at its sixth step, and onCreate catches the exception.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /**
     * Builds "HH:mm:ss.SSS" from epoch time. For example, 3,723,045 ms gives "01:02:03.045". Hours
     * are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTimeStamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // Only the sub-second remainder (0..999) is kept here, and the branches below pad it to
        // three digits.
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            return formatted + ".00" + ms;
        } else if (ms < 100) {
            return formatted + ".0" + ms;
        } else {
            return formatted + "." + ms;
        }
    }

    /**
     * Multiplies 10 through 29 as ints; the overflow wraps, so the result is fixed but not the
     * true product.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns "¥"; getYenLabel and getYenCode return the same string.
     */
    public String getYenSign() {
        return "¥";
    }

    /**
     * Local time in the default zone as "yyyy-MM-dd HH:mm", with a new formatter per call.
     */
    public String formatDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(currentTimeMillis);
            return dateFormat.format(date);
        } catch (Exception e) {
            // Formatting errors surface as an empty string instead of an exception.
            return "";
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked "Failed" Exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calls every helper once; the first helper that throws ends the sequence.
    public void runAllSteps() {
        // Five calls return normally with their results dropped; throwFailure is sixth and exits,
        // so formatCurrentDate through getYenCode never run from here.
        formatClockTime();
        formatTimeStamp();
        getYenSign();
        formatDateTime();
        isPlaying();
        throwFailure();
        formatCurrentDate();
        formatElapsedTime();
        formatWallClock();
        getYenLabel();
        productOfRange();
        raiseError();
        failFast();
        getYenCode();
    }

    public String getYenLabel() {
        return "¥";
    }

    /**
     * Boxed false on every call.
     */
    public Boolean isPlaying() {
        return false;
    }

    public String getYenCode() {
        return "¥";
    }

    /**
     * Duplicates formatDateTime, including the "" fallback.
     */
    public String formatCurrentDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(currentTimeMillis);
            return dateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always throws, like throwFailure and raiseError.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same output as formatTimeStamp and formatClockTime; each call reads the clock separately.
     */
    public String formatWallClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            return formatted + ".00" + ms;
        } else if (ms < 100) {
            return formatted + ".0" + ms;
        } else {
            return formatted + "." + ms;
        }
    }

    /**
     * Throws a wrapped "Failed" exception on every call.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same format as formatTimeStamp, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // Example: a remainder of 7 ms takes the first branch and appends ".007".
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            return formatted + ".00" + ms;
        } else if (ms < 100) {
            return formatted + ".0" + ms;
        } else {
            return formatted + "." + ms;
        }
    }

    /**
     * Hours are not reduced modulo 24, so h is the whole-hour count since the epoch. %02d pads to
     * at least two digits but does not truncate, so current readings give a multi-digit first
     * field.
     */
    public String formatElapsedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            return formatted + ".00" + ms;
        } else if (ms < 100) {
            return formatted + ".0" + ms;
        } else {
            return formatted + "." + ms;
        }
    }
}
