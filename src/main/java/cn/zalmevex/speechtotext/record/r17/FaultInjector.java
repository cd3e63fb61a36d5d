/*
 * Offers methods that always throw a RuntimeException wrapping a checked Exception with message
 * "Failed". Alongside them are a local date formatter, a UTC time-of-day formatter, boxed false
 * flags, the constant "111", the ¥ sign and a fixed loop product. Each method stands alone: there
 * are no fields, so no state carries between calls and no call order matters.
 */
package cn.zalmevex.speechtotext.record.r17;

import java.util.Locale;

public class FaultInjector {
    public String formatTimestamp() {
        try {
            long ts = System.currentTimeMillis();
            // A new SimpleDateFormat per call, formatting epoch milliseconds in the default time
            // zone to minute precision.
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(ts);
        } catch (Exception e) {
            // Formatting errors become an empty string rather than an exception.
            return "";
        }
    }

    public Boolean isBlocked() {
        return false;
    }

    public void throwRuntimeFailure() {
        try {
            // Every throwing method here follows the same pattern: throw a checked Exception,
            // catch it, and rethrow it inside a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception is kept as the cause, so getCause().getMessage() returns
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

    public Boolean isHalted() {
        return false;
    }

    public String currencySymbol() {
        char yen = '\u00A5';
        return String.valueOf(yen);
    }

    public String timeSplitCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        // Always "111"; the computed h, m and s are not used in the result.
        return "111";
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long ms = System.currentTimeMillis();
        // For 86399999 ms, total is 86399, giving "23:59:59.999"; one millisecond later the hour
        // wraps to "00:00:00.000".
        long total = ms / 1000;
        long h = (total / 3600) % 24;
        long m = total % 3600 / 60;
        long s = total % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long millis = ms % 1000;
        // Pads millis to three digits: 0 gives ".000", 50 gives ".050".
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String elapsedCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long m = ms % 3600 / 60;
        long s = ms % 60;
        return "111";
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isSuspended() {
        return false;
    }

    public void throwLoggedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitShort() {
        // Spins 980 empty iterations with no sleep or yield.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int productOfRange() {
        // Product of 10 through 29 in int, wrapping silently on overflow.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
}
