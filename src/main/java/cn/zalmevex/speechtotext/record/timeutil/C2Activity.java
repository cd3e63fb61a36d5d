/*
 * Sets the activity's layout, calls spinShort on a new DateFormatter, and then runs runChecks
 * inside a try that catches RuntimeException. The helpers format the current time as a local
 * date-time string or a UTC clock string, return a constant code or false flags, spin empty loops,
 * or multiply a counter. The class keeps no fields, so the methods share no state. Of the two
 * throwing helpers, the first one called in runChecks is the one that ends the sequence.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {
    /**
     * Formats now as year-month-day hour:minute in the default locale and time zone. Any exception
     * from creating or using the formatter returns an empty string.
     */
    public String formatDateTime() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    public String getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * Wraps a checked exception in a RuntimeException so callers need no throws clause. It throws
     * on every call.
     */
    public void errorThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same pattern and empty-string fallback as formatDateTime. Each call builds its own
     * SimpleDateFormat, so no instance is shared between calls.
     */
    public String formatTimeUtil() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Same pattern and fallback again, with a separate read of the clock.
     */
    public String buildLogTime() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * errorThrow always throws, so only formatDateTime and getCode run before onCreate catches
     * the exception. throwFailed further down is never reached.
     */
    public void runChecks() {
        formatDateTime();
        getCode();
        errorThrow();
        formatTimeUtil();
        isPaused();
        isLocked();
        waitFor();
        buildLogTime();
        getStatusCode();
        spinLoop();
        mulLoop();
        calcProduct();
        throwFailed();
        formattedClock();
    }

    /**
     * Throws on every call in the same way as errorThrow.
     */
    public void throwFailed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The hour field wraps past a day. For 90,061,000 ms, 90,061 s gives 25 h, which becomes 01,
     * with 61 s left giving minute 1 and second 1. The result is "01:01:01.000".
     */
    public String formattedClock() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
        // padded to three digits, so 9 gives ".009" and 10 gives ".010".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(currentTimeMillis / 1000 / 3600 % 24), Long.valueOf(((currentTimeMillis / 1000) % 3600) / 60), Long.valueOf(((currentTimeMillis / 1000) % 3600) % 60)) + (currentTimeMillis % 1000 < 10 ? ".00" + (currentTimeMillis % 1000) : (currentTimeMillis % 1000 >= 100 || currentTimeMillis % 1000 < 10) ? "." + (currentTimeMillis % 1000) : ".0" + (currentTimeMillis % 1000));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws SuperNotCalledException unless onCreate calls through to super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_c2);
        new DateFormatter().spinShort();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // runChecks always throws; the activity keeps running.
        }
    }

    /**
     * Runs 980 empty iterations and has no other effect.
     */
    public void waitFor() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void spinLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Multiplies 1 by 10 through 29 in int arithmetic, giving 10, 110, 1320 at first. The full
     * product overflows, so the value returned is wrapped modulo 2^32.
     */
    public int mulLoop() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    /**
     * Runs the same loop as mulLoop, so both return the same value.
     */
    public int calcProduct() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }
}
