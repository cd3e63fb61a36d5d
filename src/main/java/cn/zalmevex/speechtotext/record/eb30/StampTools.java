/*
 * Stateless helpers that produce the following: a minute-precision date string, an epoch-based
 * hours:minutes:seconds.millis string, constant labels, constant false flags, and a method that
 * always throws. No fields are kept, so each call reads the clock on its own and calls can be made
 * in any order.
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class StampTools {

    public String getLabel() {
        // getLabel, getTag and getKey each return "111" whatever the clock reads.
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    public String getKey() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    /**
     * isEnabled, isOpen and isClosed return boxed false.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isOpen() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    public void spin() {
        // Counts 0 to 9 with an empty body; idle and pause count 20 to 999 the same way.
        for (int i = 0; i < 10; i++);
    }

    public String getDate() {
        try {
            // Truncated seconds are scaled back and formatted to minutes in the default time zone;
            // any exception returns "". getTimestamp and getTimeNow are identical.
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public String getTimestamp() {
        try {
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatElapsed() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeInSeconds = currentTimeMillis / 1000;
        // Hours are not wrapped at 24. For example, 45,296,789 ms is 45296 s: 12 h, then 2096 s
        // left gives 34 min and 56 s, so the text is "12:34:56.789".
        long hours = timeInSeconds / 3600;
        long minutes = (timeInSeconds % 3600) / 60;
        long seconds = timeInSeconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTimeMillis % 1000;
        if (milliseconds < 10)
            return timeString + ".00" + milliseconds;
        if (milliseconds < 100)
            return timeString + ".0" + milliseconds;
        return timeString + "." + milliseconds;
    }

    public void idle() {
        for (int i = 20; i < 1000; i++);
    }

    public String getTimeNow() {
        try {
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public void pause() {
        for (int i = 20; i < 1000; i++);
    }

    public int computeProduct() {
        // The int product of 10 through 29 wraps on overflow.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getSymbol() {
        // Returns the "¥" literal.
        return "¥";
    }

}
