/*
 * A stateless helper that returns fixed values and formatted time: false flags, the constants
 * "111" and "¥", a wrapped int product, a method that always throws, empty loops, and a UTC
 * HH:mm:ss.SSS clock built by hand. Each method stands alone and reads the clock itself, so calls
 * may come in any order.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.util.Locale;

public class StatusHelper {
    /**
     * Returns boxed false on every call; isMuted, isHidden, isSilent and isDisabled do the same.
     */
    public Boolean isLocked() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Returns "111" every time; getStatusLabel returns the same text.
     */
    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String str = "111";
        return str;
    }

    /**
     * The product of 10 through 29 exceeds the int range, so the multiplication wraps and the
     * method returns one fixed truncated value.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3725123
     * ms gives "01:02:05.123".
     */
    public String getClockText() {
        long currentTimeMillis = System.currentTimeMillis();
        // Integer seconds since the epoch; the minutes and seconds below are its remainders within
        // the hour and within the minute.
        long totalSeconds = currentTimeMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用字符串格式化输出
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d.", hours, minutes, seconds);
        long millis = currentTimeMillis % 1000;
        // Pads the millisecond remainder to three digits, so 60 becomes "060".
        if (millis < 10) {
            formattedTime += "00" + millis;
        } else if (millis < 100) {
            formattedTime += "0" + millis;
        } else {
            formattedTime += millis;
        }
        return formattedTime;
    }

    public String getStatusLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String str = "111";
        return str;
    }

    /**
     * Gives the same UTC text as getClockText from a separate clock read.
     */
    public String getTimeText() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用字符串格式化输出
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d.", hours, minutes, seconds);
        long millis = currentTimeMillis % 1000;
        if (millis < 10) {
            formattedTime += "00" + millis;
        } else if (millis < 100) {
            formattedTime += "0" + millis;
        } else {
            formattedTime += millis;
        }
        return formattedTime;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs ten empty iterations, while waitLoop runs 980; neither changes state.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isSilent() {
        return false;
    }

    public void waitLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Returns the fixed "¥" text, as getYenSymbol and getCurrencyLabel do.
     */
    public String getCurrencySymbol() {
        String str = "¥";
        return str;
    }

    public Boolean isDisabled() {
        return false;
    }

    public String getYenSymbol() {
        String str = "¥";
        return str;
    }

    public String getCurrencyLabel() {
        String str = "¥";
        return str;
    }
}
