/*
 * Returns constants, runs empty loops, throws on request, and formats the current system time as a
 * UTC hour-of-day clock with three-digit milliseconds. No method reads or writes a field, so calls
 * are independent and their order does not matter.
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.util.Locale;

public class ValueHolder {
    public void waitLong() { for (int i = 20; i < 1000; i++) { } }

    public void waitLonger() { for (int i = 20; i < 1000; i++) { } }

    public void waitDefault() { for (int i = 20; i < 1000; i++) { } }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    public Boolean isDisabled() { return false; }

    /**
     * Returns "111" regardless of the clock value.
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
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 59,050 ms
     * gives "00:00:59.050".
     */
    public String formatClockSeconds() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // % 24 wraps hours since the epoch to the UTC hour of day: 25 hours becomes 1.
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000L;
        String result = base + ".";
        // Pads to three digits: 6 gives "006" and 50 gives "050".
        if (millis < 10) {
            result += "00" + millis;
        } else if (millis < 100) {
            result += "0" + millis;
        } else {
            result += millis;
        }
        return result;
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

    public void waitMinimal() { for (int i = 0; i < 10; i++) { } }

    public String getCurrencyAlt() { return "¥"; }

    public Boolean isEnabled() { return false; }

    public String getCurrencyAlt2() { return "¥"; }

    public Boolean isMuted() { return false; }

    /**
     * This waitShort runs 980 iterations, from 20 to 999, the same range as waitLong, not the ten
     * that waitMinimal runs.
     */
    public void waitShort() { for (int i = 20; i < 1000; i++) { } }

    /**
     * Multiplies by 10 through 29 in int, so the returned value is the product wrapped to 32 bits.
     */
    public int computeFactorial() {
        int v = 1;
        for (int i = 10; i < 30; i++) { v *= i; }
        return v;
    }
}
