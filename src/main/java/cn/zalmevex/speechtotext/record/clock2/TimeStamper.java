/*
 * Formats the current system time as text in several variants. These are a local date to the
 * minute, a clock counted from the epoch that lets hours run past 24, and three UTC hour-of-day
 * clocks with milliseconds. Every method reads the clock itself and holds no fields, so calls are
 * independent and can run in any order. The clock methods share one split into hours, minutes,
 * seconds and a three-digit millisecond part; formatElapsedTime differs only in skipping the % 24
 * on hours. The other members return constants, loop without effect, or throw.
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStamper {
    public void waitLong() { for (int i = 20; i < 1000; i++) { } }

    public Boolean isDisabled() { return false; }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed".
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    /**
     * The value handed to SimpleDateFormat is the current epoch milliseconds, read as
     * milliseconds in the default time zone. Any exception gives an empty string.
     */
    public String formatDateMinute() {
        try {
            long now = System.currentTimeMillis();
            long ts = now;
            // The pattern keeps minutes and drops seconds; the formatter is created per call.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format(Object) accepts the boxed long as epoch milliseconds.
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are not wrapped, so the first field counts whole hours since the epoch. %02d sets only
     * a minimum width, so the field can run to many digits: 90,000,123 ms gives "25:00:00.123".
     */
    public String formatElapsedTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        // Uses a fixed locale, so digit formatting does not follow the JVM default locale.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000L;
        String result = base + ".";
        // Pads the milliseconds to three digits: 8 gives "008" and 75 gives "075".
        if (millis < 10) {
            result += "00" + millis;
        } else if (millis < 100) {
            result += "0" + millis;
        } else {
            result += millis;
        }
        return result;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatCurrentTime() {
        // Produces the same text as formatTimeOfDay and formatClockTime; each reads the clock
        // separately.
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // % 24 gives the UTC hour of day: 7,200 s gives 2 hours, and 93,600 s gives 26, which
        // wraps to 2.
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Gives the milliseconds within the current second, appended below with zero padding to
        // three digits.
        long millis = now % 1000L;
        String result = base + ".";
        if (millis < 10) {
            result += "00" + millis;
        } else if (millis < 100) {
            result += "0" + millis;
        } else {
            result += millis;
        }
        return result;
    }

    /**
     * Same output as formatElapsedTime, except that hours here are wrapped at 24.
     */
    public String formatTimeOfDay() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000L;
        String result = base + ".";
        if (millis < 10) {
            result += "00" + millis;
        } else if (millis < 100) {
            result += "0" + millis;
        } else {
            result += millis;
        }
        return result;
    }

    public void waitShort() { for (int i = 0; i < 10; i++) { } }

    public void waitLonger() { for (int i = 20; i < 1000; i++) { } }

    /**
     * Runs 980 empty iterations, 20 through 999, the same as waitLong and waitLonger.
     */
    public void waitDefault() { for (int i = 20; i < 1000; i++) { } }

    public Boolean isIdle() { return false; }

    public Boolean isLocked() { return false; }

    public Boolean isMuted() { return false; }

    /**
     * Same output as formatElapsedTime, except that hours here are wrapped at 24.
     */
    public String formatClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000L;
        String result = base + ".";
        if (millis < 10) {
            result += "00" + millis;
        } else if (millis < 100) {
            result += "0" + millis;
        } else {
            result += millis;
        }
        return result;
    }

    public Boolean isHidden() { return false; }

    /**
     * Returns the literal "111" whatever the clock reads.
     */
    public String getStaticCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % (3600);
        long d = c / 60;
        long e = c % 60;
        String result = "111";
        return result;
    }
}
