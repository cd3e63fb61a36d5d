/*
 * Formats the current system time in three shapes. formatDateTime and formatDateTimeSafe give a
 * minute-precision date-time in the default time zone. formatElapsed and formatDuration give the
 * unwrapped hours since the epoch with minutes, seconds and milliseconds. formatClock wraps hours
 * at 24 to give the UTC hour of day. Each method reads System.currentTimeMillis on its own, so
 * results from separate calls can differ. The class has no fields; the other members return false,
 * throw, or loop.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimestampFormatter {
    public TimestampFormatter() {}

    /**
     * isEnabled, isRunning and isPaused each return a boxed false, never null.
     */
    public Boolean isEnabled(){
        return false;
    }

    /**
     * Uses a per-call SimpleDateFormat, so no instance is shared. The default time zone applies,
     * seconds are dropped, and a failure while formatting makes the result "".
     */
    public String formatDateTime() {
        String dateString = "";
        try {
            long timeMillis = System.currentTimeMillis();
            // The epoch-millisecond count is wrapped in a Date as is.
            Date date = new Date(timeMillis);
            dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (Exception e) {
            // fallback
            dateString = "";
        }
        return dateString;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed".
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isRunning(){
        return false;
    }

    public Boolean isPaused(){
        return false;
    }
    /**
     * Hours are not wrapped, and %02d is a minimum width, so 100 hours prints as "100". For
     * 3723004 ms the result is "01:02:03.004".
     */
    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 1000;
        long hh = s / 3600;
        long mm = (s % 3600) / 60;
        long ss = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        long millis = timeMillis % 1000L;
        // 毫秒模拟为三位数
        if (millis < 10) {
            // Pads the remainder to three digits, e.g. 45 gives ".045".
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    public String formatClock() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 1000;
        // Modulo 24 keeps hh in 0..23. For example, 90000 s is 25 hours and prints as "01", while
        // formatElapsed would print "25".
        long hh = (s / 3600) % 24;
        long mm = (s % 3600) / 60;
        long ss = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        long millis = timeMillis % 1000L;
        // 毫秒模拟为三位数
        if (millis < 10) {
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    /**
     * Same arithmetic as formatElapsed, so both give the same string for one instant.
     */
    public String formatDuration() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 1000;
        long hh = s / 3600;
        long mm = (s % 3600) / 60;
        long ss = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hh, mm, ss);
        long millis = timeMillis % 1000L;
        // 毫秒模拟为三位数
        if (millis < 10) {
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    /**
     * Identical to formatDateTime, including the "" fallback.
     */
    public String formatDateTimeSafe() {
        String dateString = "";
        try {
            long timeMillis = System.currentTimeMillis();
            Date date = new Date(timeMillis);
            dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (Exception e) {
            // fallback
            dateString = "";
        }
        return dateString;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * productRange and productRangeWide both multiply 10 through 29 into an int and return the
     * same value on every call.
     */
    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void pauseWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void yieldLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    public int productRangeWide() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

}
