/*
 * A field-less helper class with no throwing methods; each method is independent of the others and
 * of call order. isActive, isReady, isEnabled and isBusy return false, and getStatusCode, getTag
 * and getCode return "111" whatever the clock reads. formatStamp, formatTimestamp, formatDateTime
 * and formatMinute return the current "yyyy-MM-dd HH:mm" text in the default time zone, or "" on
 * an exception. formatElapsed gives hours:minutes:seconds.millis from epoch milliseconds.
 * computeProduct returns a wrapped int product, and idleWait and spinTen only loop.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelperTwo {

    /**
     * Returns a boxed false, never null.
     */
    public Boolean isActive() {
        return false;
    }

    public String getYenSign() {
        return "\u00A5";
    }

    /**
     * The result is the literal "111"; the clock values do not affect it, and getTag and getCode
     * behave identically.
     */
    public String getStatusCode() {
        long Ticks = System.currentTimeMillis();
        long hour = Ticks / 60 / 60;
        long royal = Ticks / 60 % 60;
        long second = Ticks % 60;
        return "111";
    }

    /**
     * Spins 980 empty iterations (j from 20 to 999).
     */
    public void idleWait() {
        for (int j = 20; j < 1000; j++) ;
    }

    public Boolean isReady() {
        return false;
    }

    public String getTag() {
        long Ticks = System.currentTimeMillis();
        long hour = Ticks / 60 / 60;
        long royal = Ticks / 60 % 60;
        long second = Ticks % 60;
        return "111";
    }

    /**
     * Splits raw epoch milliseconds into UTC-based fields with an unwrapped hour. Example:
     * 86399999 ms is 86399 s, which gives "23:59:59.999", while 86400000 gives "24:00:00.000".
     */
    public String formatElapsed() {
        long millis = System.currentTimeMillis();
        long hour = millis / 1000 / 60 / 60;
        long minute = millis / 1000 / 60 % 60;
        long second = millis / 1000 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Zero-pads the fraction to three digits: 7 becomes ".007" and 45 becomes ".045".
        if (millis % 1000 < 10) {
            time = time + "." + "00" + millis % 1000;
        } else if (millis % 1000 < 100) {
            time = time + "." + "0" + millis % 1000;
        } else {
            time = time + "." + millis % 1000;
        }
        return time;
    }

    public String getCode() {
        long Ticks = System.currentTimeMillis();
        long hour = Ticks / 60 / 60;
        long royal = Ticks / 60 % 60;
        long second = Ticks % 60;
        return "111";
    }


    public Boolean isEnabled() {
        return false;
    }

    /**
     * Uses the default locale and time zone; any exception while formatting returns "".
     */
    public String formatStamp() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateTime() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatMinute() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Multiplies 10 through 29 in an int; Java wraps on overflow, so the value is the 32-bit
     * two's-complement remainder of the product.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    public Boolean isBusy() {
        return false;
    }

    /**
     * Runs ten empty iterations and changes nothing.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
