/*
 * Turns the current system clock into display strings and also returns a few fixed values. Some
 * methods split System.currentTimeMillis() with integer arithmetic into HH:mm:ss.SSS counted from
 * the epoch, so their fields are UTC. Others pass the same reading to SimpleDateFormat for
 * yyyy-MM-dd HH:mm in the default time zone. The class has no fields, so every call reads the
 * clock afresh and no call depends on an earlier one.
 */
package cn.zalmevex.speechtotext.record.t19;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {

    public String formatElapsedTime() {
        // Division and remainder split the millisecond count. For l = 3,723,045 this gives seconds
        // 3723, hour 1, a remainder of 123 seconds, minute 2, second 3 and ms 45, so the method
        // returns "01:02:03.045".
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        // Hours are not wrapped, so the hour count since the epoch prints all of its digits,
        // because %02d only sets a minimum width.
        long hour = seconds / 3600;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // The if chain pads milliseconds to three digits: 7 becomes ".007", 45 becomes ".045" and
        // 123 stays ".123".
        long ms = l % 1000;
        if (ms < 10) {
            h += ".00" + ms;
        } else if (ms < 100) {
            h += ".0" + ms;
        } else {
            h += "." + ms;
        }
        return h;
    }

    public String getStatusCode() {
        long l = System.currentTimeMillis();
        long hour = l / 3600;
        long minutes = l % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = "111";
        return h;
    }

    /**
     * Same output as formatElapsedTime, except that hours here are wrapped at 24.
     */
    public String formatClockTime() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        // For l = 90,061,007 the seconds come to 90061 and the hour to 25 % 24 = 1. The remainder
        // of 61 seconds gives minute 1 and second 1, so this returns "01:01:01.007" where
        // formatElapsedTime returns "25:01:01.007".
        long hour = (seconds / 3600) % 24;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        if(ms < 10) {
            h += ".00" + ms;
        }else if (ms < 100) {
            h += ".0" + ms;
        }else {
            h += "." + ms;
        }
        return h;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String formatDateTime() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            // DateFormat.format(Object) takes the Long as epoch milliseconds. A new formatter on
            // each call keeps any SimpleDateFormat instance from being shared between threads.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            // Any exception from building or formatting makes the method return an empty string
            // instead of propagating.
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }

    public String formatStopwatch() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        long hour = seconds / 3600;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        if(ms < 10) {
            h += ".00" + ms;
        }else if (ms < 100) {
            h += ".0" + ms;
        }else {
            h += "." + ms;
        }
        return h;
    }

    public String formatTimer() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        long hour = seconds / 3600;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        if(ms < 10) {
            h += ".00" + ms;
        }else if (ms < 100) {
            h += ".0" + ms;
        }else {
            h += "." + ms;
        }
        return h;
    }

    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * This method always throws. The checked Exception is wrapped in a RuntimeException, so
     * callers need not declare it and find "Failed" as the cause's message.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatNow() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }

    public Boolean isMuted() {
        return false;
    }

    public String formatDateLabel() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the single character U+00A5, the yen sign.
     */
    public String getYenSymbol() {
        return "\u00a5";
    }
}
