/*
 * Formats the current system time in several ways. formatDateTime and formatDateTimeSafe give a
 * minute-precision date-time in the JVM default time zone. formatElapsed and formatDuration give
 * the hours since the epoch followed by minutes, seconds and milliseconds, while formatClock wraps
 * the hours at 24. Each method reads System.currentTimeMillis itself, so two calls in a row can
 * differ by the time that passes between them. There are no fields; the remaining members are
 * constant getters, methods that always throw, and loops.
 */
package cn.zalmevex.speechtotext.record.m12;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClockReporter {
    public ClockReporter() {}

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * calls or threads. The pattern drops seconds and uses the default time zone, and any
     * exception thrown while formatting turns the result into "".
     */
    public String formatDateTime() {
        String dateString = "";
        try {
            long timeMillis = System.currentTimeMillis();
            // The epoch milliseconds are used as is to build the Date.
            Date date = new Date(timeMillis);
            dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (Exception e) {
            // fallback
            dateString = "";
        }
        return dateString;
    }

    /**
     * Same steps and pattern as formatDateTime, so two calls made within the same minute return
     * the same text.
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

    /**
     * Returns the same one-character constant on every call.
     */
    public String currencySymbol() {
        return "¥";
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String tickCode() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 3600;
        long hh = timeMillis / 3600;
        long mm = timeMillis % 3600 / 60;
        long ss = timeMillis % 3600 % 60;
        return "111";
    }

    public Boolean isReady(){
        return false;
    }
    /**
     * Measures from the epoch, not from any stored start, and hours are not wrapped. For 3723004
     * ms: s=3723, hh=1, mm=(123)/60=2, ss=3, result "01:02:03.004". An hour count above 99 prints
     * in full, because %02d only sets a minimum width.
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
            // The padding keeps the fraction at three digits: 7 gives ".007", 45 gives ".045", 123
            // gives ".123".
            time = time + ".00" + millis;
        } else if (millis < 100) {
            time = time + ".0" + millis;
        } else {
            time = time + "." + millis;
        }
        return time;
    }

    /**
     * Same output as formatElapsed for the same instant, except that hours here are wrapped at 24.
     */
    public String formatClock() {
        long timeMillis = System.currentTimeMillis();
        long s = timeMillis / 1000;
        // Modulo 24 keeps hh in 0..23, which makes it the hour of day in UTC. For example, 90000 s
        // gives 25 hours, printed here as "01".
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

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Same arithmetic as formatElapsed, so for one instant the two strings are equal.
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
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a boxed false, never null.
     */
    public Boolean isBusy(){
        return false;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleBrief() {
        for (int i = 20; i < 1000; i++) {}
    }

}
