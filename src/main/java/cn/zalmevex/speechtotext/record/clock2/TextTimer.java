/*
 * Produces constant values and two views of the current system time: a UTC hour-of-day clock with
 * three-digit milliseconds, and a local date with minute precision. The class keeps no fields, and
 * each method reads System.currentTimeMillis() itself. Nothing passes between calls, and no order
 * is required. Several members repeat each other: the three product methods, the two date
 * formatters and the two code getters.
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TextTimer {
    public int computeFactorial() {
        int v = 1;
        // Multiplies by 10 through 29; the product exceeds int range, so the returned value is
        // that product wrapped to 32 bits.
        for (int i = 10; i < 30; i++) { v *= i; }
        return v;
    }

    /**
     * Passes now to SimpleDateFormat as milliseconds in the default zone. On any exception
     * it returns "".
     */
    public String formatDateMinute() {
        try {
            long now = System.currentTimeMillis();
            long ts = now;
            // A formatter is created per call, and HH gives the 0 to 23 hour in the default zone;
            // seconds are not shown.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isAllowed() { return false; }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 45,000 ms
     * gives "00:00:45.000".
     */
    public String formatClockMillis() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // 7,200 s gives 2 hours, and % 24 leaves 2; 90,000 s gives 25, which wraps to 1.
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Gives the milliseconds left within the current second, 0 to 999.
        long millis = now % 1000L;
        String result = base + ".";
        // Pads to three digits: 4 becomes "004" and 60 becomes "060".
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
     * Always throws a RuntimeException wrapping a checked Exception whose message is "Failed";
     * throwFailureAgain does the same.
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    public Boolean isVisible() { return false; }

    /**
     * Runs 980 empty iterations with no effect and no pause.
     */
    public void waitLong() { for (int i = 20; i < 1000; i++) { } }

    /**
     * Returns "111"; the values computed from the clock do not reach the result.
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

    /**
     * Gives the same text as formatDateMinute from a separate clock read.
     */
    public String formatDateMinuteLater() {
        try {
            long now = System.currentTimeMillis();
            long ts = now;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void waitShort() { for (int i = 0; i < 10; i++) { } }

    /**
     * Uses the same loop and result as computeFactorial and computeFactorialLater.
     */
    public int computeFactorialAlt() {
        int v = 1;
        for (int i = 10; i < 30; i++) { v *= i; }
        return v;
    }

    public String getCurrencySymbol() { return "¥"; }

    public String getAltCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % (3600);
        long d = c / 60;
        long e = c % 60;
        String result = "111";
        return result;
    }

    public void throwFailureAgain() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    public int computeFactorialLater() {
        int v = 1;
        for (int i = 10; i < 30; i++) { v *= i; }
        return v;
    }

    public String getThirdCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % (3600);
        long d = c / 60;
        long e = c % 60;
        String result = "111";
        return result;
    }
}
