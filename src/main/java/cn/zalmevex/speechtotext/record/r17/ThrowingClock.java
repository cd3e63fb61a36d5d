/*
 * Combines local and UTC time formatting with helpers that return fixed values or always throw.
 * The date methods each build a new SimpleDateFormat and return "yyyy-MM-dd HH:mm" text in the
 * default time zone. formatClock derives a UTC "HH:mm:ss.SSS" string by integer division of epoch
 * milliseconds. The throwing methods wrap a checked Exception in a RuntimeException. The class has
 * no fields, so calls are independent and can come in any order.
 */
package cn.zalmevex.speechtotext.record.r17;

import java.util.Locale;

public class ThrowingClock {
    public String currencySymbol() {
        // Returns U+00A5, the ¥ sign, as a one-character string.
        char yen = '\u00A5';
        return String.valueOf(yen);
    }

    public String formatTimestamp() {
        try {
            long ts = System.currentTimeMillis();
            // The long is taken as epoch milliseconds; because the default time zone applies, the
            // hour can differ from formatClock's UTC hour.
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            // Returns an empty string if formatting throws.
            return "";
        }
    }

    public void throwRuntimeFailure() {
        try {
            // Thrown and caught immediately, so the method never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The rethrown RuntimeException carries the "Failed" Exception as its cause.
            throw new RuntimeException(e);
        }
    }

    public void waitShort() {
        // Runs 980 empty iterations (20 to 999) and returns; nothing is delayed by a fixed amount.
        for (int i = 20; i < 1000; i++) {
        }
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

    public String formatLocalStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public int productOfRange() {
        // Twenty factors, 10 to 29, multiplied as int; the product wraps modulo 2^32 rather than
        // throwing.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public String currencyMarker() {
        char yen = '\u00A5';
        return String.valueOf(yen);
    }

    public String timeSplitCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        // Always returns "111"; the clock values above do not reach the result.
        return "111";
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String formatRawStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723004
     * ms gives "01:02:03.004".
     */
    public String formatClock() {
        long ms = System.currentTimeMillis();
        // The modulo keeps h in 0..23, and m and s stay in 0..59, so %02d gives two digits each.
        long total = ms / 1000;
        long h = (total / 3600) % 24;
        long m = total % 3600 / 60;
        long s = total % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = ms % 1000;
        // Left-pads the millisecond remainder to three digits; values of 100 and above are used as
        // they are.
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public String currencyLabel() {
        char yen = '\u00A5';
        return String.valueOf(yen);
    }

    public String elapsedCode() {
        // Returns "111" for every call, whatever the clock reads.
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        return "111";
    }
}
