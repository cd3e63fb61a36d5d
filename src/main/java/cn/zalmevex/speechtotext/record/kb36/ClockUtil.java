/*
 * Groups stateless helpers that return fixed strings, run empty loops, multiply a fixed int range,
 * throw a wrapped exception, or render the current time. There are no fields, so the methods can
 * be called in any order on any instance. Each clock formatter reads System.currentTimeMillis
 * once. It splits that reading into UTC hour of day, minutes, seconds and a millisecond part
 * padded to three digits.
 */
package cn.zalmevex.speechtotext.record.kb36;

import java.util.Locale;

public class ClockUtil {
    /**
     * Returns the constant "111" whatever the clock reads; the hour, minute and second values
     * computed first have no effect on the result.
     */
    public String getDummyCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public String getDummyTag() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    /**
     * Returns the yen/yuan sign as a one-character string; getCurrencyMark, getYenMark and
     * getYenText return the same value.
     */
    public String getYenSign() {
        return "¥";
    }

    public String getCurrencyMark() {
        return "¥";
    }

    /**
     * Worked example: 90,061,007 ms gives 90,061 s. Then h = 25 % 24 = 1, m = 61 / 60 = 1, s = 1
     * and ms = 7, which produces "01:01:01.007".
     */
    public String formatClockTimeInternal() {
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = currentTimeMillis % 1000;
        // The three branches pad the sub-second part to exactly three digits: 7 becomes ".007", 45
        // becomes ".045", and 450 stays ".450".
        if (ms < 10) {
            return formatted + ".00" + ms;
        } else if (ms < 100) {
            return formatted + ".0" + ms;
        } else {
            return formatted + "." + ms;
        }
    }

    /**
     * Same steps as formatClockTimeInternal, but each call takes its own clock reading, so two
     * back-to-back calls can return different strings.
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            return formatted + ".00" + ms;
        } else if (ms < 100) {
            return formatted + ".0" + ms;
        } else {
            return formatted + "." + ms;
        }
    }

    public String getYenMark() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far above Integer.MAX_VALUE,
     * so the returned value is that product wrapped to 32 bits, and it is the same on every call.
     */
    public int productOfTenToTwentyNine() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getYenText() {
        return "¥";
    }

    /**
     * Runs 980 empty iterations (i from 20 to 999) and has no side effects.
     */
    public void spinIdleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Ten empty iterations; nothing is read or written.
     */
    public void spinTenLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public String getDummyStamp() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    /**
     * Same loop and same wrapped int result as productOfTenToTwentyNine.
     */
    public int productOfTenToTwentyNineAgain() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause, and getCause() returns the original
     * "Failed" exception.
     */
    public void throwFailureException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
