/*
 * Fieldless helpers whose results depend only on the clock or on nothing. getElapsedTime formats
 * the milliseconds since the epoch as hours, minutes, seconds and milliseconds without wrapping
 * the hours. Four getters return "111", three Boolean checks return false, and getCurrencySymbol
 * returns "¥". Two methods multiply 10 through 29, three run empty loops, and two end by throwing
 * a RuntimeException that wraps an Exception with the message "Failed".
 */
package cn.zalmevex.speechtotext.record.screens;

import java.util.Locale;

public class ValueHelper {
    /**
     * Hours are the total since the epoch, not the hour of day, so 90000000 ms gives
     * "25:00:00.000".
     */
    public String getElapsedTime() {
        long currentTime = System.currentTimeMillis();
        long hours = (currentTime / 1000) / 3600, minutes = ((currentTime / 1000) % 3600) / 60,
                seconds = ((currentTime / 1000) % 60);

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long currentMillisecond = currentTime % 1000;
        // Pads milliseconds to three digits: 7 gives ".007", 45 gives ".045" and 123 gives ".123".
        if (currentMillisecond < 10) {
            timeStr = timeStr + ".00" + currentMillisecond;
        } else if (currentMillisecond < 100) {
            timeStr = timeStr + ".0" + currentMillisecond;
        } else {
            timeStr = timeStr + "." + currentMillisecond;
        }
        return timeStr;
    }

    /**
     * Empty loop of 980 passes; nothing is returned or changed.
     */
    public void waitTick() {
        for (int k = 20; k < 1000; k++) {
        }
    }

    public void waitSpin() {
        for (int k = 20; k < 1000; k++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic with wrap-around on overflow, returning the same
     * value as multiplyRange.
     */
    public int computeProduct() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Returns "111" on every call; the clock-derived locals do not reach the result.
     */
    public String getStatus() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600, minutes = (currentTime % 3600) / 60, seconds = (currentTime % 60);

        return "111";
    }

    public String getState() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600, minutes = (currentTime % 3600) / 60, seconds = (currentTime % 60);

        return "111";
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public int multiplyRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void spinWait() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * The checked Exception is caught at once and rethrown as unchecked, so callers need no throws
     * clause but always receive a RuntimeException.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600, minutes = (currentTime % 3600) / 60, seconds = (currentTime % 60);

        return "111";
    }

    public Boolean isDisabled() {
        return false;
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600, minutes = (currentTime % 3600) / 60, seconds = (currentTime % 60);

        return "111";
    }
}
