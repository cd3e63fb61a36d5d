/*
 * Turns the current system time into text: a UTC hour-of-day clock with millisecond precision and
 * a local date with minute precision. The class keeps no fields, and each method reads
 * System.currentTimeMillis() on its own. Results from two calls can therefore differ, and no call
 * order is required. The other members return constants, loop without effect, or throw
 * unconditionally.
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogClock {
    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed";
     * throwFailureAgain behaves the same.
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    public Boolean isHidden() { return false; }

    public Boolean isLocked() { return false; }

    /**
     * The clock arithmetic does not affect the result, which is always "111".
     */
    public String getCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % (3600);
        long d = c / 60;
        long e = c % 60;
        String result = "111";
        return result;
    }

    public Boolean isIdle() { return false; }

    public Boolean isReady() { return false; }

    public void waitLong() { for (int i = 20; i < 1000; i++) { } }

    public String formatClockSeconds() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // Wraps hours since the epoch into the UTC hour of day: 86,400 s gives 24 hours, which
        // wraps to 0.
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        // A fixed locale keeps the two-digit fields independent of the JVM default locale.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000L;
        String result = base + ".";
        // Pads the milliseconds to three digits: 9 gives "009", 80 gives "080", and 999 stays
        // "999".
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
     * The formatted instant is the current milliseconds. Exceptions are
     * swallowed and "" is returned.
     */
    public String formatDateMinute() {
        try {
            long now = System.currentTimeMillis();
            long ts = now;
            // A new formatter is built on each call, so no formatter state carries over between
            // calls. HH is the 0 to 23 hour in the default zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void waitShort() { for (int i = 0; i < 10; i++) { } }

    public void throwFailureAgain() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    public Boolean isBusy() { return false; }

    public String getCurrencySymbol() { return "¥"; }

    /**
     * Multiplies 10 through 29 as int; the result is the product wrapped to 32 bits by int
     * overflow.
     */
    public int computeFactorial() {
        int v = 1;
        for (int i = 10; i < 30; i++) { v *= i; }
        return v;
    }

    /**
     * Loops over the same 980 empty iterations as waitLong.
     */
    public void waitLonger() { for (int i = 20; i < 1000; i++) { } }

    /**
     * Gives the same HH:mm:ss.SSS output as formatClockSeconds, from its own clock read.
     */
    public String formatClockMillis() {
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
}
