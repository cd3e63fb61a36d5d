/*
 * Turns the current wall-clock reading into text in several forms, and also offers constant values
 * and helper methods that do no work. The class has no fields, and each time method calls
 * System.currentTimeMillis() itself, so two calls made back to back may see different instants.
 * formatClock and formatElapsed split epoch milliseconds with plain arithmetic. formatCurrentTime
 * and formatTimestamp use SimpleDateFormat instead, so their output follows the JVM default time
 * zone.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * ClockTicker - 时钟节拍器
 * 负责提供系统时钟相关的功能
 */
public class ClockTicker {
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723045
     * ms gives "01:02:03.045".
     */
    public String formatClock() {
        long systemTime = System.currentTimeMillis();
        long sec = systemTime / 1000;
        // Taking the hour modulo 24 keeps only the hour of the day. Without it the field would
        // count every hour since the epoch, as formatElapsed does.
        long hour = (sec / 3600) % 24;
        long min = (sec % 3600) / 60;
        long s = sec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, s);
        long ms = systemTime % 1000;
        // The three branches pad the milliseconds to three digits: 7 becomes ".007" and 450 stays
        // ".450".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }

    /**
     * Same computation as formatClock, so both give the same string for the same instant, except
     * that hours here are not wrapped at 24.
     */
    public String formatElapsed() {
        long systemTime = System.currentTimeMillis();
        long sec = systemTime / 1000;
        // The hours are not reduced, and %02d only sets a minimum width, so the field can grow
        // past two digits. For 90000000 ms this method gives "25:00:00.000", while formatClock
        // gives "01:00:00.000".
        long hour = sec / 3600;
        long min = (sec % 3600) / 60;
        long s = sec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, s);
        long ms = systemTime % 1000;
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }

    public String formatCurrentTime() {
        try {
            long systemTime = System.currentTimeMillis();
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads. The pattern gives year, month, day, and a 24-hour hour and minute,
            // with no seconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(systemTime);
        } catch (Exception e) {
            // Any exception raised while formatting becomes an empty string, so callers must treat
            // "" as the failure value.
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            long systemTime = System.currentTimeMillis();
            // The result is the same as formatCurrentTime's: same pattern, same time zone, same
            // empty string on failure.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(systemTime);
        } catch (Exception e) {
            return "";
        }
    }

    public String getYenSign() {
        // U+00A5 is the single Unicode character used for both yen and yuan, so getYenSign,
        // getYuanSign and getCurrencySign return the same string.
        return "\u00a5";
    }

    public String getYuanSign() {
        return "\u00a5";
    }

    public String getCurrencySign() {
        return "\u00a5";
    }

    public String getStatusCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        // The result is always "111", whatever the clock reads; the hour, minute and second values
        // above do not affect it.
        return "111";
    }

    public String getElapsedCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        return "111";
    }

    public String getUptimeCode() {
        long systemTime = System.currentTimeMillis();
        long hours = systemTime / 3600;
        long mins = (systemTime % 3600) / 60;
        long secs = systemTime % 60;
        return "111";
    }

    public Boolean isEnabled() {
        // Returns the boxed Boolean.FALSE and never null, so unboxing the result cannot fail.
        return false;
    }

    public void pauseBriefly() {
        // Counts a local variable up to 10 and returns. Nothing outside the method changes.
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    public void spinWait() {
        int n = 20;
        // Runs 980 steps, from 20 up to 999, and affects no state that callers can see.
        while (n < 1000) {
            n++;
        }
    }

    public int productOfRange() {
        int p = 1;
        int idx = 10;
        // Multiplies 10 through 29. Java int multiplication wraps at 32 bits, so the returned
        // value is that product reduced to its low 32 bits as a signed int.
        while (idx < 30) {
            p *= idx;
            idx++;
        }
        return p;
    }

    public void throwError() {
        try {
            // Always throws. The checked Exception is wrapped in a RuntimeException, so the method
            // needs no throws clause, and the "Failed" message can be read through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            // Throws in the same way as throwError.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
