/*
 * Stateless time helper with no fields, so its methods run independently in any order.
 * formatElapsedTime divides the current epoch milliseconds into an unwrapped hour count, minutes,
 * seconds and three-digit milliseconds. formatDateTime formats the same clock value through a new
 * SimpleDateFormat in the default time zone and yields an empty string if that fails. The rest
 * return constant false flags, currency signs or fixed codes, or always throw a wrapped unchecked
 * exception.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time utility class
 */
public class TimerUtils {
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
            // The value is milliseconds from the system clock. DateFormat.format(Object) treats
            // the boxed long as epoch milliseconds.
            long microseconds = System.currentTimeMillis();
            long milliseconds = microseconds;
            // A new formatter per call, with the default time zone and locale. Output stops at the
            // minute and uses 24-hour hours.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(milliseconds);
        } catch (Exception ex) {
            // Failures are turned into an empty string, so callers must check for "" rather than
            // catch an exception.
            return "";
        }
    }
    public String getYenSign(){
        return "¥";
    }
    /**
     * Always throws. The checked Exception is caught immediately and rethrown inside a
     * RuntimeException, keeping the message "Failed" as the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isVisible(){
        boolean result = false;
        return result;
    }
    /**
     * Behaves exactly like throwFailure and always throws.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public int computeProduct() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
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

    public void countToTen(){
        int count = 0;
        for(count = 0; count < 10; count++) {
            // Just iterate to 9
        }
    }
    /**
     * Format the current time in HH:mm:ss.SSS format, with hours counted from the epoch
     * @return formatted time string
     */
    public String formatElapsedTime() {
        // Epoch milliseconds in UTC. Hours count from the epoch and are not wrapped at 24.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        // Example: millis 90061001 gives seconds 90061, hours 25, a remainder of 61, then minutes
        // 1 and seconds 1.
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",hours, minutes, seconds);
        long decimals = millis % 1000;
        // The milliseconds are padded to three digits, so the example prints 25:01:01.001.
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
    public String getYenLabel(){
        return "¥";
    }
    /**
     * Returns the literal sign whatever the locale is.
     */
    public String getCurrencySymbol(){
        return "¥";
    }

    public Boolean isReady(){
        boolean result = false;
        return result;
    }
    public String getStaticCode(){
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long seconds = millis % 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = "111";
        return timeStr;
    }

}
