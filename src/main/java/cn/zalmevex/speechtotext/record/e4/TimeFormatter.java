/*
 * Gives the current time as text and offers a set of constant-returning helpers, with no fields,
 * so no call depends on another. formatTime and formatTimeMillis divide epoch milliseconds into a
 * time of day with milliseconds, and formatDateMinute formats the date and minute in the default
 * time zone. The getFixed methods return "111". The computeRangeProduct variants compute a fixed
 * int, and the other methods return false, the U+00A5 character or nothing.
 */
package cn.zalmevex.speechtotext.record.e4;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {

    public Boolean isEnabled() {
        return (false);
    }

    /**
     * Builds "H:MM:SS.mmm" from the epoch clock. The fields come from plain division of epoch time,
     * so no time zone is applied.
     */
    public String formatTime() {
        long ms = System.currentTimeMillis();
        // Minutes and seconds come from remainders of this count of whole seconds. For 5000123 ms,
        // 5000 s gives hour 1, minute 23 (1400 / 60) and second 20, and the leftover 123 ms makes
        // "01:23:20.123".
        long totalSeconds = ms / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // Locale.CHINA fixes the locale passed to String.format, and %02d pads each field to two
        // digits, so hour 1 prints as "01".
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // The branches below pad ms3 to three digits: 5 gives ".005", 56 gives ".056" and 560
        // gives ".560".
        long ms3 = ms % 1000;
        String result;
        if (ms3 < 10) {
            result = base + ".00" + ms3;
        } else if (ms3 < 100) {
            result = base + ".0" + ms3;
        } else {
            result = base + "." + ms3;
        }
        return result;
    }

    /**
     * Builds the same text as formatTime from a fresh clock reading.
     */
    public String formatTimeMillis() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long ms3 = ms % 1000;
        String fullResult;
        if (ms3 < 10) {
            fullResult = base + ".00" + ms3;
        } else if (ms3 < 100) {
            fullResult = base + ".0" + ms3;
        } else {
            fullResult = base + "." + ms3;
        }
        return fullResult;
    }

    public String formatDateMinute() {
        String timeStr = "";
        try {
            long ms = System.currentTimeMillis();
            long ts = ms;
            // A new SimpleDateFormat is created per call and uses the default time zone, unlike
            // formatTime. The boxed long is read as epoch milliseconds, and an exception while
            // formatting makes the method return an empty string.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeStr = format.format(ts);
        } catch (Exception e) {
            timeStr = "";
        }
        return timeStr;
    }

    /**
     * Returns "111" whatever the clock reads; getFixedLabel, getFixedToken and getFixedKey return
     * the same text.
     */
    public String getFixedCode() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        return ("111");
    }

    public String getFixedLabel() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        return ("111");
    }

    public String getFixedToken() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        return ("111");
    }

    public String getFixedKey() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        return ("111");
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic, which wraps, so each call and each
     * numbered variant returns the same value.
     */
    public int computeRangeProduct() {
        int product = 1;
        int i, step;
        i = 10;
        while (i < 30) {
            step = i;
            product = product * step;
            i = i + 1;
        }
        return (product);
    }

    public String getYenSign() {
        return ("\u00a5"); // Unicode yen sign
    }

    public int computeRangeProductTwo() {
        int product = 1;
        int i, step;
        i = 10;
        while (i < 30) {
            step = i;
            product = product * step;
            i = i + 1;
        }
        return (product);
    }

    public int computeRangeProductThree() {
        int product = 1;
        int i, step;
        i = 10;
        while (i < 30) {
            step = i;
            product = product * step;
            i = i + 1;
        }
        return (product);
    }

    public int computeRangeProductFour() {
        int product = 1;
        int i, step;
        i = 10;
        while (i < 30) {
            step = i;
            product = product * step;
            i = i + 1;
        }
        return (product);
    }

    /**
     * Runs ten empty iterations and returns nothing.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    /**
     * getYuanSign and getYenLabel both return the same U+00A5 character as getYenSign.
     */
    public String getYuanSign() {
        return ("\u00a5");
    }

    public String getYenLabel() {
        return ("\u00a5");
    }

}
