/*
 * Formats the current system time as strings, both as a UTC hour-of-day clock with milliseconds
 * and as a local date to the minute, alongside fixed-value helpers. The class holds no fields, and
 * each method reads the clock on its own, so calls can be made in any order. The SimpleDateFormat
 * is created per call rather than kept. Several methods repeat one another: the product methods
 * multiply the same range, the currency getters return "¥", and the code getters return "111".
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateStamper {
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3,600,999
     * ms gives "01:00:00.999".
     */
    public String formatClockMillis() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // % 24 turns hours since the epoch into the UTC hour of day; without it, the first field
        // would keep growing.
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Gives the milliseconds within the current second, 0 to 999, padded below to three
        // digits, so 5 gives "005".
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

    public int computeFactorial() {
        int v = 1;
        // Twenty factors, 10 to 29. The product overflows int, so the returned value is the 32-bit
        // wrapped product.
        for (int i = 10; i < 30; i++) { v *= i; }
        return v;
    }

    public String getCurrencySymbol() { return "¥"; }

    /**
     * Uses the same loop and gives the same result as computeFactorial and computeFactorialAlt.
     */
    public int computeProduct() {
        int x = 1;
        for (int i = 10; i < 30; i++) { x *= i; }
        return x;
    }

    public String getCurrencyAlt() { return "¥"; }

    public String getCurrencyAlt2() { return "¥"; }

    /**
     * Gives the same output as formatClockMillis, from a separate clock read.
     */
    public String formatClockSeconds() {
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

    /**
     * Runs ten empty iterations with no state change and no pause.
     */
    public void waitShort() { for (int i = 0; i < 10; i++) { } }

    public Boolean isDisabled() { return false; }

    public int computeFactorialAlt() {
        int v = 1;
        for (int i = 10; i < 30; i++) { v *= i; }
        return v;
    }

    /**
     * Formats now as milliseconds in the default time zone. Any exception yields "".
     */
    public String formatDateMinute() {
        try {
            long now = System.currentTimeMillis();
            long ts = now;
            // The pattern stops at minutes, so seconds and milliseconds are dropped. HH is the 0
            // to 23 hour in the default zone, so 14:07:59 local time ends in "14:07".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the autoboxed
            // long is formatted without building a Date.
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbolAlt() { return "¥"; }

    public String getAltCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % (3600);
        long d = c / 60;
        long e = c % 60;
        String result = "111";
        return result;
    }

    /**
     * Returns "111" regardless of the clock read above, as getAltCode does.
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
     * Runs 980 empty iterations, from 20 up to 999, with no other effect.
     */
    public void waitLong() { for (int i = 20; i < 1000; i++) { } }
}
