/*
 * Produces clock-based time strings, fixed values and always-throwing methods, all without fields,
 * so each call is independent. formatClock and formatMillis wrap hours at 24. formatDuration
 * leaves hours unwrapped and counts them from the epoch. fail, abort and halt each throw a
 * RuntimeException wrapping an Exception with message "Failed".
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.util.Locale;

public class FormatTools {

    /**
     * isSupported and isOn both return boxed false.
     */
    public Boolean isSupported() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeInSeconds = currentTimeMillis / 1000;
        long hours = (timeInSeconds / 3600) % 24;
        long minutes = (timeInSeconds % 3600) / 60;
        long seconds = timeInSeconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Milliseconds are left-padded to three digits. For example, 86,399,005 ms is 86399 s:
        // hour 23, minute 59, second 59, giving "23:59:59.005".
        long milliseconds = currentTimeMillis % 1000;
        if (milliseconds < 10)
            return timeString + ".00" + milliseconds;
        if (milliseconds < 100)
            return timeString + ".0" + milliseconds;
        return timeString + "." + milliseconds;
    }

    public Boolean isOn() {
        return false;
    }

    /**
     * The checked exception is wrapped so the method needs no throws clause; it never returns
     * normally.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeInSeconds = currentTimeMillis / 1000;
        // Same computation as formatClock. For example, 90,061,250 ms is 90061 s; 90061/3600 is
        // 25, wrapped to 1. Minutes are (90061 % 3600)/60 = 1 and seconds are 1, so the text is
        // "01:01:01.250".
        long hours = (timeInSeconds / 3600) % 24;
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

    /**
     * abort and halt behave exactly like fail: each always throws a RuntimeException whose cause
     * has message "Failed".
     */
    public void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pause() {
        // Empty-bodied counting loop from 20 to 999, as in wait_; spin counts 0 to 9. No state is
        // changed.
        for (int i = 20; i < 1000; i++);
    }

    public int computeProduct() {
        int result = 1;
        // The int product of 10 through 29 wraps on overflow; computeTotal and computeRange run
        // the identical loop and return the same value.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void wait_() {
        for (int i = 20; i < 1000; i++);
    }

    /**
     * getSymbol and getUnit both return the "¥" literal.
     */
    public String getSymbol() {
        return "¥";
    }

    public void spin() {
        for (int i = 0; i < 10; i++);
    }

    public String getUnit() {
        return "¥";
    }

    public int computeTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String formatDuration() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeInSeconds = currentTimeMillis / 1000;
        // Unlike formatClock, hours are not taken modulo 24, so 90,061,250 ms gives "25:01:01.250"
        // here, and real clock readings give a large hour count.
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

    public void halt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
