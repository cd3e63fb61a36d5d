/*
 * Stateless timer helper with no fields, so each method reads the clock or returns a constant on
 * its own. Two clock formats are produced. formatElapsedTime gives an hour count since the epoch
 * that is never wrapped, while formatTimestamp wraps hours modulo 24 and so gives the UTC time of
 * day. Three methods format the clock value through a fresh SimpleDateFormat in the default time
 * zone and return an empty string on failure. The others return false flags or a sign, or throw a
 * wrapped unchecked exception.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Timer utility class
 */
public class ElapsedTimer {
    public String formatElapsedTime() {
        // Epoch milliseconds in UTC. Hours here grow without bound from the epoch.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        // Example: millis 90061001 gives seconds 90061, hours 25, a remainder of 61, then minutes
        // 1 and seconds 1, so this method prints 25:01:01.001.
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",hours, minutes, seconds);
        long decimals = millis % 1000;
        // Three-digit millisecond padding: 1 becomes .001, 45 becomes .045, 123 stays .123.
        if(decimals < 10) {
            timeStr += ".00" + decimals;
        } else if(decimals < 100) {
            timeStr += ".0" + decimals;
        } else {
            timeStr += "." + decimals;
        }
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
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed"; wrapping removes the need for a throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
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
            // DateFormat.format(Object) takes a Number as epoch milliseconds, so the boxed long is
            // passed straight in.
            long microseconds = System.currentTimeMillis();
            long milliseconds = microseconds;
            // A new formatter per call, using the default time zone and locale. The output ends at
            // the minute.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(milliseconds);
        } catch (Exception ex) {
            // Any failure becomes an empty string instead of a thrown exception.
            return "";
        }
    }

    public Boolean isVisible(){
        boolean result = false;
        return result;
    }
    /**
     * Format timestamp in yyyy-MM-dd HH:mm format
     * @return formatted timestamp string
     */
    public String formatDateStamp() {
        // Same logic as formatDateTime: clock value, default zone, "" on failure.
        try {
            long microseconds = System.currentTimeMillis();
            long milliseconds = microseconds;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(milliseconds);
        } catch (Exception ex) {
            return "";
        }
    }
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatTimestamp() {
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        // Unlike formatElapsedTime, the hour is reduced modulo 24, so the string is the UTC time
        // of day. The same millis 90061001 gives 25 % 24 = 1 and prints 01:01:01.001 rather than
        // 25:01:01.001.
        long hours = (seconds / 3600) % 24;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        // After the modulo the hour is 0 to 23, so %02d always yields exactly two digits here.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",hours, minutes, seconds);
        long decimals = millis % 1000;
        // The milliseconds are padded the same way as in formatElapsedTime.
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
    public Boolean isLocked(){
        boolean result = false;
        return result;
    }
    /**
     * The boxed result is always false, never null.
     */
    public Boolean isEnabled(){
        boolean result = false;
        return result;
    }
    /**
     * A third copy of the date formatting with the same empty-string fallback.
     */
    public String formatCurrentDate() {
        try {
            long microseconds = System.currentTimeMillis();
            long milliseconds = microseconds;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(milliseconds);
        } catch (Exception ex) {
            return "";
        }
    }
    public String getYenSign(){
        return "¥";
    }

    public void spinIdle() {
        for (int idx = 0; idx <1000; idx++) {
            if (idx >= 20) {
                // 直接遍历不做任何操作
            }
        }
    }

}
