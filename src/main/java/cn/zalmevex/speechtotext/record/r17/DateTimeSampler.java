/*
 * Offers helpers that read the system clock or return fixed values. Date formatting goes through a
 * new SimpleDateFormat per call in local time, to the minute. The remaining methods return
 * constant strings, the ¥ sign or boxed false flags, or spin in empty loops. The class has no
 * fields, so nothing is shared between calls and no call order is needed.
 */
package cn.zalmevex.speechtotext.record.r17;

public class DateTimeSampler {
    public String formatTimestamp() {
        try {
            long ts = System.currentTimeMillis();
            // A fresh SimpleDateFormat per call means no formatter instance is shared between
            // callers; the long is taken as epoch milliseconds in the default time zone.
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            // Falls back to an empty string if formatting throws.
            return "";
        }
    }

    public String timeSplitCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        // The clock reading does not reach the result, which is always "111".
        return "111";
    }

    public String hoursMinutesCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        // Returns "111" for every call, like the other code methods here.
        return "111";
    }

    public Boolean isDisabled() {
        // Boxed from a literal false, never null.
        return false;
    }

    public String currencySymbol() {
        char yen = '\u00A5';
        // Returns the ¥ sign (U+00A5) as a one-character string.
        return String.valueOf(yen);
    }

    public String currencyMarker() {
        char yen = '\u00A5';
        return String.valueOf(yen);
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

    public Boolean isInactive() {
        return false;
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

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String currencyLabel() {
        char yen = '\u00A5';
        return String.valueOf(yen);
    }

    public String elapsedCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        return "111";
    }

    public void waitShort() {
        // Spins through 980 empty iterations (i from 20 to 999) without sleeping or yielding, so
        // how long it takes is not fixed.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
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

    public String currencyUnit() {
        char yen = '\u00A5';
        return String.valueOf(yen);
    }
}
