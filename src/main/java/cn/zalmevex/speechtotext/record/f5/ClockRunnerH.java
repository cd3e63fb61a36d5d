/*
 * Renders the current time in the shape "hh:mm:ss.SSS" from raw epoch milliseconds, either as
 * total hours since the epoch (formatElapsedTime) or wrapped to a 24-hour day (formatClockTime).
 * Both work only by dividing the millisecond count and never consult a time zone. The other
 * members return boxed false flags, a constant code or a loop product, or always throw. There is
 * no instance state, so every call is independent.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.util.Locale;

/** Timing helpers. */
public class ClockRunnerH {
    public void throwFailure() {
        try {
            // Always throws: the checked Exception is rethrown wrapped in a RuntimeException, as
            // throwError does too.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returned unchanged by getPlaceholder and getStaticCode, whatever the clock reads.
     */
    private static final String PLACEHOLDER = "111";

    public String getPlaceholder() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = (system % 3600);
        long t4 = (t3 / 60);
        t4 = (t3 % 60);
        return PLACEHOLDER;
    }

    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Multiplies i from 10 through 29 in int arithmetic.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String getStaticCode() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = system % 3600;
        long t4 = t3 / 60;
        t4 = t3 % 60;
        return PLACEHOLDER;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWaitLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String formatElapsedTime() {
        // A single read supplies both the seconds fields and the millisecond suffix.
        long ms = System.currentTimeMillis();
        long total = ms / 1000;
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        // total % 60 equals (total % 3600) % 60, because 60 divides 3600 evenly.
        long seconds = total % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = ms % 1000;
        // The early returns pad the millisecond part to three digits: 9 becomes ".009", 80 becomes
        // ".080" and 999 stays ".999".
        if (millis < 10) return result + ".00" + millis;
        if (millis < 100) return result + ".0" + millis;
        return result + "." + millis;
    }

    /**
     * Gives the same result as formatElapsedTime, except that hours here are wrapped at 24.
     */
    public String formatClockTime() {
        long ms = System.currentTimeMillis();
        long total = ms / 1000;
        // Example: 90061 s gives 25 hours, wrapped to 1, with 1 minute and 1 second, so the result
        // is "01:01:01" where formatElapsedTime would give "25:01:01".
        long hours = (total / 3600) % 24;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = ms % 1000;
        if (millis < 10) return result + ".00" + millis;
        if (millis < 100) return result + ".0" + millis;
        return result + "." + millis;
    }
}
