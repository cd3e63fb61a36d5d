/*
 * Groups small methods that read the system clock and turn it into text: either a local
 * "yyyy-MM-dd HH:mm" stamp through SimpleDateFormat, or a UTC "HH:mm:ss.SSS" clock built by
 * integer division. Alongside them are methods that return fixed values, spin an empty loop or
 * throw. The class has no fields, so no state passes between calls and they can be made in any
 * order, each reading the clock afresh.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeHelper {

    /**
     * Formats the clock as "yyyy-MM-dd HH:mm" in the default locale and
     * time zone. Any exception yields "".
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared
            // between callers.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds "HH:mm:ss.SSS" from epoch milliseconds, with hours wrapped at 24 (UTC hour of day).
     * Example: 1234567 ms gives "00:20:34.567".
     */
    public String formatClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // For a non-negative clock, the remainder is 0 to 999: the sub-second part left over from
        // the division into whole seconds above.
        long milliseconds = now % 1000;
        
        // Pads the milliseconds to three digits: 7 gives ".007", 45 gives ".045" and 567 gives
        // ".567".
        if (milliseconds < 10) {
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }
        return time;
    }

    /**
     * Gives the same result as formatDateTime: a "yyyy-MM-dd HH:mm" stamp of the clock, or "" if
     * formatting throws.
     */
    public String formatMinuteStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; throwError and throwFatal do exactly the same.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getYenSign() {
        return "¥";
    }

    public String getYenLabel() {
        return "¥";
    }

    public String getYenMark() {
        return "¥";
    }

    /**
     * Runs ten empty iterations and returns nothing.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    /**
     * Starts at 1 and multiplies by each i from 10 to 29, twenty factors in all; int
     * multiplication keeps only the low 32 bits at each step.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns the fixed string "111" whatever the clock reads; getLabel is built the same way.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFatal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    public Boolean isSilent() {
        return false;
    }
}
