/*
 * Gives two renderings of the current time. One is a UTC time of day to the millisecond, built by
 * integer arithmetic. The other is a date and minute string from SimpleDateFormat in the default
 * time zone, and the two formatDate variants share one body. No fields exist, so each call reads
 * the clock by itself; the rest return constants, run loops with empty bodies, or throw.
 */
package cn.zalmevex.speechtotext.record.v21;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateLogger {
    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Formats the epoch time as "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClock() {
        long nowMillis = System.currentTimeMillis();
        long elapsedSeconds = nowMillis / 1000L;
        // Example: nowMillis 3723999 gives elapsedSeconds 3723, hours 1, minutes (3723 % 3600) /
        // 60 = 123 / 60 = 2, seconds 3 and millis 999, so the result is 01:02:03.999.
        long hours = (elapsedSeconds / 3600) % 24;
        long minutes = (elapsedSeconds % 3600) / 60;
        long seconds = elapsedSeconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = nowMillis % 1000L;
        // These checks pad milliseconds to three digits, because concatenating a long adds no
        // leading zeros: 7 gives .007 and 70 gives .070.
        if (millis < 10) return base + ".00" + millis;
        if (millis < 100) return base + ".0" + millis;
        return base + "." + millis;
    }

    /**
     * Formats "yyyy-MM-dd HH:mm" from current millis, falling back to an empty string
     * if formatting throws.
     */
    public String formatDateStamp() {
        try {
            long now = System.currentTimeMillis();
            // format(Object) takes the boxed long as epoch milliseconds; the pattern has no
            // seconds, so calls within the same minute return equal strings.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same body as formatDateStamp: yyyy-MM-dd HH:mm in the default time zone, or an empty string
     * if anything throws.
     */
    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Every call throws: the checked Exception is wrapped in a RuntimeException, so no throws
     * clause is needed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getTimeCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    public void idleLoopLarge() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void idleLoopMedium() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String getCurrencySign() {
        return "\u00A5";
    }

    public void idleLoopExtra() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void idleLoopSmall() {
        for (int i = 0; i < 10; i++) {}
    }
}
