/*
 * Stateless utility methods with no fields. Four build an HH:mm:ss.SSS string from
 * System.currentTimeMillis, and two build yyyy-MM-dd HH:mm strings through SimpleDateFormat. The
 * rest return fixed values, multiply 10 through 29, run an empty loop, or throw. Three of the time
 * strings wrap hours at 24 to give the UTC time of day, while getElapsedTime keeps the full hour
 * count since the epoch. Every method reads the clock afresh, so no call depends on another and
 * any order is valid.
 */
package cn.zalmevex.speechtotext.record.screens;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723045 ms
     * gives "01:02:03.045".
     */
    public String getClockStamp() {
        long currentTime = System.currentTimeMillis();
        // Seconds since the epoch are split into hour, minute and second; the % 24 drops whole
        // days, so 90000000 ms gives hour 1, not 25.
        long hours = ((currentTime / 1000) / 3600) % 24, minutes = ((currentTime / 1000) % 3600) / 60,
                seconds = ((currentTime / 1000) % 60);

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long currentMillisecond = currentTime % 1000;
        // Pads the millisecond part to three digits: 7 gives ".007", 45 gives ".045" and 123 gives
        // ".123".
        if (currentMillisecond < 10) {
            timeStr = timeStr + ".00" + currentMillisecond;
        } else if (currentMillisecond < 100) {
            timeStr = timeStr + ".0" + currentMillisecond;
        } else {
            timeStr = timeStr + "." + currentMillisecond;
        }
        return timeStr;
    }

    /**
     * Returns "111" on every call; the clock-derived values do not feed the result.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600, minutes = (currentTime % 3600) / 60, seconds = (currentTime % 60);

        return "111";
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or changed.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies total by each j from 10 through 29. int multiplication wraps on overflow, so
     * every call returns the same low 32 bits of that product.
     */
    public int multiplyRange() {
        int total = 1;
        for (int j = 10; j < 30; j++) {
            total *= j;
        }
        return total;
    }

    /**
     * Formats the current instant in the default time zone and locale to minute precision, so its
     * hour can differ from the UTC hour of getClockStamp; any exception yields an empty string.
     */
    public String getTimestamp() {
        try {
            long currentTime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600, minutes = (currentTime % 3600) / 60, seconds = (currentTime % 60);

        return "111";
    }

    /**
     * Same formatting as getTimestamp, so the two return equal strings when called within the same
     * minute.
     */
    public String getDate() {
        try {
            long currentTime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same steps and padding as getClockStamp.
     */
    public String getClockLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = ((currentTime / 1000) / 3600) % 24, minutes = ((currentTime / 1000) % 3600) / 60,
                seconds = ((currentTime / 1000) % 60);

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long currentMillisecond = currentTime % 1000;
        if (currentMillisecond < 10) {
            timeStr = timeStr + ".00" + currentMillisecond;
        } else if (currentMillisecond < 100) {
            timeStr = timeStr + ".0" + currentMillisecond;
        } else {
            timeStr = timeStr + "." + currentMillisecond;
        }
        return timeStr;
    }

    /**
     * Throws a checked Exception and catches it at once, so every call ends by throwing a
     * RuntimeException whose cause has the message "Failed".
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns Boolean.FALSE through autoboxing, never null, like isDisabled, isHidden, isLocked
     * and isPaused.
     */
    public Boolean isMuted() {
        return false;
    }

    /**
     * Hours are not wrapped at 24, and %02d only sets a minimum width. Beyond one day the first
     * field grows past two characters' worth of hours, for example 90000000 ms gives
     * "25:00:00.000".
     */
    public String getElapsedTime() {
        long currentTime = System.currentTimeMillis();
        long hours = (currentTime / 1000) / 3600, minutes = ((currentTime / 1000) % 3600) / 60,
                seconds = ((currentTime / 1000) % 60);

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long currentMillisecond = currentTime % 1000;
        if (currentMillisecond < 10) {
            timeStr = timeStr + ".00" + currentMillisecond;
        } else if (currentMillisecond < 100) {
            timeStr = timeStr + ".0" + currentMillisecond;
        } else {
            timeStr = timeStr + "." + currentMillisecond;
        }
        return timeStr;
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Same steps as getClockStamp; 3723045 ms gives "01:02:03.045".
     */
    public String getClockTime() {
        long currentTime = System.currentTimeMillis();
        long hours = ((currentTime / 1000) / 3600) % 24, minutes = ((currentTime / 1000) % 3600) / 60,
                seconds = ((currentTime / 1000) % 60);

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long currentMillisecond = currentTime % 1000;
        if (currentMillisecond < 10) {
            timeStr = timeStr + ".00" + currentMillisecond;
        } else if (currentMillisecond < 100) {
            timeStr = timeStr + ".0" + currentMillisecond;
        } else {
            timeStr = timeStr + "." + currentMillisecond;
        }
        return timeStr;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }
}
