/*
 * Holds stateless helpers that read the system clock and turn it into text, plus fixed flags and
 * constants. Clock text comes in two shapes. One is a UTC time of day with milliseconds, built by
 * integer division and remainder on epoch milliseconds. The other is a date-time built with
 * SimpleDateFormat in the JVM default time zone. No field is kept, so each call reads the clock
 * afresh and the methods may be called in any order.
 */
package cn.zalmevex.speechtotext.record.fb31;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockInfo {
    /**
     * Returns a boxed Boolean that is always FALSE, never null; isVisible, isLocked and isPaused
     * behave the same way.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Always returns the string "111", whatever the clock reads; getFixedCode and getConstantCode
     * return the same string.
     */
    public String getStaticCode() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        return "111";
    }

    public String getFixedCode() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        return "111";
    }

    /**
     * Formats the current epoch time as hours:minutes:seconds.millis. Hours are wrapped at 24, so
     * the first field is the hour of day in UTC.
     */
    public String getTimestamp() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // Worked example: time 90061007 gives seconds 90061 and hours 25 % 24 = 1. The remainder
        // 61 splits into minutes 1 and secs 1, so the result is "01:01:01.007".
        long hours = (seconds / 3600) % 24;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        // millis is in 0..999 and the branches below pad it to three digits: 7 gives ".007", 45
        // gives ".045" and 123 gives ".123".
        long millis = time % 1000;
        if (millis < 10) {
            return text + ".00" + millis;
        }
        if (millis < 100) {
            return text + ".0" + millis;
        }
        return text + "." + millis;
    }

    public String getDateTime() {
        try {
            long time = System.currentTimeMillis();
            // format(Object) treats the Long as epoch milliseconds and renders it in the JVM
            // default time zone, so the hour may differ from the UTC clock methods. A new
            // formatter is built on each call, so no SimpleDateFormat instance is shared between
            // threads.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateStamp() {
        try {
            long time = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String getConstantCode() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getClockTime() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        long hours = (seconds / 3600) % 24;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        // Locale.CHINA pins the formatting locale, so the text does not follow the device default.
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = time % 1000;
        if (millis < 10) {
            return text + ".00" + millis;
        }
        if (millis < 100) {
            return text + ".0" + millis;
        }
        return text + "." + millis;
    }

    public String getCurrencySymbol() {
        return "¥"; 
    }

    public void spinIdle() {
        // Runs 980 empty iterations (20 through 999) and returns; it changes no state and does not
        // put the thread to sleep.
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public int computeProduct() {
        int total = 1;
        // Multiplies 10 through 29 in int arithmetic. The running product passes the int range at
        // i = 18, and Java wraps it modulo 2^32, so the result is the low 32 bits of the full
        // product.
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }
}
