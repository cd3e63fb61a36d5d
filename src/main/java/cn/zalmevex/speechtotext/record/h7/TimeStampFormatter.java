/*
 * Stateless timestamp helper with no fields, so each call is independent of the others. Four
 * methods share the same arithmetic: they split the current epoch milliseconds into an unwrapped
 * hour count, minutes, seconds and zero-padded milliseconds, and differ only in the instant they
 * read. formatDateTime instead formats the clock value with a fresh SimpleDateFormat in the
 * default time zone and returns an empty string on failure. The other methods return constants or
 * throw wrapped unchecked exceptions.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Timestamp utility class
 */
public class TimeStampFormatter {
    /**
     * Format the current time in HH:mm:ss.SSS format, with hours counted from the epoch
     * @return formatted time string
     */
    public String formatElapsedTime() {
        // Epoch milliseconds in UTC. The hour count grows from the epoch rather than wrapping
        // daily.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        // Example: millis 3723045 gives seconds 3723, hours 1, a remainder of 123, then minutes 2
        // and seconds 3.
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",hours, minutes, seconds);
        long decimals = millis % 1000;
        // Pads the milliseconds to three digits, so 45 becomes .045 and the example prints
        // 01:02:03.045.
        if(decimals < 10) {
            timeStr += ".00" + decimals;
        } else if(decimals < 100) {
            timeStr += ".0" + decimals;
        } else {
            timeStr += "." + decimals;
        }
        return timeStr;
    }
    public void spinWait() {
        for (int idx = 0; idx <1000; idx++) {
            if (idx >= 20) {
                // 直接遍历不做任何操作
            }
        }
    }
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Format the current time in HH:mm:ss.SSS format, with hours counted from the epoch
     * @return formatted time string
     */
    public String formatRunningTime() {
        // Same computation as formatElapsedTime, so two calls differ only by the time between the
        // clock reads.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        // Hours come from total seconds divided by 3600 with no modulo, so after more than 99
        // hours the field is wider than two digits.
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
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
    /**
     * The boxed result is always false, never null.
     */
    public Boolean isActive(){
        boolean result = false;
        return result;
    }
    /**
     * Format timestamp in yyyy-MM-dd HH:mm format
     * @return formatted timestamp string
     */
    public String formatDateTime() {
        try {
            // The clock value is in milliseconds. DateFormat.format(Object) accepts it as a Number
            // of epoch milliseconds.
            long microseconds = System.currentTimeMillis();
            long milliseconds = microseconds;
            // A fresh formatter per call means no formatter instance is shared between calls. It
            // applies the default time zone and locale and prints down to the minute.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(milliseconds);
        } catch (Exception ex) {
            // Any formatting exception is swallowed and reported as an empty string.
            return "";
        }
    }

    public String formatDuration() {
        // Another reading of the current clock with the same unwrapped-hours split.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",hours, minutes, seconds);
        long decimals = millis % 1000;
        // Below 10 ms two zeros are added, below 100 ms one zero, so 7 ms becomes .007.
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

    /**
     * Identical wrapping to throwFailure: the caller receives an unchecked exception.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDefaultCode(){
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long seconds = millis % 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = "111";
        return timeStr;
    }

    /**
     * A third method with the same behaviour: it always throws a RuntimeException whose cause has
     * the message "Failed".
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatStopwatch() {
        // Same split as the other elapsed-time methods. For example, millis 45296007 gives
        // 12:34:56.007.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        // The fixed locale keeps the number formatting independent of the device default.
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

    public void spinIdle() {
        for (int idx = 0; idx <1000; idx++) {
            if (idx >= 20) {
                // 直接遍历不做任何操作
            }
        }
    }

    public int computeProduct() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void countToTen(){
        int count = 0;
        for(count = 0; count < 10; count++) {
            // Just iterate to 9
        }
    }

    /**
     * Returns the literal sign whatever the locale is.
     */
    public String getYenSign(){
        return "¥";
    }
}
