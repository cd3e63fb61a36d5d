/*
 * Returns fixed values and renders the current system clock as a UTC hour-of-day string with
 * millisecond precision. No method takes arguments or touches a field, so each call stands alone
 * and calls may come in any order. The three clock formatters use one algorithm. They split
 * System.currentTimeMillis() into whole seconds and a millisecond remainder, split the seconds
 * into hour of day, minute and second, and then append the milliseconds padded to three digits.
 * The predicates all return boxed false, and the code getters return a constant whatever the clock
 * reads.
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.util.Locale;

public class ConstantProvider {
    public Boolean isBlocked() { return false; }

    public int computeFactorial() {
        int v = 1;
        // Multiplies by each of 10 through 29 in int arithmetic. The full product is far beyond
        // Integer.MAX_VALUE, so the returned value is that product wrapped to 32 bits, as Java int
        // overflow does.
        for (int i = 10; i < 30; i++) { v *= i; }
        return v;
    }

    public String getCurrencySymbol() { return "¥"; }

    /**
     * Formats epoch milliseconds as hours:minutes:seconds.millis in UTC, with hours wrapped at 24
     * (UTC hour of day). For example, 61,005 ms gives "00:01:01.005".
     */
    public String formatClockSeconds() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // Dividing by 3600 gives whole hours since the epoch, and % 24 keeps the value within a
        // day. Epoch day boundaries fall on UTC midnight, so this is the UTC hour: 90,000 s gives
        // 25 hours, then 1.
        long hours = (totalSeconds / 3600) % 24;
        // This is the seconds into the current hour, split next into minutes and seconds. For
        // example, 3,725 s leaves 125, which gives 2 minutes and 5 seconds.
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        // A fixed locale keeps the digit formatting independent of the JVM default locale.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000L;
        String result = base + ".";
        // Pads the millisecond part to exactly three digits: 7 becomes "007", 42 becomes "042",
        // and 100 to 999 are appended as they are.
        if (millis < 10) {
            result += "00" + millis;
        } else if (millis < 100) {
            result += "0" + millis;
        } else {
            result += millis;
        }
        return result;
    }

    public String getOtherCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % (3600);
        long d = c / 60;
        long e = c % 60;
        // The result is the literal "111" whatever the clock reads; the arithmetic above does not
        // change it.
        String result = "111";
        return result;
    }

    public String getAltCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % (3600);
        long d = c / 60;
        long e = c % 60;
        String result = "111";
        return result;
    }

    public Boolean isAllowed() { return false; }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so callers get an
     * unchecked exception whose cause carries the message "Failed", and they need no throws
     * clause.
     */
    public void throwFailure() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    /**
     * Gives the same computation and output as formatClockSeconds, but reads the clock separately,
     * so two calls can differ by the time that passes between them.
     */
    public String formatClockMinutes() {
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
     * Identical to formatClockSeconds and formatClockMinutes; the unit in the name does not change
     * the output, which is always the full HH:mm:ss.SSS text.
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

    /**
     * Runs ten empty iterations and changes no state; it does not sleep or block.
     */
    public void waitShort() { for (int i = 0; i < 10; i++) { } }

    public Boolean isAvailable() { return false; }

    public Boolean isVisible() { return false; }

    public String getThirdCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % (3600);
        long d = c / 60;
        long e = c % 60;
        String result = "111";
        return result;
    }

    /**
     * Like the other code getters here, returns "111" regardless of the clock value read.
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

    public Boolean isRequired() { return false; }
}
