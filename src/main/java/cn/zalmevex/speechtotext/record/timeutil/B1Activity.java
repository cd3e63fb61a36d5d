/*
 * Sets the activity's layout, calls spinShort on a new DateTimeHelper, then runs runChecks inside
 * a try that catches RuntimeException. The helpers produce a UTC time-of-day string or a local
 * year-month-day hour:minute string, return constant false flags or a currency sign, spin empty
 * loops, or multiply a counter. No fields exist, so nothing is shared between the methods. The
 * position of the always-throwing triggerCrash in runChecks decides which helpers actually run.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {
    /**
     * Derives a time of day from the epoch milliseconds. Hours are total seconds / 3600 mod 24,
     * and minutes and seconds come from the remainder within the hour. A three-digit millisecond
     * suffix is then appended.
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
        // padded to three digits, so 7 ms gives ".007" and 58 ms gives ".058".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(currentTimeMillis / 1000 / 3600 % 24), Long.valueOf(((currentTimeMillis / 1000) % 3600) / 60), Long.valueOf(((currentTimeMillis / 1000) % 3600) % 60)) + (currentTimeMillis % 1000 < 10 ? ".00" + (currentTimeMillis % 1000) : (currentTimeMillis % 1000 >= 100 || currentTimeMillis % 1000 < 10) ? "." + (currentTimeMillis % 1000) : ".0" + (currentTimeMillis % 1000));
    }

    /**
     * Does the same computation as formatClockTime with its own read of the clock, so two calls
     * can differ by the time that passes between them.
     */
    public String formatTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        return String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(currentTimeMillis / 1000 / 3600 % 24), Long.valueOf(((currentTimeMillis / 1000) % 3600) / 60), Long.valueOf(((currentTimeMillis / 1000) % 3600) % 60)) + (currentTimeMillis % 1000 < 10 ? ".00" + (currentTimeMillis % 1000) : (currentTimeMillis % 1000 >= 100 || currentTimeMillis % 1000 < 10) ? "." + (currentTimeMillis % 1000) : ".0" + (currentTimeMillis % 1000));
    }

    public Boolean checkMuted() {
        return false;
    }

    /**
     * Formats now as year-month-day hour:minute in the default time zone, with a fresh
     * SimpleDateFormat each call. Any exception yields an empty string.
     */
    public String formatDateTime() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    /**
     * Wraps a checked exception in a RuntimeException so no throws clause is needed, and throws on
     * every call.
     */
    public void triggerCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatTimeNow() {
        long currentTimeMillis = System.currentTimeMillis();
        return String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(currentTimeMillis / 1000 / 3600 % 24), Long.valueOf(((currentTimeMillis / 1000) % 3600) / 60), Long.valueOf(((currentTimeMillis / 1000) % 3600) % 60)) + (currentTimeMillis % 1000 < 10 ? ".00" + (currentTimeMillis % 1000) : (currentTimeMillis % 1000 >= 100 || currentTimeMillis % 1000 < 10) ? "." + (currentTimeMillis % 1000) : ".0" + (currentTimeMillis % 1000));
    }

    public String formatTimeUtil() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * triggerCrash is the fifth call and always throws. So only formatClockTime, formatTimestamp,
     * checkMuted and formatDateTime run, and idleDelay and every call after it are never reached.
     */
    public void runChecks() {
        formatClockTime();
        formatTimestamp();
        checkMuted();
        formatDateTime();
        triggerCrash();
        idleDelay();
        formatTimeNow();
        formatTimeUtil();
        isEnabled();
        isReady();
        loopDelay();
        mulLoop();
        isPaused();
        getCurrencySymbol();
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_b1);
        new DateTimeHelper().spinShort();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // runChecks always throws; the activity keeps running.
        }
    }

    /**
     * Runs 980 empty iterations and has no other effect.
     */
    public void idleDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void loopDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Multiplies in int arithmetic, so the first steps give 10, 110 and 1320. The full product of
     * 10 through 29 overflows int, so the result is that product wrapped modulo 2^32.
     */
    public int mulLoop() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public String getCurrencySymbol() {
        return "¥";
    }
}
