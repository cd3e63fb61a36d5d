/*
 * Holds constant-returning helpers and one UTC clock formatter, with no fields. The four flag
 * methods return false, and the three symbol methods return a fixed currency sign. The code
 * methods return "111", and raiseError always throws a RuntimeException. getClockTime is the only
 * method whose result depends on the current time.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.util.Locale;

public class StatusProvider {

    public StatusProvider() {
    }

    /**
     * The loop body is empty, so the call has no result and changes no state.
     */
    public void delay() {
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public void pause() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String getCurrencySign() {
        return "¥";
    }

    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getResultCode() {
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long mins = millis % 3600;
        long secs = mins / 60;
        long ms = mins % 60;
        return "111";
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * zero-padded to three digits, for example 45 becomes ".045".
     */
    public String getClockTime() {
        long timeMillis = System.currentTimeMillis();
        // Example: 45296789 ms gives 45296 s, an hour of 12 and a remainder of 2096, which is 34
        // minutes and 56 seconds, so the result is "12:34:56.789".
        long totalSec = timeMillis / 1000;
        long hours = (totalSec / 3600) % 24;
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            // Three-digit values such as 789 need no padding.
            clock = clock + "." + millis;
        }
        return clock;
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, which callers can
     * catch without a throws clause.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getErrorCode() {
        long epochMs = System.currentTimeMillis();
        long hours = epochMs / 3600;
        long mins = epochMs % 3600;
        long secs = mins / 60;
        long ms = mins % 60;
        return "111";
    }

    public String getStatusCode() {
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long remain = millis % 3600;
        long mins = remain / 60;
        long secs = remain % 60;
        return "111";
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {}
    }

    public String getUnitSymbol() {
        return "¥";
    }
}
