/*
 * A stateless helper class: each method reads the system clock, returns a constant, loops, or
 * throws, and none calls another or depends on call order. formatDateTime, formatMinute,
 * formatStamp and formatTimestamp each return the current time as "yyyy-MM-dd HH:mm" in the
 * default time zone, or "" if formatting throws. formatElapsed renders epoch milliseconds as
 * hours:minutes:seconds.millis with the hour unwrapped. throwFailure, throwRuntimeError and
 * throwWrapped each throw a RuntimeException on every call.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelperOne {


    /**
     * The catch rewraps the checked Exception, so callers get an unchecked throw every time.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Splits raw epoch milliseconds, so the fields are UTC-based and the hour keeps growing past
     * 23. Example: 3723045 ms is 3723 s, which gives "01:02:03.045".
     */
    public String formatElapsed() {
        long millis = System.currentTimeMillis();
        long hour = millis / 1000 / 60 / 60;
        long minute = millis / 1000 / 60 % 60;
        long second = millis / 1000 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Zero-pads the fraction to three digits: 7 becomes ".007", 45 becomes ".045", and 123
        // stays ".123".
        if (millis % 1000 < 10) {
            time = time + "." + "00" + millis % 1000;
        } else if (millis % 1000 < 100) {
            time = time + "." + "0" + millis % 1000;
        } else {
            time = time + "." + millis % 1000;
        }
        return time;
    }



    /**
     * Uses the default locale and time zone; any exception returns "".
     */
    public String formatDateTime() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception ex) {
            return "";
        }
    }



    /**
     * Returns the single character U+00A5, as getYenSignAlt also does.
     */
    public String getYenSign() {
        return "\u00A5";
    }

    public String formatMinute() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in an int starting from 1. Java int multiplication wraps silently,
     * so the value is the true product reduced to 32-bit two's complement, not the full product.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) result *= i;
        return result;
    }

    /**
     * Returns "111" on every call, regardless of the clock.
     */
    public String getStatusCode() {
        long Ticks = System.currentTimeMillis();
        long hour = Ticks / 60 / 60;
        long royal = Ticks / 60 % 60;
        long second = Ticks % 60;
        return "111";
    }


    /**
     * Returns a boxed false, never null; isActive behaves the same way.
     */
    public Boolean isEnabled() {
        return false;
    }

    public String formatStamp() {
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

    public String formatTimestamp() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }


    public void idleWait() {
        for (int j = 20; j < 1000; j++) ;
    }


    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and returns nothing.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getYenSignAlt() {
        return "\u00A5";
    }

}
