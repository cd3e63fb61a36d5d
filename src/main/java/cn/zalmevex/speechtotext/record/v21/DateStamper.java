/*
 * Turns the current epoch time into text. Three identical clock methods give a UTC time of day to
 * the millisecond by integer arithmetic. formatDate gives a date and minute in the default time
 * zone through SimpleDateFormat. Nothing is stored, so each call samples the clock on its own, and
 * the other members return constants, run loops with empty bodies, or throw.
 */
package cn.zalmevex.speechtotext.record.v21;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateStamper {
    public String getCurrencyLabel() {
        return "\u00A5";
    }

    /**
     * Wraps its own checked exception, so each call throws a RuntimeException whose cause has the
     * message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopExtra() {
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            // The boxed long reaches DateFormat.format(Object) as epoch milliseconds; the result
            // follows the default time zone, and any exception yields an empty string instead.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public void idleLoopLarge() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Builds "HH:mm:ss.SSS" from epoch time, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockCurrent() {
        long nowMillis = System.currentTimeMillis();
        long elapsedSeconds = nowMillis / 1000L;
        // Hours are whole hours since the epoch taken modulo 24, and the epoch begins at midnight
        // UTC, so this is the UTC hour. Example: elapsedSeconds 86399 gives hours 23, minutes 3599
        // / 60 = 59, seconds 59.
        long hours = (elapsedSeconds / 3600) % 24;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = nowMillis % 1000L;
        // Milliseconds under 100 get zero padding. Continuing the example, nowMillis 86399050
        // gives millis 50 and the result 23:59:59.050.
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    /**
     * Same computation as formatClockCurrent; the results differ only by the time that passes
     * between calls.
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

    public void idleLoopSmall() {
        for (int i = 0; i < 10; i++) {}
    }

    public String getTimeCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    /**
     * A third copy of the same clock formatting; each copy reads System.currentTimeMillis once, so
     * its fields all come from one instant.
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
     * Autoboxed false, so the result is never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public void idleLoopMedium() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String getCurrencySign() {
        return "\u00A5";
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }
}
