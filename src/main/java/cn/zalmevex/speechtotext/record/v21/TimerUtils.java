/*
 * Produces the current UTC time of day as hours, minutes, seconds and milliseconds by integer
 * arithmetic on System.currentTimeMillis, in three identical methods. No fields exist, so calls
 * share no state and their order does not matter. Four product methods return one fixed wrapped
 * int, three methods throw a wrapped exception, and the rest return constants or run loops with
 * empty bodies.
 */
package cn.zalmevex.speechtotext.record.v21;

import java.util.Locale;

public class TimerUtils {
    /**
     * Multiplies 10 through 29 in int; the product overflows, so the returned value is the wrapped
     * signed result, identical on every call.
     */
    public int computeProductAlt() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop as computeProductAlt, with the same result.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns "HH:mm:ss.SSS" built from the current epoch time, with hours wrapped at 24 (UTC hour
     * of day).
     */
    public String formatClockCurrent() {
        long nowMillis = System.currentTimeMillis();
        long elapsedSeconds = nowMillis / 1000L;
        // Example: nowMillis 172800012 gives elapsedSeconds 172800, exactly 48 hours, so hours
        // wraps to 0; minutes and seconds are 0.
        long hours = (elapsedSeconds / 3600) % 24;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = nowMillis % 1000L;
        // Millis 12 from the example falls here and gives .012, so the result is 00:00:00.012.
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    /**
     * Every call throws a RuntimeException that wraps a checked Exception with the message Failed.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getSegmentCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    /**
     * Same body as formatClockCurrent; each call reads the clock independently.
     */
    public String formatClockStamp() {
        long nowMillis = System.currentTimeMillis();
        long elapsedSeconds = nowMillis / 1000L;
        long hours = (elapsedSeconds / 3600) % 24;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = nowMillis % 1000L;
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    /**
     * Same behaviour as rethrowFailure: the wrapped exception always escapes.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A third copy of the same UTC clock formatting.
     */
    public String formatClock() {
        long nowMillis = System.currentTimeMillis();
        long elapsedSeconds = nowMillis / 1000L;
        long hours = (elapsedSeconds / 3600) % 24;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = nowMillis % 1000L;
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public String getTimeCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    public void idleLoopLarge() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void idleLoopSmall() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same int loop as computeProduct, so it returns the same wrapped value.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    /**
     * Also multiplies 10 through 29, giving the same wrapped result as the other product methods.
     */
    public int computeSequenceProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Like the other throwing methods, this always ends in a RuntimeException whose cause has the
     * message Failed.
     */
    public void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Autoboxed false, so the result is Boolean.FALSE and never null.
     */
    public Boolean isEnabled() {
        return false;
    }
}
