/*
 * Offers stateless helpers that read the system clock or return fixed values: a UTC time of day
 * with milliseconds, a default-zone date to the minute, an int product, empty loops, false flags,
 * the ¥ sign and a method that always throws. With no fields, any instance gives the same results
 * and the methods can be called in any order.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {
    public String formatClockWithMillis() {
        long millis = System.currentTimeMillis();
        long secs = millis / 1000;
        long hours = (secs / 3600) % 24;
        long minutes = (secs % 3600) / 60;
        long seconds = secs % 60;
        // A fixed locale keeps the padded digits the same on every device.
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long sub = millis % 1000;
        // Pads to three digits: 9 ms gives ".009", 99 gives ".099", 999 stays ".999".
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
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public int productOfRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int productOfRangeAlt() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public void idleSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleSpinTwo() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleSpinThree() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleSpinFour() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Ten empty passes, against 980 in the other idle loops.
     */
    public void idleSpinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws every time; any caller that must carry on has to catch the RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencySymbolAlt() {
        return "¥";
    }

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
