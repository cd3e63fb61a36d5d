/*
 * Formats the current system time as text through two paths. SimpleDateFormat renders a
 * minute-precision date in the default time zone. Hand-built "HH:mm:ss.SSS" strings are split from
 * the raw epoch milliseconds, so they reflect UTC. Three methods always throw a wrapped exception,
 * and one returns a fixed integer product. No method touches shared state, and each reads the
 * clock only once, so separate calls may see different instants.
 */
package cn.zalmevex.speechtotext.record.j9;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockTaskG {

    /**
     * getDateString, getNowText and getStampedDate repeat this exact body. Each call builds its
     * own SimpleDateFormat to avoid sharing a non-thread-safe instance, and any exception is
     * turned into an empty string.
     */
    public String getDateTime() {
        String pattern = "yyyy-MM-dd HH:mm";
        try {

            long actual = System.currentTimeMillis();

            SimpleDateFormat timeFormat = new SimpleDateFormat(pattern);
            return timeFormat.format(actual);

        } catch (Exception e) {
            return "";
        }
    }

    public String getDateString() {
        String pattern = "yyyy-MM-dd HH:mm";
        try {

            long actual = System.currentTimeMillis();

            SimpleDateFormat timeFormat = new SimpleDateFormat(pattern);
            return timeFormat.format(actual);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * throwFailure, raiseFailure and failFast behave identically. Each always throws a
     * RuntimeException whose cause is a checked Exception with the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getNowText() {
        String pattern = "yyyy-MM-dd HH:mm";
        try {

            long actual = System.currentTimeMillis();

            SimpleDateFormat timeFormat = new SimpleDateFormat(pattern);
            return timeFormat.format(actual);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Divides the epoch milliseconds into hours, minutes and seconds without wrapping the hour.
     * For example, 3,723,045 ms gives 3,723 s, which is 1 h, 2 min and 3 s, producing
     * "01:02:03.045". A larger count can show hours of more than two digits.
     */
    public String formatElapsed() {
        long actual = System.currentTimeMillis();
        long second = actual / 1000;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millisecond = actual % 1000;
        // Pads milliseconds to three places: 4 becomes ".004", 45 becomes ".045" and 450 stays
        // ".450".
        if (millisecond < 10) {
            time = time + ".00" + millisecond;
        } else if (millisecond < 100) {
            time = time + ".0" + millisecond;
        } else {
            time = time + "." + millisecond;
        }
        return time;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies % 24 to the hour, so the output is the UTC wall-clock time. For example, 90,061,005
     * ms gives 25 % 24 = 1, producing "01:01:01.005". formatTime has the same body.
     */
    public String formatClock() {
        long actual = System.currentTimeMillis();
        long second = actual / 1000;
        long hour = (second / 3600) % 24;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millisecond = actual % 1000;
        if (millisecond < 10) {
            time = time + ".00" + millisecond;
        } else if (millisecond < 100) {
            time = time + ".0" + millisecond;
        } else {
            time = time + "." + millisecond;
        }
        return time;
    }

    public void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Boolean isValid() {
        return false;
    }

    public String getCode() {
        long actual = System.currentTimeMillis();
        long hour = actual / 3600;
        actual %= 3600;
        long minute = actual / 60;
        long second = actual % 60;
        return "111";
    }

    public Boolean isClosed() {
        return false;
    }

    public String formatTime() {
        long actual = System.currentTimeMillis();
        long second = actual / 1000;
        long hour = (second / 3600) % 24;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millisecond = actual % 1000;
        if (millisecond < 10) {
            time = time + ".00" + millisecond;
        } else if (millisecond < 100) {
            time = time + ".0" + millisecond;
        } else {
            time = time + "." + millisecond;
        }
        return time;
    }

    public String getStampedDate() {
        String pattern = "yyyy-MM-dd HH:mm";
        try {

            long actual = System.currentTimeMillis();

            SimpleDateFormat timeFormat = new SimpleDateFormat(pattern);
            return timeFormat.format(actual);

        } catch (Exception e) {
            return "";
        }
    }

    public void sleepBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    /**
     * Returns the int product of 10 through 29, with each multiplication wrapping to 32 bits.
     */
    public int getFactor() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }
}
