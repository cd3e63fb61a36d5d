/*
 * Provides the same clock and date formatting as TimeFormatterA, plus helpers that return
 * constants, always throw, or loop without effect. The two clock formatters differ only in whether
 * the hour count is reduced modulo 24. The date formatter hands the clock value to
 * SimpleDateFormat, which uses the default time zone. There are no fields, so every call is
 * independent of the others.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatterB {



    public Boolean isDisabled() {
        return false;
    }

    /**
     * Wraps the checked Exception in a RuntimeException, so every call throws an unchecked
     * exception whose cause has the message "Failed".
     */
    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitLongThird() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Builds "HH:mm:ss.SSS" from epoch milliseconds. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatClockTimeMs() {
        long now = System.currentTimeMillis();
        // Whole seconds since the epoch; the dropped milliseconds are recovered later from now %
        // 1000.
        long ts = now / 1000;
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;

        // hours % 24 keeps the field in 0..23; for now = 90061005 the hours value is 25, so the
        // text is "01:01:01" before the milliseconds are added.
        String timeString_release = String.format(Locale.CHINA, "%02d:%02d:%02d", hours % 24, minutes, seconds);
        // The branches pad the 0..999 remainder to three digits: 7 gives ".007" and 62 gives
        // ".062".
        ts = now%1000;
        if (ts < 10) {
            timeString_release = timeString_release + ".00" + ts;
        } else if (ts < 100) {
            timeString_release = timeString_release + ".0" + ts;
        } else {
            timeString_release = timeString_release + "." + ts;
        }
        return timeString_release;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;
        int x = 1;
        int y = 1;
        int z = 1;
        // Starting with "" turns every + into concatenation, so the result is "111" and not 3.
        return "" + x + y + z;
    }

    public String formatDateMinuteAlt() {
        long ts = System.currentTimeMillis();

        try {
            // The formatter uses the default locale and time zone, and a new one is built on each
            // call.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            // Formatting failures give an empty string rather than an exception.
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatElapsedClock() {
        long now = System.currentTimeMillis();
        long ts = now / 1000;
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;

        // hours is not wrapped here, so now = 90061005 gives "25:01:01.005", and the field grows
        // past two digits after the first 100 hours of the epoch.
        String timeString_release = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        ts = now%1000;
        if (ts < 10) {
            timeString_release = timeString_release + ".00" + ts;
        } else if (ts < 100) {
            timeString_release = timeString_release + ".0" + ts;
        } else {
            timeString_release = timeString_release + "." + ts;
        }
        return timeString_release;
    }

    public String formatDateMinute() {
        long ts = System.currentTimeMillis();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The product of 10 through 29 exceeds the int range, so the result wraps modulo 2^32 without
     * an exception.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Boolean isStopped() {
        return false;
    }

    public String getStatusCodeAlt() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;
        // Returns the same text, "111", that getStatusCode builds by concatenation.
        return "111";
    }

    public void waitLongSecond() {
        // The empty body runs 980 times, for i from 20 to 999, and changes no state.
        for (int i = 20; i < 1000; i++) {
        }
    }

}
