/*
 * Activity whose onCreate sets its layout, calls briefSpin on a new TimeFormatter2, then runs
 * runAll inside a catch for RuntimeException. runAll lists fourteen calls. failWithError,
 * throwError and crashNow each end by throwing a RuntimeException that wraps an Exception with the
 * message "Failed", so the sequence never gets past the first of them. The other methods are
 * stateless. They format the clock as a date, as a UTC time of day, or as an unwrapped hour count,
 * or they return fixed values, or run product and empty loops.
 */
package cn.zalmevex.speechtotext.record.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {
    public K10Activity() {
    }

    /**
     * Formats now with SimpleDateFormat in the default zone to minute precision; any exception
     * becomes an empty string, so this call returns normally.
     */
    public String getDate() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Throws a checked Exception and catches it at once, so every call ends by throwing a
     * RuntimeException caused by one with the message "Failed".
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: now = 3723045 ms gives "01:02:03.045". Hours are wrapped at 24, so the first field
     * is the hour of day in UTC.
     */
    public String getClockTime() {
        long now = System.currentTimeMillis();
        long hours = ((now / 1000) / 3600) % 24, minutes = ((now / 1000) % 3600) / 60, seconds = ((now / 1000) % 60);
        String output = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        if (millis < 10) {
            return output + ".00" + millis;
        } else if (millis < 100) {
            return output + ".0" + millis;
        } else {
            return output + "." + millis;
        }
    }

    /**
     * Unlike getClockTime, hours are not taken modulo 24, so the first field counts every hour
     * since the epoch, and %02d only sets a minimum width. For example, 90000000 ms gives
     * "25:00:00.000", where getClockTime gives "01:00:00.000".
     */
    public String getElapsedTime() {
        long now = System.currentTimeMillis();
        long hours = (now / 1000) / 3600, minutes = ((now / 1000) % 3600) / 60, seconds = ((now / 1000) % 60);
        String output = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        if (millis < 10) {
            return output + ".00" + millis;
        } else if (millis < 100) {
            return output + ".0" + millis;
        } else {
            return output + "." + millis;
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
     * Same steps as getClockTime, so two calls differ only by the instant each one reads.
     */
    public String getClockLabel() {
        long now = System.currentTimeMillis();
        long hours = ((now / 1000) / 3600) % 24, minutes = ((now / 1000) % 3600) / 60, seconds = ((now / 1000) % 60);
        String output = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        if (millis < 10) {
            return output + ".00" + millis;
        } else if (millis < 100) {
            return output + ".0" + millis;
        } else {
            return output + "." + millis;
        }
    }

    /**
     * Returns "111" on every call; the clock-derived locals do not feed the result.
     */
    public String getCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600, minutes = (now % 3600) / 60, seconds = (now % 60);
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_j9_activity_k10);

        // briefSpin is called on a TimeFormatter2 instance that is not kept after this line.
        new cn.zalmevex.speechtotext.record.screens.TimeFormatter2().briefSpin();
        // The catch matches because each throwing helper wraps its checked Exception in a
        // RuntimeException. Catching only that type lets an Error still propagate.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * failWithError throws on the second call, so later calls never run and onCreate catches
     * the exception.
     */
    public void runAll() {
        getDate();
        failWithError();
        getClockTime();
        getCurrencySymbol();
        getElapsedTime();
        throwError();
        getClockLabel();
        computeProduct();
        getCode();
        waitTick();
        waitSpin();
        getClockStamp();
        crashNow();
        isMuted();
    }

    public void waitSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, giving the same fixed
     * int on every call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Empty loop of 980 passes; it returns nothing and changes no state.
     */
    public void waitTick() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getClockStamp() {
        long now = System.currentTimeMillis();
        long hours = ((now / 1000) / 3600) % 24, minutes = ((now / 1000) % 3600) / 60, seconds = ((now / 1000) % 60);
        String output = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        if (millis < 10) {
            return output + ".00" + millis;
        } else if (millis < 100) {
            return output + ".0" + millis;
        } else {
            return output + "." + millis;
        }
    }

    /**
     * Same throw-and-wrap pattern as failWithError, giving a RuntimeException with cause message
     * "Failed".
     */
    public void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isMuted() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }
}
