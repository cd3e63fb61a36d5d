/*
 * Formats the current time and provides fixed helpers whose results never vary. The clock methods
 * split System.currentTimeMillis into UTC hour of day, minute, second and millisecond by integer
 * division. The minute stamp instead formats it through SimpleDateFormat in the default zone.
 * Several methods do nothing but throw, each wrapping a checked Exception in a RuntimeException so
 * callers see an unchecked failure. With no fields, calls share no state.
 */
package cn.zalmevex.speechtotext.record.helper;

public class TimeFormatHelper {
    public String currentMinuteStamp() {
        try {
            long current = System.currentTimeMillis();
            // DateFormat.format treats the Long as epoch milliseconds in the default zone. Any
            // exception is caught, and an empty string is returned in its place.
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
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

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        // Despite its name, minutes is the seconds past the hour, from 0 to 3599. Dividing and
        // taking the remainder by 60 gives the minute (seconds) and the second (extraSeconds)
        // shown in the output.
        long minutes = totalSeconds % 3600;
        long seconds = minutes / 60;
        long extraSeconds = minutes % 60;
        java.util.Locale locale = java.util.Locale.CHINA;
        String time = java.lang.String.format(locale, "%02d:%02d:%02d", hours, seconds, extraSeconds);
        long milliseconds = timestamp % 1000;
        // Zero-pads the millisecond part to three digits. For 3725250 ms the full result is
        // "01:02:05.250", and a remainder of 9 would end in ".009".
        if (milliseconds < 10) {
            time = time + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time = time + ".0" + milliseconds;
        } else {
            time = time + "." + milliseconds;
        }
        return time;
    }

    public void busyWaitRepeat() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public void busyWaitLong() {
        for (int i = 20; i < 1000; i++) {
            // do nothing
        }
    }

    public Boolean isValid() {
        return false;
    }

    public void throwFailure() {
        try {
            // The method never returns normally. Callers always receive a RuntimeException whose
            // cause is a checked Exception with the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productOfRange() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            // Multiplies 10 through 29 in int arithmetic, where overflow wraps. The result is the
            // product's low 32 bits as a signed int, the same on every call.
            total *= i;
        }
        return total;
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public Boolean isOnline() {
        return false;
    }

    public void throwFailureNext() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public String formatClockTimeAlt() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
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
