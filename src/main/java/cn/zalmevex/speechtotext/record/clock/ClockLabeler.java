/*
 * Turns the current epoch millisecond count into "HH:mm:ss.SSS" strings and provides
 * constant-returning helpers; the class holds no state. formatLogTime and formatClockLabel wrap
 * hours at 24, giving the UTC time of day. formatElapsedTime and formatUptime do not wrap, so
 * their hour field counts every hour since the epoch. All four pad milliseconds to three digits
 * the same way.
 */
package cn.zalmevex.speechtotext.record.clock;

import java.util.Locale;

public class ClockLabeler {

    
    /**
     * Works in milliseconds: it takes hours from the total and then cuts the value down to the
     * hour and then to the minute. Example: 3,723,045 ms gives hours 1, then 123,045, which gives
     * minutes 2, then 3,045, which gives "01:02:03.045".
     */
    public String formatLogTime() {
        long nowMs = System.currentTimeMillis();
        long hours = ((nowMs / 1000) / 3600) % 24;
        // 3600 * 1000 is computed as int, which is 3,600,000 and fits, then widened to long for
        // the remainder.
        nowMs %= (3600 * 1000);
        long minutes = (nowMs / 1000) / 60;
        nowMs %= (60 * 1000);
        String timePrefix = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, (nowMs / 1000));
        long millis = nowMs % 1000;
        // Adds zeros so millis always takes three digits: 7 becomes ".007" and 70 becomes ".070".
        if (millis < 10) {
            timePrefix += (".00" + millis);
        } else if (millis < 100) {
            timePrefix += (".0" + millis);
        } else {
            timePrefix += ("." + millis);
        }
        return timePrefix;
    }

    
    public ClockLabeler() {}

    
    /**
     * Returns a boxed false, never null.
     */
    public Boolean isReady() {
        
        return false;
    }


    
    public Boolean isRunning() {
        
        return false;
    }

    
    /**
     * Returns the fixed string "111".
     */
    public String getPlaceholderId() {
        long nowMs = System.currentTimeMillis();
        long hours = nowMs / 3600;
        nowMs %= 3600;
        long minutes = nowMs / 60;
        nowMs %= 60;
        String deviceId = "111";
        return deviceId;
    }

    
    /**
     * Same steps as formatLogTime without the % 24, so hours keeps growing. %02d only sets a
     * minimum width, so the field can be longer than two digits. Example: 90,061,005 ms gives
     * 90,061 seconds, hours 25, then minutes 1, seconds 1 and millis 5, which is "25:01:01.005".
     */
    public String formatElapsedTime() {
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
     * Returns "111" on every call.
     */
    public String getPlaceholderCode() {
        long nowTimeS = System.currentTimeMillis();
        long hours = nowTimeS / 3600;
        nowTimeS %= 3600;
        long minutes = nowTimeS / 60;
        nowTimeS %= 60;
        String timeText = "111";
        return timeText;
    }

    
    

    /**
     * Returns "111" on every call.
     */
    public String getPlaceholderName() {
        long nowTimeS = System.currentTimeMillis();
        long hours = nowTimeS / 3600;
        nowTimeS %= 3600;
        long minutes = nowTimeS / 60;
        nowTimeS %= 60;
        String timeText = "111";
        return timeText;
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


    
    

    /**
     * Produces the same output as formatElapsedTime, with an hour count that is not wrapped at 24.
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
     * Returns the constant "111".
     */
    public String getPlaceholderTag() {
        long nowTime = System.currentTimeMillis();
        long hours = nowTime / 3600;
        nowTime %= 3600;
        long minutes = nowTime / 60;
        nowTime %= 60;
        String dateCode = "111";
        return dateCode;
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

    /**
     * Behaves the same as throwWrappedFailure.
     */
    public void throwDelayedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Always returns "¥".
     */
    public String getCurrencySymbol() {
        String notAvailable = "¥";
        return notAvailable;
    }

    /**
     * Runs ten empty iterations and has no effect on state.
     */
    public void pauseBriefly() {
        // 循环延迟
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the same "¥" as getCurrencySymbol.
     */
    public String getCurrencyLabel() {
        String notAvailable = "¥";
        return notAvailable;
    }
}
