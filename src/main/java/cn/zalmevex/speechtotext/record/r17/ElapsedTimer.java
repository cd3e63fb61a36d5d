/*
 * Mixes a UTC time-of-day formatter with helpers that return fixed values or always throw. The two
 * clock formatters compute the same "HH:mm:ss.SSS" text from separate clock readings. The throwing
 * methods wrap a checked Exception in a RuntimeException, so callers need no throws clause. No
 * fields exist, so calls share no state and may come in any order.
 */
package cn.zalmevex.speechtotext.record.r17;

import java.util.Locale;

public class ElapsedTimer {
    public String timeSplitCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        // Always returns "111"; the divisions above do not feed the result.
        return "111";
    }

    public Boolean isDisabled() {
        // Autoboxed false, so callers never get null.
        return false;
    }

    public Boolean isInactive() {
        return false;
    }

    public String hoursMinutesCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        return "111";
    }

    public Boolean isOff() {
        return false;
    }

    public void throwRuntimeFailure() {
        try {
            // The checked Exception is thrown only to be caught at once; this method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see a RuntimeException whose getCause() is the Exception with message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long ms = System.currentTimeMillis();
        // Whole seconds; 45296789 ms gives total 45296, h 12, m 34, s 56 and "12:34:56.789".
        long total = ms / 1000;
        long h = (total / 3600) % 24;
        long m = total % 3600 / 60;
        long s = total % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = ms % 1000;
        // Zero-pads the millisecond remainder to three digits, so 9 gives ".009" and 99 gives
        // ".099".
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public String elapsedCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        return "111";
    }

    /**
     * Produces the same output as formatClock, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockPrecise() {
        long ms = System.currentTimeMillis();
        // Takes its own clock reading, so a call right after formatClock can differ in the last
        // digits.
        long total = ms / 1000;
        long h = (total / 3600) % 24;
        long m = total % 3600 / 60;
        long s = total % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = ms % 1000;
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public int productOfRange() {
        // Twenty int multiplications over 10..29; int overflow wraps without an exception.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int productOfWindow() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void waitShort() {
        // 980 empty iterations with no sleep, so its duration is not fixed.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
