/*
 * Supplies stateless time strings and fixed values: four identical methods formatting the current
 * time as year-month-day hour:minute in the default zone, a UTC clock string with milliseconds,
 * int products, ¥ constants, empty loops and three methods that always throw. Each format call
 * builds its own SimpleDateFormat, so no formatter is shared between calls or threads.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimestampFormatter {
    public String formatDateMinute() {
        try {
            long millis = System.currentTimeMillis();
            // DateFormat.format(Object) takes the Long as epoch milliseconds; with a UTC default
            // zone, 86,400,000 ms prints "1970-01-02 00:00".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            // Any exception is swallowed and an empty string returned instead.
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

    public String formatDateMinuteFour() {
        try {
            long millis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * int product of 10 through 29; it overflows and wraps, returning the same value on every
     * call.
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

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencySymbolAlt() {
        return "¥";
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

    public void idleSpinShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String formatClockWithMillis() {
        long millis = System.currentTimeMillis();
        long secs = millis / 1000;
        // 45,296,789 ms holds 45,296 s: 12 hours, 34 minutes and 56 s, plus 789 ms, so the text is
        // "12:34:56.789".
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

    /**
     * Throws every time: a checked Exception with message "Failed" is wrapped in a
     * RuntimeException, which is what callers see.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like throwWrapped, building a new exception pair on each call.
     */
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
