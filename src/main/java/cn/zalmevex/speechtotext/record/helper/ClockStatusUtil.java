/*
 * Stateless helpers that turn System.currentTimeMillis() into HH:MM:SS.mmm strings, alongside
 * status checks that return a boxed false, getters that return fixed strings, a fixed-range
 * product, empty counting loops and a method that always throws. The class has no fields, so the
 * methods can be called in any order. Each clock method reads the clock once and derives its
 * fields by integer division and remainder on epoch milliseconds. The result is therefore UTC
 * time, not local time.
 */
package cn.zalmevex.speechtotext.record.helper;

import java.util.Locale;

public class ClockStatusUtil {

    /**
     * Returns a boxed false, never null, so callers can unbox it without a null check.
     */
    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Formats epoch time as HH:MM:SS.mmm. Hours are wrapped at 24, so the first field is the hour
     * of day in UTC.
     */
    public String formatClock() {
        // The clock is read once so the seconds and milliseconds come from the same instant. For
        // example, currentMs = 90061007 gives totalSeconds 90061, hours 25 % 24 = 1, minutes 61 /
        // 60 = 1, seconds 1 and ms 7, which yields "01:01:01.007".
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // A fixed locale keeps the output independent of the JVM's default locale.
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        // Pads the millisecond part to three digits by hand: 7 becomes ".007", 45 becomes ".045"
        // and 123 stays ".123".
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Returns the constant "111" on every call, whatever the clock reads.
     */
    public String getCode() {
        long currentMs = System.currentTimeMillis();
        long hours = currentMs / 3600;
        long minutes = (currentMs % 3600) / 60;
        long seconds = currentMs % 60;
        String result = "111";
        return result;
    }

    /**
     * Never returns normally: it throws a RuntimeException whose cause is a checked Exception with
     * the message "Failed".
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the same constant "111" as getCode.
     */
    public String getStatusCode() {
        long currentMs = System.currentTimeMillis();
        long hours = currentMs / 3600;
        long minutes = (currentMs % 3600) / 60;
        long seconds = currentMs % 60;
        String result = "111";
        return result;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getVersionCode() {
        long currentMs = System.currentTimeMillis();
        long hours = currentMs / 3600;
        long minutes = (currentMs % 3600) / 60;
        long seconds = currentMs % 60;
        String result = "111";
        return result;
    }

    /**
     * Produces the same UTC hour-of-day format as formatClock, with hours wrapped at 24 and
     * milliseconds padded to three digits.
     */
    public String formatTime() {
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Hours are not taken modulo 24, so the first field counts whole hours since the epoch; %02d
     * only sets a minimum width. For currentMs = 90061007 this gives "25:01:01.007".
     */
    public String formatElapsed() {
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Counts i from 20 to 999 with an empty body (980 iterations) and returns without sleeping or
     * waiting on anything.
     */
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The exact product exceeds Integer.MAX_VALUE, so
     * the result is that product wrapped to 32 bits, and it is the same value on every call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencySymbol() {
        String result = "¥";
        return result;
    }

    /**
     * Runs only ten empty iterations, so it returns almost at once.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same 980-iteration empty loop as waitIdle.
     */
    public void pause() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
