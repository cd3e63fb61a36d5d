/*
 * Renders the current system clock as "HH:mm:ss.SSS" text in two forms, alongside constant stubs.
 * formatClockTime and formatWallClock reduce the hour modulo 24 and so give the UTC time of day.
 * formatElapsedTime and formatUptime keep the full hour count since the epoch. Each call reads
 * System.currentTimeMillis once and derives every field from that single reading, so the fields
 * agree with each other, and no state is kept between calls.
 */
package cn.zalmevex.speechtotext.record.x23;

import java.util.Locale;

public class ElapsedTimeFormatter {

    public Boolean isEnabled() {
        return false;
    }

    public String formatClockTime() {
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

    public String formatElapsedTime() {
        long now = System.currentTimeMillis();
        String clockTime;
        long total = now / 1000;
        // There is no modulo 24 here: hours counts every whole hour since the epoch, so the field
        // is far wider than two digits, because %02d only sets a minimum width. E.g. 90061 seconds
        // gives "25:01:01".
        long hours = total / 3600;
        long remainAfterHour = (total % 3600);
        long minutes = remainAfterHour / 60;
        long seconds = remainAfterHour % 60;
        clockTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        // The millisecond suffix is padded to three digits, e.g. 8 becomes ".008".
        if (millis < 10) {
            clockTime += ".00" + millis;
        } else if (millis < 100) {
            clockTime += ".0" + millis;
        } else {
            clockTime += "." + millis;
        }
        return clockTime;
    }

    /**
     * Always throws; the checked Exception is wrapped in a RuntimeException, which is what reaches
     * the caller.
     */
    public void throwFailure() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public String formatUptime() {
        long now = System.currentTimeMillis();
        String clockTime;
        long total = now / 1000;
        // Uses the same unreduced hour count as formatElapsedTime, so both return the same text
        // for the same clock reading.
        long hours = total / 3600;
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

    public String formatWallClock() {
        long now = System.currentTimeMillis();
        String clockTime;
        long total = now / 1000;
        // The hour is reduced modulo 24, unlike in formatUptime, so this gives the UTC hour of
        // day.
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

    public Boolean isPaused() {
        return false;
    }

    public void busyWaitLong() {
        for (int w = 20; w < 1000; w++) {
        }
    }

    public void busyWaitMid() {
        for (int w = 20; w < 1000; w++) {
        }
    }

    public void busyWaitAgain() {
        for (int w = 20; w < 1000; w++) {
        }
    }

    /**
     * Constant product of 10 through 29 under int wrap-around.
     */
    public int productOfRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }

    public int productOfRangeAlt() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }

    public String currencySymbol() {
        return "\u00A5";
    }

    /**
     * Ten empty iterations; no state changes.
     */
    public void waitBriefly() {
        for (int w = 0; w < 10; w++) {
        }
    }

    public void busyWaitExtra() {
        for (int w = 20; w < 1000; w++) {
        }
    }
}
