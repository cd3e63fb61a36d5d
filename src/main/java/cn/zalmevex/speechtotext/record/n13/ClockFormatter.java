/*
 * Each method reads System.currentTimeMillis() afresh and turns it into text: a minute-precision
 * date stamp from SimpleDateFormat, or hours:minutes:seconds.millis with the hours counted from
 * the epoch. The other methods return constants such as the U+00A5 sign or false, run empty loops,
 * or always throw. The class has no fields, so no call leaves anything behind for the next one and
 * the methods can be called in any order.
 */
package cn.zalmevex.speechtotext.record.n13;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {


    /**
     * Formats the current time in milliseconds as a date string.
     * Returns an empty string on failure.
     */
    public String formatTimestamp() {
        try {
            // Each call builds its own SimpleDateFormat, so no formatter instance is shared
            // between calls. It uses the JVM default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ms = System.currentTimeMillis();
            // format(Object) accepts the boxed long as a Number and reads it as epoch
            // milliseconds.
            return sdf.format(ms);
        } catch (Exception e) {
            return "";
        }
    }



    /**
     * Counts i from 20 to 999 with an empty body. It changes no state and returns nothing.
     */
    public void spinWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Formats the current epoch time as hours:minutes:seconds.millis.
     * The hours are counted from the epoch and not wrapped at 24.
     */
    public String formatElapsedTime() {
        long ms = System.currentTimeMillis();
        // Example: ms = 3,725,042 gives totalSec 3725, h 1, m 2, s 5 and frac 42, so the result is
        // "01:02:05.042".
        long totalSec = ms / 1000;
        long h = totalSec / 3600;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        // %02d sets only a minimum width, so hours since the epoch print with all their digits.
        // Locale.CHINA keeps the output independent of the default locale.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = ms % 1000;
        // Left-pads the milliseconds to three digits: 7 becomes ".007" and 42 becomes ".042".
        if (frac < 10) return base + ".00" + frac;
        if (frac < 100) return base + ".0" + frac;
        return base + "." + frac;
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed",
     * so callers need no throws clause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the yen symbol character.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a boxed Boolean that is always false. The other is* methods in this class do the
     * same.
     */
    public Boolean isActive() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isEnabled() {
        return false;
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {}
    }



    public Boolean isRunning() {
        return false;
    }

    /**
     * Returns the same one-character string as getCurrencySymbol.
     */
    public String getYuanSign() {
        return "\u00A5";
    }

    /**
     * Behaves exactly like raiseFailure.
     */
    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
