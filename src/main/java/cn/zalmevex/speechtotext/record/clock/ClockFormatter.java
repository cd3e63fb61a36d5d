/*
 * Formats the current clock in two ways and also holds constant-returning helpers; there are no
 * fields, so every call stands alone. The three date methods produce a "yyyy-MM-dd HH:mm" stamp
 * through SimpleDateFormat in the default time zone. formatTimeWithMillis and formatLogTime both
 * produce the UTC time of day as "HH:mm:ss.SSS". They differ only in whether the arithmetic runs
 * on seconds or on milliseconds.
 */
package cn.zalmevex.speechtotext.record.clock;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {

    /**
     * Builds a new SimpleDateFormat per call, formats the current epoch milliseconds, and returns
     * "" if anything throws.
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
     * Produces the same output as formatCurrentDate.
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
     * Produces the same output as formatCurrentDate.
     */
    public String formatDateTime() {
        try {
            long nowMs = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(nowMs);
        } catch (Exception ignored) {
            // ignore
        }
        return "";
    }


    /**
     * Runs 980 empty iterations and changes nothing.
     */
    public void pauseIdle() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }


    /**
     * Runs ten empty iterations and changes nothing.
     */
    public void pauseBriefly() {
        // 循环延迟
        for (int i = 0; i < 10; i++) {
        }
    }


    
    public ClockFormatter() {}

    /**
     * Divides down to whole seconds first and splits those into fields. Example: 3,723,045 ms
     * gives "01:02:03.045", with the % 24 keeping hours in 0..23 and millis padded to three
     * digits.
     */
    public String formatTimeWithMillis() {
        long nowMillis = System.currentTimeMillis();
        long nowTimeForDisplay = nowMillis / 1000;
        long hours = (nowTimeForDisplay / 3600) % 24;
        nowTimeForDisplay %= 3600;
        long minutes = nowTimeForDisplay / 60;
        nowTimeForDisplay %= 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, nowTimeForDisplay);
        long millis = nowMillis % 1000;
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
     * Reaches the same string as formatTimeWithMillis but keeps the value in milliseconds
     * throughout.
     */
    public String formatLogTime() {
        long nowMs = System.currentTimeMillis();
        long hours = ((nowMs / 1000) / 3600) % 24;
        // 3600 * 1000 is the int 3,600,000, which fits, widened to long; this leaves the
        // milliseconds within the current hour. Example: 3,723,045 becomes 123,045, so minutes is
        // 2.
        nowMs %= (3600 * 1000);
        long minutes = (nowMs / 1000) / 60;
        // Leaves the milliseconds within the current minute, 3,045 in the example, so the seconds
        // are 3 and the millis are 45.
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


    
    public String getCurrencySymbol() {
        String notAvailable = "¥";
        return notAvailable;
    }


    
    /**
     * Returns a boxed false; isReady, isPaused and isRunning do the same.
     */
    public Boolean isActive() {

        return false;
    }

    
    public void pauseWindow() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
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

    
    public void pauseLongDelay() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }

    
    /**
     * Returns "111" whatever the clock reads; getPlaceholderId does the same.
     */
    public String getPlaceholderTime() {
        long nowTimeS = System.currentTimeMillis();
        long hours = nowTimeS / 3600;
        nowTimeS %= 3600;
        long minutes = nowTimeS / 60;
        nowTimeS %= 60;
        String timeText = "111";
        return timeText;
    }

    
    public String getPlaceholderId() {
        long nowMs = System.currentTimeMillis();
        long hours = nowMs / 3600;
        nowMs %= 3600;
        long minutes = nowMs / 60;
        nowMs %= 60;
        String deviceId = "111";
        return deviceId;
    }
}
