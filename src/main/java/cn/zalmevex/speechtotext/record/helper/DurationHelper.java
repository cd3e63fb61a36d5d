/*
 * Holds clock-based string formatters alongside constant-returning helpers that take no input. The
 * clock formatters read System.currentTimeMillis and divide it into hour, minute, second and
 * millisecond fields by integer arithmetic, so they report UTC time whatever the default zone is.
 * The other methods return fixed values, run empty loops or throw. No method touches a field, so
 * calls are independent and can be made in any order.
 */
package cn.zalmevex.speechtotext.record.helper;

public class DurationHelper {
    public String currencyLabel() {
        return "¥";
    }

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public String timeSlotLabel() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        // Every call yields the same three-character string, whatever the clock reads.
        return "111";
    }

    public void busyWaitLong() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public String currencyNote() {
        return "¥";
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String currencySymbol() {
        return "¥";
    }

    public Boolean isValid() {
        return false;
    }

    public Boolean isReady() {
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

    public String timeSlotTag() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        return "111";
    }

    public int multiplyRange() {
        int total = 1;
        // Multiplies the 20 integers 10 through 29. Java int arithmetic wraps on overflow, so the
        // returned value is the low 32 bits of that product read as a signed int, and it is
        // identical on every call.
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTimeAlt() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        // Here minutes holds the seconds past the hour (0 to 3599). The seconds variable takes its
        // minute part and extraSeconds its second part, and these fill the second and third fields
        // of the pattern.
        long minutes = totalSeconds % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        // Passing Locale.CHINA explicitly makes String.format use that locale instead of the JVM
        // default.
        java.util.Locale locale = java.util.Locale.CHINA;
        String time = java.lang.String.format(locale, "%02d:%02d:%02d", hours, seconds, extraSeconds);
        long milliseconds = timestamp % 1000;
        // Pads the millisecond remainder to three digits: 7 gives ".007", 58 gives ".058", and 999
        // gives ".999".
        if (milliseconds < 10) {
            time = time + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time = time + ".0" + milliseconds;
        } else {
            time = time + "." + milliseconds;
        }
        return time;
    }

    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public String formatClockTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Worked example: 3725250 ms gives 3725 seconds and hour 1. The remainder 125 gives minute
        // 2 and second 5, so the result is "01:02:05.250".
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
}
