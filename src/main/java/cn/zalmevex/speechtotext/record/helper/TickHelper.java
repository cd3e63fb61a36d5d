/*
 * Produces clock readouts of the current time plus a set of fixed-value helpers. The two clock
 * methods share one scheme: epoch milliseconds are split by integer arithmetic into UTC hour of
 * day, minute, second and millisecond, then joined as two-digit fields and a three-digit fraction.
 * The minute stamp method instead relies on SimpleDateFormat and the default time zone. There are
 * no fields, so no state passes between calls.
 */
package cn.zalmevex.speechtotext.record.helper;

public class TickHelper {
    /**
     * Output looks like "HHH:MM:SS.mmm", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Because hours are reduced modulo 24 they range from 0 to 23, so %02d always prints
        // exactly two hour digits. The whole string is twelve characters, e.g. "09:05:03.040".
        long hours = (totalSeconds / 3600) % 24;
        // Despite its name, minutes holds the seconds past the hour (0 to 3599). Its minute part
        // goes into seconds and its second part into extraSeconds, which fill the middle and last
        // fields of the pattern.
        long minutes = totalSeconds % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        java.util.Locale locale = java.util.Locale.CHINA;
        String time = java.lang.String.format(locale, "%02d:%02d:%02d", hours, seconds, extraSeconds);
        long milliseconds = timestamp % 1000;
        // Pads the millisecond remainder to three digits: 3 gives ".003", 30 gives ".030", and 300
        // gives ".300".
        if (milliseconds < 10) {
            time = time + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time = time + ".0" + milliseconds;
        } else {
            time = time + "." + milliseconds;
        }
        return time;
    }

    public String currencySymbol() {
        return "¥";
    }

    public String currencyLabel() {
        return "¥";
    }

    public Boolean isValid() {
        return false;
    }

    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public Boolean isVisible() {
        return false;
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String timeSlotCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        return "111";
    }

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void busyWaitLong() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public Boolean isSupported() {
        return false;
    }

    public String formatClockTimeAlt() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Worked example: 3725250 ms gives 3725 seconds and hour 1. The remainder 125 splits into
        // minute 2 and second 5, so the result is "01:02:05.250".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = totalSeconds % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        java.util.Locale locale = java.util.Locale.CHINA;
        String time = java.lang.String.format(locale, "%02d:%02d:%02d", hours, seconds, extraSeconds);
        long milliseconds = timestamp % 1000;
        if (milliseconds < 10) {
            time = time + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time = time + ".0" + milliseconds;
        } else {
            time = time + "." + milliseconds;
        }
        return time;
    }

    public String timeSlotLabel() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isOnline() {
        return false;
    }

    public String currentMinuteStamp() {
        try {
            long current = System.currentTimeMillis();
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }
}
