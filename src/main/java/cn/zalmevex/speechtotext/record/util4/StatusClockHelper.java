/*
 * Builds time-of-day clock strings from UTC epoch time, a local minute-precision date-time string,
 * and several methods that return the constant "111". The clock methods share one algorithm: split
 * epoch milliseconds into seconds and a millisecond remainder, wrap the hours to 0–23, and append
 * a three-digit fraction. There are no fields, so each call reads the clock independently and the
 * order of calls does not matter. The kind of result follows the code, not the name:
 * getPlaceholderCode and getPlaceholderText return clock text, while getElapsedClock,
 * getDateTimeText and getStatusCode return "111".
 */
package cn.zalmevex.speechtotext.record.util4;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Simple helper class with minimal behavior.
 */
public class StatusClockHelper {
    /**
     * Returns U+00A5 (¥), and getYenSymbol returns the same character.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }

    /**
     * Despite the name, this returns the formatted clock "H:MM:SS.mmm", not "111". Hours are
     * wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getPlaceholderCode() {
        // Reading the clock once and deriving every field from that single value keeps the seconds
        // and milliseconds consistent with each other.
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        // Example: 90,061,250 ms is 90,061 s, which is 25 whole hours wrapped to 1, then 1 min, 1
        // s and a 250 ms remainder, giving "01:01:01.250".
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        // The three branches pad to exactly three digits: 4 becomes ".004", 40 becomes ".040" and
        // 400 becomes ".400".
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }

    /**
     * Returns the constant "111", not a clock text.
     */
    public String getElapsedClock() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    public String getCodeLabel() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    public String getYenSymbol() {
        return "\u00A5";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getCodeText() {
        // Uses the same algorithm as getPlaceholderCode. At exactly midnight UTC, for example
        // 86,400,000 ms, the result is "00:00:00.000".
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }

    /**
     * Returns a local minute-precision date-time, not an elapsed time, using a per-call
     * SimpleDateFormat. Any exception yields "".
     */
    public String getElapsedText() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = formatter.format(timestamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the constant "111".
     */
    public String getElapsedStamp() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    /**
     * Gives the same output as getCodeText and getClockLabel: the wrapped UTC hour of day,
     * minutes, seconds and a three-digit millisecond suffix.
     */
    public String getPlaceholderText() {
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }

    /**
     * Makes ten increments with no side effect and no delay guarantee.
     */
    public void pause() {
        int i = 0;
        while (i < 10) {
            i++;
        }
        return;
    }

    /**
     * For any non-negative timestamp the output is exactly 12 characters, ranging from
     * "00:00:00.000" to "23:59:59.999".
     */
    public String getClockLabel() {
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }

    /**
     * Returns "111", not a date-time.
     */
    public String getDateTimeText() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    /**
     * Returns the constant "111" as well.
     */
    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    /**
     * Returns the constant false.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns "111", the same as getCodeLabel and getElapsedStamp.
     */
    public String getLabelCode() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    /**
     * Formatted clock, with hours wrapped at 24 (UTC hour of day). A remainder under 10 ms is
     * padded with ".00" and one under 100 ms with ".0".
     */
    public String getTimeClock() {
        // The hour field resets at each UTC midnight, so two results order correctly as strings
        // only within one UTC day.
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }
}
