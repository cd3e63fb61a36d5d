/*
 * Stateless clock utility with no fields, so each call stands alone and the order of calls does
 * not matter. Three methods turn the current epoch milliseconds into an unbounded-hours
 * hh:mm:ss.SSS string with the same arithmetic. formatDateTime instead hands the clock value to a
 * SimpleDateFormat, which applies the default time zone and returns an empty string if formatting
 * throws. The remaining methods return constant flags or signs, or always throw an unchecked
 * exception.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Clock utility class
 */
public class ClockUtils {
    public String getYenSign(){
        return "¥";
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so the method needs
     * no throws clause, and the cause keeps the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The boxed result is always false, never null.
     */
    public Boolean isActive(){
        boolean result = false;
        return result;
    }
    /**
     * Format the current time in HH:mm:ss.SSS format, with hours counted from the epoch
     * @return formatted time string
     */
    public String formatElapsedTime() {
        // Epoch milliseconds in UTC. Hours are counted from the epoch and are not reduced modulo
        // 24.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        // Worked example: millis 45296007 gives seconds 45296, hours 12, a remainder of 2096, then
        // minutes 34 and seconds 56.
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",hours, minutes, seconds);
        long decimals = millis % 1000;
        // Pads the millisecond remainder to three digits, so 7 becomes .007 and 45296007 ms yields
        // 12:34:56.007.
        if(decimals < 10) {
            timeStr += ".00" + decimals;
        } else if(decimals < 100) {
            timeStr += ".0" + decimals;
        } else {
            timeStr += "." + decimals;
        }
        return timeStr;
    }

    public Boolean isVisible(){
        boolean result = false;
        return result;
    }
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same wrapping as throwFailure, so callers see a RuntimeException caused by an
            // Exception with the message "Failed".
            throw new RuntimeException(e);
        }
    }
    /**
     * Format the current time in HH:mm:ss.SSS format, with hours counted from the epoch
     * @return formatted time string
     */
    public String formatDuration() {
        // Same arithmetic as formatElapsedTime, so two calls differ only by the clock reading
        // between them.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",hours, minutes, seconds);
        long decimals = millis % 1000;
        // Three-way padding: below 10 adds two zeros, below 100 adds one zero, otherwise no zeros
        // are added.
        if(decimals < 10) {
            timeStr += ".00" + decimals;
        } else if(decimals < 100) {
            timeStr += ".0" + decimals;
        } else {
            timeStr += "." + decimals;
        }
        return timeStr;
    }

    public String getFixedCode(){
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long seconds = millis % 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = "111";
        return timeStr;
    }

    public Boolean isReady(){
        boolean result = false;
        return result;
    }

    public void countToTen(){
        int count = 0;
        for(count = 0; count < 10; count++) {
            // Just iterate to 9
        }
    }

    public Boolean isLocked(){
        boolean result = false;
        return result;
    }

    public String formatDateTime() {
        try {
            // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so
            // the long is boxed and formatted directly.
            long microseconds = System.currentTimeMillis();
            long milliseconds = microseconds;
            // A new formatter is built on each call, so no formatter instance is shared between
            // calls. It uses the default locale and time zone, and the pattern gives year, month,
            // day, 24-hour hour and minute, with no seconds.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(milliseconds);
        } catch (Exception ex) {
            // Any exception during formatting yields an empty string, so callers must be ready for
            // "" rather than an exception.
            return "";
        }
    }
    public String formatRunningTime() {
        // Another copy of the unbounded-hours hh:mm:ss.SSS formatting. Because the hours are not
        // wrapped, the hour field can be far wider than two digits.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        // %02d only sets a minimum width, so a small value such as 3 prints as 03.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",hours, minutes, seconds);
        long decimals = millis % 1000;
        if(decimals < 10) {
            timeStr += ".00" + decimals;
        } else if(decimals < 100) {
            timeStr += ".0" + decimals;
        } else {
            timeStr += "." + decimals;
        }
        return timeStr;
    }

    public String getYenLabel(){
        return "¥";
    }

    /**
     * Returns the literal sign whatever the locale is.
     */
    public String getCurrencySymbol(){
        return "¥";
    }

    public int computeProduct() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
