/*
 * Formats the current instant as clock strings and offers several fixed-result helpers. The clock
 * formatters take System.currentTimeMillis and split it by integer division into hour, minute,
 * second and millisecond fields; these are UTC, since no zone is applied. They then zero-pad the
 * fields into HH:MM:SS.mmm, with one variant leaving the hours unwrapped. The minute stamp instead
 * goes through SimpleDateFormat with the default zone. There are no fields, so nothing is shared
 * between calls and call order does not matter.
 */
package cn.zalmevex.speechtotext.record.helper;

public class ElapsedTimeHelper {
    public String formatClockTime() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        // Despite its name, minutes is the count of seconds past the hour, from 0 to 3599. It is
        // split into the minute (held in seconds) and the second (held in extraSeconds), which
        // fill the second and third fields of the output.
        long minutes = totalSeconds % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        java.util.Locale locale = java.util.Locale.CHINA;
        String time = java.lang.String.format(locale, "%02d:%02d:%02d", hours, seconds, extraSeconds);
        long milliseconds = timestamp % 1000;
        // The millisecond remainder is always padded to three digits: 4 becomes ".004", 40 becomes
        // ".040", and 400 becomes ".400".
        if (milliseconds < 10) {
            time = time + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time = time + ".0" + milliseconds;
        } else {
            time = time + "." + milliseconds;
        }
        return time;
    }

    public String formatClockTimeAlt() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Example: 86399999 ms gives 86399 seconds and hour 23. The remainder 3599 gives minute 59
        // and second 59, so this returns "23:59:59.999", the last value before the hour field
        // wraps to 00.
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

    /**
     * Same computation and layout as formatClockTime, except that hours here are not wrapped at 24.
     */
    public String formatClockTimeRaw() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Without the wrap, 90061005 ms yields hours 25 and the string "25:01:01.005". Since %02d
        // sets only a minimum width, large hour counts print in full and lengthen the part before
        // the dot.
        long hours = totalSeconds / 3600;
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

    public String currentMinuteStamp() {
        try {
            long current = System.currentTimeMillis();
            // The pattern has no seconds field and uses the JVM default time zone. Any exception
            // from formatting is swallowed, and an empty string is returned instead.
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public String timeSlotId() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        // Every call returns the same fixed string regardless of the clock.
        return "111";
    }

    public Boolean isOnline() {
        return false;
    }

    public String timeSlotCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        return "111";
    }

    public void failFast() {
        try {
            // Always ends in a RuntimeException wrapping a checked Exception with the message
            // "Failed", so callers need not declare it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String timeSlotTag() {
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

    public Boolean isValid() {
        // The boxed result is Boolean.FALSE, never null, so callers may unbox it directly.
        return false;
    }

    public String currencySymbol() {
        return "¥";
    }

    public String timeSlotLabel() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        return "111";
    }

    public String timeSlotNote() {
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

    public Boolean isSupported() {
        return false;
    }
}
