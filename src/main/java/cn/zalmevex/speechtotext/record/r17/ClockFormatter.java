/*
 * Turns the current system time into text in two ways: a UTC time of day with milliseconds built
 * by hand, and a local date and minute built through SimpleDateFormat. Alongside these sit helpers
 * that return fixed values: a constant code string, the ¥ sign, boxed false flags, a product over
 * a fixed loop, and empty loops. The class has no fields, so its methods share no state and need
 * no call order. Each time-based call reads the clock afresh, so two calls in a row can report
 * different instants.
 */
package cn.zalmevex.speechtotext.record.r17;

import java.util.Locale;

public class ClockFormatter {
    public String timeSplitCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        // Returns the constant "111" whatever the clock reads.
        return "111";
    }

    /**
     * Formats the current time as "HH:mm:ss.SSS" since the epoch. Hours are wrapped at 24, so the
     * first field is the hour of day in UTC.
     */
    public String formatClockShort() {
        long ms = System.currentTimeMillis();
        // Whole seconds since the epoch; the sub-second part is taken separately into millis. For
        // 90061500 ms, total is 90061, so h = 25 % 24 = 1, m = 61 / 60 = 1, s = 1, and the result
        // is "01:01:01.500".
        long total = ms / 1000;
        long h = (total / 3600) % 24;
        long m = total % 3600 / 60;
        long s = total % 60;
        // The modulo keeps h below 24 and m and s below 60, so %02d always yields exactly two
        // digits per field.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = ms % 1000;
        // Pads the millisecond field to three digits by hand: 7 becomes ".007", 45 becomes ".045",
        // 500 stays ".500".
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public String currencySymbol() {
        // U+00A5 is the yen/yuan sign, returned as a one-character string.
        char yen = '\u00A5';
        return String.valueOf(yen);
    }

    public String formatClockLong() {
        // Builds the same text as formatClockShort from its own clock reading.
        long ms = System.currentTimeMillis();
        long total = ms / 1000;
        long h = (total / 3600) % 24;
        long m = total % 3600 / 60;
        long s = total % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = ms % 1000;
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public String currencyMarker() {
        char yen = '\u00A5';
        return String.valueOf(yen);
    }

    public String formatClockPrecise() {
        long ms = System.currentTimeMillis();
        long total = ms / 1000;
        long h = (total / 3600) % 24;
        long m = total % 3600 / 60;
        long s = total % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = ms % 1000;
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public int productOfRange() {
        // Multiplies the twenty integers 10 through 29 in int arithmetic, which wraps silently on
        // overflow, so the result is that product reduced modulo 2^32 as a signed int.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public String currencyLabel() {
        char yen = '\u00A5';
        return String.valueOf(yen);
    }

    public String formatTimestamp() {
        try {
            long ts = System.currentTimeMillis();
            // DateFormat.format accepts a Number as epoch milliseconds; the pattern uses the
            // default time zone, so this is local wall time to the minute, unlike the UTC clock
            // methods.
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            // Any exception during formatting yields an empty string instead of propagating.
            return "";
        }
    }

    public void idleLoop() {
        // Runs ten empty iterations and changes no state.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isDisabled() {
        // Autoboxed from a literal, so callers never receive null.
        return false;
    }

    public void waitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isInactive() {
        return false;
    }

    public String formatDateStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String elapsedCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        return "111";
    }

    public String formatLocalStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            return "";
        }
    }
}
