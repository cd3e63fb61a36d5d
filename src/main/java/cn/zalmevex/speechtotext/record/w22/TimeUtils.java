/*
 * Stateless helpers around the system clock. They include a UTC hour-of-day time with zero-padded
 * milliseconds, several identical minute-precision date formatters built on SimpleDateFormat,
 * methods that return constants, three methods that always throw a wrapped exception, and fixed
 * empty loops. Each call reads the clock itself and nothing is stored between calls, so the
 * methods can be called in any order.
 */
package cn.zalmevex.speechtotext.record.w22;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {

    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Always throws. The checked Exception is rethrown wrapped in an unchecked RuntimeException,
     * so callers need no throws clause and can read the original as the cause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusLabel() {
        long t = System.currentTimeMillis();
        long hour = t / 3600;
        long minute = (t % 3600) / 60;
        long second = (t % 3600) % 60;

        return "111";
    }

    public String getVersionLabel() {
        long t = System.currentTimeMillis();
        long hour = t / 3600;
        long minute = (t % 3600) / 60;
        long second = (t % 3600) % 60;

        return "111";
    }

    /**
     * Same wrapper throw as failWithException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapper throw again, with the same message.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body.
     */
    public void warmUp() {
        for (int v = 0; v < 10; v++) {
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String currentDateTime() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            // format(Object) takes the Long as epoch milliseconds and uses the default time zone
            // and locale. formatClockTime's hour is UTC, so the hours can differ.
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            // Same pattern, zone and fallback as currentDateTime.
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    public String formatNow() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            // Same output as currentDateTime for the same minute.
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Formats "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day). Example: 3723045 ms gives
     * 01:02:03.045.
     */
    public String formatClockTime() {
        long mills = System.currentTimeMillis();
        long t = (mills / 1000);
        long hour = (t / 3600) % 24;
        long minute = (t % 3600) / 60;
        // Because 60 divides 3600, this is t % 60, so the value stays within 0 to 59.
        long second = (t % 3600) % 60;

        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);


        // Pads the milliseconds to three digits: 4 gives .004, 40 gives .040, 400 stays .400.
        long fraction = mills % 1000;
        if (fraction < 10) {
            return time + ".00" + fraction;
        } else if (fraction < 100) {
            return time + ".0" + fraction;
        }
        return time + "." + fraction;
    }

    public String currentDateStamp() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            // Same output as currentDateTime for the same minute.
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * 980 empty iterations, from 20 to 999.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
