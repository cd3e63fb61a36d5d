/*
 * Groups stateless helpers that return fixed values or read the current time: copies of an int
 * product over 10 through 29, empty loops, a UTC clock string with milliseconds, three
 * default-zone minute-precision date strings, false flags and an always-throwing method. No method
 * takes a start time or measures an interval; every time value is read from
 * System.currentTimeMillis at the moment of the call.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimeFormatter {
    /**
     * The product overflows int and wraps, so the result is the low 32 bits of the true value,
     * identical on every call and in each copy below.
     */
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

    public int productOfRangeTwo() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int productOfRangeThree() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int productOfRangeFour() {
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

    public void idleSpinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String formatClockWithMillis() {
        long millis = System.currentTimeMillis();
        long secs = millis / 1000;
        // With 3,600,000 ms, secs is 3600, giving hour 1 and zero minutes and seconds, so the text
        // is "01:00:00.000".
        long hours = (secs / 3600) % 24;
        long minutes = (secs % 3600) / 60;
        long seconds = secs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long sub = millis % 1000;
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
            // DateFormat.format treats the Long as epoch milliseconds and renders it in the
            // default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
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

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean getLockedFlag() {
        return false;
    }

    public Boolean getVisibleFlag() {
        return false;
    }

    public Boolean getEnabledFlag() {
        return false;
    }
}
