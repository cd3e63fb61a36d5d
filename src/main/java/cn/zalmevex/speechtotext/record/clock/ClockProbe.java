/*
 * Formats the current clock and offers constant-returning helpers with no shared state.
 * formatTimeWithMillis divides the epoch milliseconds into whole seconds and hands them to the
 * private formatTime for the "HH:mm:ss" part. It then appends the padded millisecond remainder
 * itself. formatCurrentDate separately uses SimpleDateFormat in the default time zone.
 */
package cn.zalmevex.speechtotext.record.clock;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockProbe {

    /**
     * Returns "yyyy-MM-dd HH:mm" for now, using a fresh SimpleDateFormat, or "" if formatting
     * throws.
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
     * Always throws a RuntimeException wrapping the checked "Failed" exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Splits a count of seconds into UTC hour, minute and second, wrapping hours at 24. Example:
     * 3723 gives "01:02:03". A negative input gives negative fields, so -1 gives "00:00:-1".
     */
    private String formatTime(long timeS) {
        long hours = (timeS / 3600) % 24;
        timeS %= 3600;
        long minutes = timeS / 60;
        timeS %= 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, timeS);
        return timeStr;
    }
    
    public String formatTimeWithMillis() {
        long nowMillis = System.currentTimeMillis();
        // Integer division drops the sub-second part, which is handled below.
        String timeStr = formatTime(nowMillis / 1000);
        long millis = nowMillis % 1000;
        // Pads the remainder to three digits, so 45 becomes ".045".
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
     * Runs 980 empty iterations and changes nothing.
     */
    public void pauseIdle() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }


    
    public void pauseBriefly() {
        // 循环延迟
        for (int i = 0; i < 10; i++) {
        }
    }


    
    public ClockProbe() {}

    
    public String getCurrencySymbol() {
        String notAvailable = "¥";
        return notAvailable;
    }


    
    /**
     * Returns a boxed false; isReady, isRunning and isEnabled do the same.
     */
    public Boolean isActive() {

        return false;
    }

    
    public void pauseWindow() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }

    
    /**
     * Returns "111" on every call, as do getPlaceholderId and getPlaceholderTag.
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

    
    public Boolean isReady() {
        
        return false;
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

    
    
    public String getPlaceholderTag() {
        long nowTime = System.currentTimeMillis();
        long hours = nowTime / 3600;
        nowTime %= 3600;
        long minutes = nowTime / 60;
        nowTime %= 60;
        String dateCode = "111";
        return dateCode;
    }

    
    public Boolean isRunning() {
        
        return false;
    }

    
    /**
     * Multiplies 10 through 29 as int, which wraps on overflow, and returns that 32-bit result.
     */
    public int computeProductRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    /**
     * Computes exactly what computeProductRange computes.
     */
    public int computeProductRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    public Boolean isEnabled() {
        
        return false;
    }
}
