/*
 * Returns label strings and constants without keeping state: a UTC time of day with milliseconds,
 * date-and-minute text in the device's default zone, the code "111", the ¥ sign, false flags,
 * empty loops and a method that always throws. Each time-based method takes its own reading of
 * System.currentTimeMillis, so two back-to-back calls may show different times.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeLabelProvider {
    /**
     * Example: 3723045 ms gives "01:02:03.045", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockWithMillis() {
        long millis = System.currentTimeMillis();
        long secs = millis / 1000;
        long hours = (secs / 3600) % 24;
        long minutes = (secs % 3600) / 60;
        long seconds = secs % 60;
        // Each field is padded to two digits: 5 hours, 7 minutes and 9 seconds give "05:07:09".
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long sub = millis % 1000;
        // The branches pad the remainder to three digits, so 60 becomes ".060".
        if (sub < 10) {
            result += ".00" + sub;
        } else if (sub < 100) {
            result += ".0" + sub;
        } else {
            result += "." + sub;
        }
        return result;
    }

    public String formatDateMinute() {
        try {
            long millis = System.currentTimeMillis();
            // Rendered in the default time zone; any exception is caught and an empty string
            // returned.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns "111" whatever time is read.
     */
    public String getCode() {
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long rest = millis % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        return "111";
    }

    public String formatDateMinuteTwo() {
        try {
            long millis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateMinuteThree() {
        try {
            long millis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencySymbolTwo() {
        return "¥";
    }

    /**
     * Returns the same constant as getCode.
     */
    public String getCodeAlt() {
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long rest = millis % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        return "111";
    }

    public void idleSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleSpinTwo() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleSpinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws on every call, wrapping a checked Exception in a RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All four flag getters return a boxed FALSE, never null.
     */
    public Boolean getLockedFlag() {
        return false;
    }

    public Boolean getActiveFlag() {
        return false;
    }

    public Boolean getVisibleFlag() {
        return false;
    }

    public Boolean getEnabledFlag() {
        return false;
    }
}
