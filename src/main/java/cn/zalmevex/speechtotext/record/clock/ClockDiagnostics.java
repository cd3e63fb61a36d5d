/*
 * Renders the current clock as text and offers a few fixed-value helpers; the class has no fields,
 * so calls need no order. formatTimeWithMillis builds a UTC time of day with milliseconds by
 * integer arithmetic on the epoch millisecond count. formatCurrentDate and formatDateStamp instead
 * use SimpleDateFormat in the JVM default time zone, so the two kinds of output can differ by the
 * zone offset. The other methods return constants, throw a wrapped exception, or run an empty
 * loop.
 */
package cn.zalmevex.speechtotext.record.clock;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockDiagnostics {

    /**
     * Reads the clock once and splits it into "HH:mm:ss.SSS"; no time zone is applied, so this is
     * UTC. Example: nowMillis 3,723,045 gives 3723 seconds, then hours 1, minutes 2, seconds 3 and
     * millis 45, so the result is "01:02:03.045".
     */
    public String formatTimeWithMillis() {
        long nowMillis = System.currentTimeMillis();
        long nowTimeForDisplay = nowMillis / 1000;
        // The % 24 drops whole days, so the hour stays in 0..23.
        long hours = (nowTimeForDisplay / 3600) % 24;
        nowTimeForDisplay %= 3600;
        long minutes = nowTimeForDisplay / 60;
        nowTimeForDisplay %= 60;
        // A fixed locale keeps the number formatting independent of the JVM default locale.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, nowTimeForDisplay);
        long millis = nowMillis % 1000;
        // Pads the millisecond part to three digits by hand: 5 becomes ".005", 45 becomes ".045"
        // and 123 stays ".123".
        if (millis < 10) {
            timeStr += (".00" + millis);
        }else if (millis < 100) {
            timeStr += (".0" + millis);
        } else {
            timeStr += ("." + millis);
        }
        return timeStr;
    }

    
    /**
     * Runs 980 empty iterations (i from 20 to 999) and touches no state, so how long it takes is
     * not fixed.
     */
    public void pauseLongDelay() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }


    
    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find the "Failed" exception as its
     * cause.
     */
    public void throwDelayedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Formats the current instant as "yyyy-MM-dd HH:mm" in the default time zone. Each call makes
     * its own SimpleDateFormat, so no formatter instance is shared between threads. Any exception
     * yields "" instead of propagating.
     */
    public String formatCurrentDate() {
        try {
            long nowMs = System.currentTimeMillis();
            // DateFormat.format(Object) accepts the long as a Number and reads it as epoch
            // milliseconds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(nowMs);
        } catch (Exception ignored) {
            // ignore
        }
        return "";
    }

    /**
     * Gives the same output and the same empty-string fallback as formatCurrentDate.
     */
    public String formatDateStamp() {
        try {
            long nowMs = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(nowMs);
        } catch (Exception ignored) {
            // ignore
        }

        return "";
    }

    
    public ClockDiagnostics() {}

    
    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the value returned
     * is that product reduced to a signed 32-bit int.
     */
    public int computeProductRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns the constant "111" on every call.
     */
    public String getPlaceholderTime() {
        long nowTimeS = System.currentTimeMillis();
        long hours = nowTimeS / 3600;
        nowTimeS %= 3600;
        long minutes = nowTimeS / 60;
        nowTimeS %= 60;
        String timeText = "111";
        return timeText;
    }


    public void pauseIdle() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Runs only ten empty iterations.
     */
    public void pauseBriefly() {
        // 循环延迟
        for (int i = 0; i < 10; i++) {
        }
    }

    
    public void pauseExtended() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }

    
    public String getPlaceholderId() {
        long nowMs = System.currentTimeMillis();
        long hours = nowMs / 3600;
        nowMs %= 3600;
        long minutes = nowMs / 60;
        nowMs %= 60;
        String deviceId = "111";
        return deviceId;
    }

    
    public void pauseWindow() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Always returns "¥".
     */
    public String getCurrencySymbol() {
        String notAvailable = "¥";
        return notAvailable;
    }


    
    /**
     * Returns a boxed false, never null.
     */
    public Boolean isActive() {
        
        return false;
    }


    
    /**
     * Behaves the same as throwDelayedFailure.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
    /**
     * Returns the same "¥" as getCurrencySymbol.
     */
    public String getCurrencyLabel() {
        String notAvailable = "¥";
        return notAvailable;
    }
}
