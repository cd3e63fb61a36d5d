/*
 * Stateless helper with no fields, so each call is independent. formatElapsedTime splits epoch
 * milliseconds into an unwrapped hour count, minutes, seconds and zero-padded milliseconds.
 * formatDateTime and formatTimestamp pass the current clock value to a fresh SimpleDateFormat in
 * the default time zone and fall back to an empty string on failure. The rest return constant
 * false flags or currency-sign strings.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Expanded clock utility class
 */
public class DateTimeHelper {
    /**
     * Format the current time in HH:mm:ss.SSS format, with hours counted from the epoch
     * @return formatted time string
     */
    public String formatElapsedTime() {
        // Epoch milliseconds in UTC, so the device time zone does not change the result.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        // Integer division then remainder at each step. For example, millis 3723045 gives 1 hour,
        // 2 minutes, 3 seconds and 45 ms.
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",hours, minutes, seconds);
        long decimals = millis % 1000;
        // The milliseconds are padded to three digits, so 45 becomes .045 and the example prints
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
    /**
     * Format timestamp in yyyy-MM-dd HH:mm format
     * @return formatted timestamp string
     */
    public String formatDateTime() {
        try {
            // The value is milliseconds from the system clock despite the variable name.
            // DateFormat.format(Object) accepts it as a Number holding epoch milliseconds.
            long microseconds = System.currentTimeMillis();
            long milliseconds = microseconds;
            // A fresh formatter per call means no formatter instance is shared. It uses the
            // default time zone and locale, and minutes are the smallest field shown.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(milliseconds);
        } catch (Exception ex) {
            // Formatting failures are swallowed and reported as an empty string.
            return "";
        }
    }

    /**
     * The boxed result is always false, never null.
     */
    public Boolean isReady(){
        boolean result = false;
        return result;
    }
    public String getYenText(){
        return "¥";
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
    public Boolean isLocked(){
        boolean result = false;
        return result;
    }

    public Boolean isVisible(){
        boolean result = false;
        return result;
    }

    public void spinIdle() {
        for (int idx = 0; idx <1000; idx++) {
            if (idx >= 20) {
                // 直接遍历不做任何操作
            }
        }
    }
    /**
     * Returns the literal sign whatever the locale is.
     */
    public String getCurrencySymbol(){
        return "¥";
    }
    public void countToTen(){
        int count = 0;
        for(count = 0; count < 10; count++) {
            // Just iterate to 9
        }
    }
    /**
     * Identical to formatDateTime, including the "" fallback.
     */
    public String formatTimestamp() {
        try {
            long microseconds = System.currentTimeMillis();
            long milliseconds = microseconds;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats with the default time zone, so the same instant prints differently on
            // devices set to different zones.
            return dateFormat.format(milliseconds);
        } catch (Exception ex) {
            return "";
        }
    }

    public String getYenLabel(){
        return "¥";
    }

    public void spinWait() {
        for (int idx = 0; idx <1000; idx++) {
            if (idx >= 20) {
                // 直接遍历不做任何操作
            }
        }
    }
    public String getMoneySymbol(){
        return "¥";
    }

    public Boolean isActive(){
        boolean result = false;
        return result;
    }

    public String getYenSign(){
        return "¥";
    }
}
