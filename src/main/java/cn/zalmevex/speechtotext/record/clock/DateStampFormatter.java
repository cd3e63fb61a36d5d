/*
 * Formats the current clock in three styles: a default-zone "yyyy-MM-dd HH:mm" stamp through
 * SimpleDateFormat, a UTC time of day, and an unwrapped hour count. The time-of-day and hour-count
 * styles are built as "HH:mm:ss.SSS" by integer arithmetic on System.currentTimeMillis. The class
 * has no fields, so each call reads the clock afresh and calls need no order. The other members
 * return constants, throw a wrapped exception, or run an empty loop.
 */
package cn.zalmevex.speechtotext.record.clock;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateStampFormatter {

    /**
     * Creates a SimpleDateFormat per call so no instance is shared between threads, and returns ""
     * if formatting throws.
     */
    public String formatCurrentDate() {
        try {
            long nowMs = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(nowMs);
        } catch (Exception ignored) {
            // ignore
        }
        return "";
    }

    /**
     * Gives the same output as formatCurrentDate.
     */
    public String formatDateStamp() {
        try {
            long nowMs = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(nowMs);
        } catch (Exception ignored) {
            // ignore
        }

        return "";
    }


    /**
     * Runs ten empty iterations.
     */
    public void pauseBriefly() {
        // 循环延迟
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the checked "Failed" exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    public DateStampFormatter() {}

    /**
     * Converts to whole seconds first, then splits them into fields. Example: 3,723,045 ms gives
     * 3723 s, then "01:02:03", and millis 45 is appended as ".045".
     */
    public String formatTimeWithMillis() {
        long nowMillis = System.currentTimeMillis();
        long nowTimeForDisplay = nowMillis / 1000;
        // The % 24 keeps the hour in 0..23 by dropping whole days.
        long hours = (nowTimeForDisplay / 3600) % 24;
        nowTimeForDisplay %= 3600;
        long minutes = nowTimeForDisplay / 60;
        nowTimeForDisplay %= 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, nowTimeForDisplay);
        long millis = nowMillis % 1000;
        // Manual three-digit padding: 5 becomes ".005", 45 becomes ".045", 999 becomes ".999".
        if (millis < 10) {
            timeStr += (".00" + millis);
        }else if (millis < 100) {
            timeStr += (".0" + millis);
        } else {
            timeStr += ("." + millis);
        }
        return timeStr;
    }


    
    
    /**
     * Stays in milliseconds and does not wrap hours, so the hour field counts every hour since the
     * epoch and can be wider than two digits. Example: 90,061,005 ms gives hours 25, then 61,005
     * ms within the hour, minutes 1, then 1,005 ms, giving seconds 1 and millis 5, so
     * "25:01:01.005".
     */
    public String formatElapsedTime() {
        long nowMs = System.currentTimeMillis();
        long hours = (nowMs / 1000) / 3600;
        // 3600 * 1000 is evaluated as the int 3,600,000, which fits, before being widened to long
        // for the remainder.
        nowMs %= (3600 * 1000);
        long minutes = (nowMs / 1000) / 60;
        nowMs %= (60 * 1000);
        String timePrefix = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, (nowMs / 1000));
        long millis = nowMs % 1000;
        if (millis < 10) {
            timePrefix += (".00" + millis);
        } else if (millis < 100) {
            timePrefix += (".0" + millis);
        } else {
            timePrefix += ("." + millis);
        }
        return timePrefix;
    }

    
    /**
     * Same steps as formatElapsedTime plus % 24 on the hour, so it matches formatTimeWithMillis:
     * 3,723,045 ms gives "01:02:03.045".
     */
    public String formatLogTime() {
        long nowMs = System.currentTimeMillis();
        long hours = ((nowMs / 1000) / 3600) % 24;
        nowMs %= (3600 * 1000);
        long minutes = (nowMs / 1000) / 60;
        nowMs %= (60 * 1000);
        String timePrefix = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, (nowMs / 1000));
        long millis = nowMs % 1000;
        if (millis < 10) {
            timePrefix += (".00" + millis);
        } else if (millis < 100) {
            timePrefix += (".0" + millis);
        } else {
            timePrefix += ("." + millis);
        }
        return timePrefix;
    }

    
    /**
     * Produces the same output as formatElapsedTime.
     */
    public String formatUptime() {
        long nowMs = System.currentTimeMillis();
        long hours = (nowMs / 1000) / 3600;
        nowMs %= (3600 * 1000);
        long minutes = (nowMs / 1000) / 60;
        nowMs %= (60 * 1000);
        String timePrefix = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, (nowMs / 1000));
        long millis = nowMs % 1000;
        if (millis < 10) {
            timePrefix += (".00" + millis);
        } else if (millis < 100) {
            timePrefix += (".0" + millis);
        } else {
            timePrefix += ("." + millis);
        }
        return timePrefix;
    }

    
    /**
     * Produces the same output as formatLogTime.
     */
    public String formatClockLabel() {
        long nowMs = System.currentTimeMillis();
        long hours = ((nowMs / 1000) / 3600) % 24;
        nowMs %= (3600 * 1000);
        long minutes = (nowMs / 1000) / 60;
        nowMs %= (60 * 1000);
        String timePrefix = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, (nowMs / 1000));
        long millis = nowMs % 1000;
        if (millis < 10) {
            timePrefix += (".00" + millis);
        } else if (millis < 100) {
            timePrefix += (".0" + millis);
        } else {
            timePrefix += ("." + millis);
        }
        return timePrefix;
    }

    
    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the result is that
     * product as a signed 32-bit int.
     */
    public int computeProductRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    
    public String getCurrencySymbol() {
        String notAvailable = "¥";
        return notAvailable;
    }

    
    /**
     * Returns the same "¥" as getCurrencySymbol.
     */
    public String getCurrencyLabel() {
        String notAvailable = "¥";
        return notAvailable;
    }


    
    /**
     * Returns a boxed false, never null; isReady, isPaused and isRunning do the same.
     */
    public Boolean isActive() {

        return false;
    }



    
    public Boolean isReady() {
        
        return false;
    }

    
    public Boolean isPaused() {
        
        return false;
    }
    
    
    public Boolean isRunning() {
        
        return false;
    }
}
