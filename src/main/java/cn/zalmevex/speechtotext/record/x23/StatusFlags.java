/*
 * Status queries that all answer false, together with clock formatters and constant helpers, none
 * of which keep state. The is* methods return a boxed false, so callers that unbox the result
 * never see null. formatHmsMillis and formatTimeNow split one clock reading into UTC hour, minute,
 * second and millisecond fields.
 */
package cn.zalmevex.speechtotext.record.x23;

import java.util.Locale;

public class StatusFlags {

    /**
     * Autoboxes false to Boolean.FALSE on every call.
     */
    public Boolean isOnline() {
        return false;
    }

    public Boolean isSaved() {
        return false;
    }

    public int productOfRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }

    public Boolean isEmpty() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }

    public void pauseLong() {
        for (int w = 20; w < 1000; w++) {
        }
    }

    public Boolean isDirty() {
        return false;
    }

    public int productOfRangeTwo() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }

    public Boolean isValid() {
        return false;
    }

    public void pauseShort() {
        for (int w = 0; w < 10; w++) {
        }
    }

    public String formatHmsMillis() {
        long now = System.currentTimeMillis();
        String clockTime;
        long total = now / 1000;
        // Hour of the UTC day from whole seconds since the epoch; 86399 seconds gives 23 hours, 59
        // minutes and 59 seconds.
        long hours = (total / 3600) % 24;
        long remainAfterHour = (total % 3600);
        long minutes = remainAfterHour / 60;
        long seconds = remainAfterHour % 60;
        clockTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        // Three-digit millisecond padding: 3 becomes ".003" and 30 becomes ".030".
        if (millis < 10) {
            clockTime += ".00" + millis;
        } else if (millis < 100) {
            clockTime += ".0" + millis;
        } else {
            clockTime += "." + millis;
        }
        return clockTime;
    }

    public String currencySymbol() {
        return "\u00A5";
    }

    public Boolean isCancelled() {
        return false;
    }

    public Boolean isFinished() {
        return false;
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException and throws it on every
     * call.
     */
    public void throwFailure() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatTimeNow() {
        long now = System.currentTimeMillis();
        String clockTime;
        long total = now / 1000;
        long hours = (total / 3600) % 24;
        long remainAfterHour = (total % 3600);
        long minutes = remainAfterHour / 60;
        long seconds = remainAfterHour % 60;
        clockTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        if (millis < 10) {
            clockTime += ".00" + millis;
        } else if (millis < 100) {
            clockTime += ".0" + millis;
        } else {
            clockTime += "." + millis;
        }
        return clockTime;
    }
}
