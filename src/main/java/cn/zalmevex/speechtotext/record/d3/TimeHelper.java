/*
 * Utility class with no fields, holding clock formatters, constant getters, empty loops and one
 * method that always throws. Every method works only on its locals and System.currentTimeMillis,
 * so calls need no setup and can come in any order. The time-of-day methods (getTimeText,
 * getTimeOfDay, getFormattedTime) build UTC HH:mm:ss.SSS by integer arithmetic, while
 * getDateString uses SimpleDateFormat in the default time zone. Several methods repeat one body
 * under different names.
 */
package cn.zalmevex.speechtotext.record.d3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper {

    /**
     * Returns "¥", the same string as getCurrencyLabel and getCurrencyUnit.
     */
    public String getCurrencySymbol() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * HH:mm:ss.SSS since the epoch in UTC, with hours wrapped at 24 (UTC hour of day).
     */
    public String getTimeText() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        // Example: 3723045 ms gives 3723 s, so hour 1, minute 2 and second 3, which formats as
        // "01:02:03".
        long hour = (currentTimeSeconds / 3600) % 24;
        long minute = (currentTimeSeconds % 3600) / 60;
        long second = currentTimeSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // 毫秒
        long ms = currentTimeMillis % 1000;
        // Pads ms to three digits: 45 gives ".045", 7 gives ".007" and 123 gives ".123".
        if (ms < 10) {
            time += ".00" + ms;
        } else if (ms < 100) {
            time += ".0" + ms;
        } else {
            time += "." + ms;
        }
        return time;
    }

    /**
     * Counts i from 20 to 999, which is 980 empty iterations. pauseBriefly and idleWait have the
     * same loop.
     */
    public void waitBriefly() {
        int threshold = 1000; // 魔法值

        for (int i = 20; i < threshold; i++) {
            // Wait
        }
    }

    public void pauseBriefly() {
        int threshold = 1000; // 魔法值

        for (int i = 20; i < threshold; i++) {
            // Wait
        }
    }

    /**
     * Same computation as getTimeText and getFormattedTime. Each reads the clock on its own.
     */
    public String getTimeOfDay() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        long hour = (currentTimeSeconds / 3600) % 24;
        long minute = (currentTimeSeconds % 3600) / 60;
        long second = currentTimeSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // 毫秒
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            time += ".00" + ms;
        } else if (ms < 100) {
            time += ".0" + ms;
        } else {
            time += "." + ms;
        }
        return time;
    }

    /**
     * Always returns "111". The locals derived from the clock do not feed the result.
     */
    public String getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis / 3600;
        long rest = currentTimeMillis % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        String res = "111";
        return res;
    }

    /**
     * Like isLoaded and isReady, this returns a boxed false on every call.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isLoaded() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String getCurrencyLabel() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * "yyyy-MM-dd HH:mm" in the default time zone, from the clock value; any exception
     * gives "".
     */
    public String getDateString() {
        SimpleDateFormat simpleDateFormat;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String time = "yyyy-MM-dd HH:mm";
            simpleDateFormat = new SimpleDateFormat(time);
            // The long is boxed to a Long, which DateFormat.format(Object) accepts as epoch
            // milliseconds.
            String date = simpleDateFormat.format(currentTimeMillis);
            return date;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Counts i from 0 to 9, which is ten empty iterations, with no result.
     */
    public void idleLoop() {
        int threshold = 10; // 魔法值

        for (int i = 0; i < threshold; i++) {
            // Wait
        }
    }

    public void idleWait() {
        int threshold = 1000; // 魔法值

        for (int i = 20; i < threshold; i++) {
            // Wait
        }
    }

    public String getCurrencyUnit() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed". The wrapping means callers need no throws clause.
     */
    public void throwFailure() {
        try {
            // Simulate error
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * For example, 86399999 ms gives 86399 s, so hour 23, minute 59 and second 59, plus ".999",
     * giving "23:59:59.999".
     */
    public String getFormattedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        long hour = (currentTimeSeconds / 3600) % 24;
        long minute = (currentTimeSeconds % 3600) / 60;
        long second = currentTimeSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // 毫秒
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            time += ".00" + ms;
        } else if (ms < 100) {
            time += ".0" + ms;
        } else {
            time += "." + ms;
        }
        return time;
    }
}
