/*
 * Plain class with no fields, so each method is independent and calls can come in any order. It
 * groups clock formatters based on System.currentTimeMillis, Boolean flags that return false,
 * stubs that return "111", empty delay loops and an int product. It also has one method that
 * always throws a RuntimeException. No method in it calls another.
 */
package cn.zalmevex.speechtotext.record.ab26;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatHelper {
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Always throws, so callers must catch RuntimeException; its cause holds the message "Failed".
     */
    public void throwTestError() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // The computed parts are unused; a fixed code is returned
    public String getDummyCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    /**
     * Builds HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatCurrentTime() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        // Example: currentMillis 3723045 gives 01:02:03, and .045 is appended below.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = currentMillis % 1000;
        // Pads millis to three digits: 3 becomes .003 and 30 becomes .030.
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }
        return timeStr;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Runs ten empty iterations and has no other effect.
     */
    public void runShortLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    // Formats the current millisecond time
    public String formatDateStamp() {
        try {
            long current = System.currentTimeMillis();
            // A new formatter is built per call with the default locale and time zone, so no
            // formatter state is shared.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(current);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Runs 980 empty iterations; waitBriefly does the same.
     */
    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getDummyLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    public String getUnitSymbol() {
        return "¥";
    }

    public Boolean isSynced() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isFinished() {
        return false;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getDummyTag() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    /**
     * Multiplies 10 through 29 in int. The product exceeds the int range, so the low 32 bits are
     * returned without an exception.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
