/*
 * A field-less helper class whose methods are independent and can be called in any order.
 * formatTimestamp, formatDateTime, formatTimeShort, formatMinute and formatStamp return the same
 * "yyyy-MM-dd HH:mm" text in the default time zone, or "" on an exception. formatElapsed and
 * formatElapsedAlt render epoch milliseconds as hours:minutes:seconds.millis. computeProduct and
 * computeProductAlt return the same int. isDisabled, isEnabled, isFlagged and isActive return
 * false, and throwFailure always throws.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelperThree {


    /**
     * Multiplies 10 through 29 into an int; overflow wraps silently under Java rules, so the
     * result is the 32-bit two's-complement remainder of the product.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    public String getYenSign() {
        return "\u00A5";
    }

    /**
     * Formats with the default locale and time zone; any exception is replaced by "".
     */
    public String formatTimestamp() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }


    public Boolean isDisabled() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }



    /**
     * Every call throws a RuntimeException whose cause is the checked "Failed" exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Returns a boxed false, never null.
     */
    public Boolean isFlagged() {
        return false;
    }

    public String formatDateTime() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Fields come from raw epoch milliseconds, so they are UTC-based and hours are not wrapped.
     * Example: 45296009 ms is 45296 s, which gives "12:34:56.009".
     */
    public String formatElapsed() {
        long millis = System.currentTimeMillis();
        long hour = millis / 1000 / 60 / 60;
        long minute = millis / 1000 / 60 % 60;
        long second = millis / 1000 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Pads the millisecond remainder so that it always shows three digits, e.g. 9 as ".009".
        if (millis % 1000 < 10) {
            time = time + "." + "00" + millis % 1000;
        } else if (millis % 1000 < 100) {
            time = time + "." + "0" + millis % 1000;
        } else {
            time = time + "." + millis % 1000;
        }
        return time;
    }



    public String formatTimeShort() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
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
     * Ten empty iterations; no state changes.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same loop and the same wrapped int result as computeProduct.
     */
    public int computeProductAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    /**
     * + 时间格式化处理 xx:xx:xx
     */

    public String formatElapsedAlt() {
        // Gives the same string as formatElapsed for the same millisecond value.
        long millis = System.currentTimeMillis();
        long hour = millis / 1000 / 60 / 60;
        long minute = millis / 1000 / 60 % 60;
        long second = millis / 1000 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        if (millis % 1000 < 10) {
            time = time + "." + "00" + millis % 1000;
        } else if (millis % 1000 < 100) {
            time = time + "." + "0" + millis % 1000;
        } else {
            time = time + "." + millis % 1000;
        }
        return time;
    }

    public String formatStamp() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

}
