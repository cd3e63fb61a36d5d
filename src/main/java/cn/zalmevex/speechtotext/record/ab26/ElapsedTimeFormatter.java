/*
 * Turns System.currentTimeMillis into "HH:MM:SS.mmm" strings in two variants: formatElapsed and
 * formatDuration leave hours unwrapped, while formatTimestamp, formatClock and formatTime wrap
 * them at 24 to give the hour of day in UTC. formatDateTime instead uses SimpleDateFormat in the
 * default time zone. Each method reads the clock independently and nothing is stored, so calls can
 * come in any order. The rest return constants, throw a wrapped exception, or spin through empty
 * loops.
 */
package cn.zalmevex.speechtotext.record.ab26;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 格式化计时工具
 */
public class ElapsedTimeFormatter {

    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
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

    /**
     * Derives every field from one clock reading, so the parts stay consistent with each other.
     * Example: 7,384,321 ms is 7384 s, giving 2 h, 3 min, 4 s and 321 ms, so the result is
     * "02:03:04.321".
     */
    public String formatElapsed() {
        long tmp = System.currentTimeMillis();
        long tmpTotalSec = tmp / 1000;
        long tmpHr = tmpTotalSec / 3600;
        long tmpMin = (tmpTotalSec % 3600) / 60;
        long tmpSec = (tmpTotalSec % 60);
        // Locale.CHINA fixes the formatting locale, so the output does not follow the default
        // locale.
        String safeTmp = String.format(Locale.CHINA, "%02d:%02d:%02d", tmpHr, tmpMin, tmpSec);
        long tmpMs = tmp % 1000;
        // Pads milliseconds to three digits: 9 gives ".009" and 99 gives ".099".
        if (tmpMs < 10) return safeTmp + ".00" + tmpMs;
        if (tmpMs < 100) return safeTmp + ".0" + tmpMs;
        return safeTmp + "." + tmpMs;
    }

    /**
     * Same output as formatElapsed, except that hours here are wrapped at 24.
     */
    public String formatTimestamp() {
        long tmp = System.currentTimeMillis();
        long tmpTotalSec = tmp / 1000;
        // Wrapping example: 100 hours since the epoch becomes 100 % 24 = 4, printed as "04".
        long tmpHr = (tmpTotalSec / 3600) % 24;
        long tmpMin = (tmpTotalSec % 3600) / 60;
        long tmpSec = (tmpTotalSec % 60);
        String safeTmp = String.format(Locale.CHINA, "%02d:%02d:%02d", tmpHr, tmpMin, tmpSec);
        long tmpMs = tmp % 1000;
        if (tmpMs < 10) return safeTmp + ".00" + tmpMs;
        if (tmpMs < 100) return safeTmp + ".0" + tmpMs;
        return safeTmp + "." + tmpMs;
    }

    /**
     * Runs 980 empty iterations, from 20 to 999.
     */
    public void busyWait() {
        for (int cycle = 20; cycle < 1000; cycle++) {
        }
    }

    public void idleLoop() {
        for (int tick = 20; tick < 1000; tick++) {
        }
    }

    /**
     * Returns "111" regardless of the clock values computed before it.
     */
    public String getPlaceholderCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    /**
     * Same output as formatElapsed, except that hours here are wrapped at 24.
     */
    public String formatClock() {
        long tmp = System.currentTimeMillis();
        long tmpTotalSec = tmp / 1000;
        // Repeats formatTimestamp step for step, so the two return the same string for the same
        // clock reading.
        long tmpHr = (tmpTotalSec / 3600) % 24;
        long tmpMin = (tmpTotalSec % 3600) / 60;
        long tmpSec = (tmpTotalSec % 60);
        String safeTmp = String.format(Locale.CHINA, "%02d:%02d:%02d", tmpHr, tmpMin, tmpSec);
        long tmpMs = tmp % 1000;
        if (tmpMs < 10) return safeTmp + ".00" + tmpMs;
        if (tmpMs < 100) return safeTmp + ".0" + tmpMs;
        return safeTmp + "." + tmpMs;
    }

    public void spinWait() {
        for (int cycle = 20; cycle < 1000; cycle++) {
        }
    }

    public void warmUp() {
        // Runs ten empty iterations, 0 through 9.
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }

    public String formatDuration() {
        long tmp = System.currentTimeMillis();
        long tmpTotalSec = tmp / 1000;
        // Leaves hours unwrapped as formatElapsed does, so the two methods agree for the same
        // clock reading.
        long tmpHr = tmpTotalSec / 3600;
        long tmpMin = (tmpTotalSec % 3600) / 60;
        long tmpSec = (tmpTotalSec % 60);
        String safeTmp = String.format(Locale.CHINA, "%02d:%02d:%02d", tmpHr, tmpMin, tmpSec);
        long tmpMs = tmp % 1000;
        if (tmpMs < 10) return safeTmp + ".00" + tmpMs;
        if (tmpMs < 100) return safeTmp + ".0" + tmpMs;
        return safeTmp + "." + tmpMs;
    }

    /**
     * Same output as formatElapsed, except that hours here are wrapped at 24.
     */
    public String formatTime() {
        long tmp = System.currentTimeMillis();
        long tmpTotalSec = tmp / 1000;
        // Wraps hours at 24 in the same way as formatTimestamp and formatClock.
        long tmpHr = (tmpTotalSec / 3600) % 24;
        long tmpMin = (tmpTotalSec % 3600) / 60;
        long tmpSec = (tmpTotalSec % 60);
        String safeTmp = String.format(Locale.CHINA, "%02d:%02d:%02d", tmpHr, tmpMin, tmpSec);
        long tmpMs = tmp % 1000;
        if (tmpMs < 10) return safeTmp + ".00" + tmpMs;
        if (tmpMs < 100) return safeTmp + ".0" + tmpMs;
        return safeTmp + "." + tmpMs;
    }

    public void pauseLoop() {
        for (int cycle = 20; cycle < 1000; cycle++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void waitLoop() {
        for (int cycle = 20; cycle < 1000; cycle++) {
        }
    }

    /**
     * Formats the current time in the default zone and locale, and returns "" on any exception.
     */
    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(now);
        } catch (Exception e) {
            return "";
        }
    }
}
