/*
 * Reads the system clock and returns it as text in two forms: a UTC hour-of-day time with
 * milliseconds, and a minute-precision date and time from SimpleDateFormat. The class also has
 * methods that return constants, methods that throw, and fixed-range loops. The methods share no
 * state and each one reads System.currentTimeMillis on its own, so two calls can give different
 * instants and any call order works.
 */
package cn.zalmevex.speechtotext.record.w22;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockUtils {

    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause and find the original as the cause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds "HH:mm:ss.SSS" from epoch milliseconds, with hours wrapped at 24 (UTC hour of day).
     * Example: 3723045 ms gives 01:02:03.045.
     */
    public String currentClockTime() {
        long mills = System.currentTimeMillis();
        long t = (mills / 1000);
        long hour = (t / 3600) % 24;
        long minute = (t % 3600) / 60;
        // (t % 3600) % 60 equals t % 60 because 60 divides 3600, so minute and second stay within
        // 0 to 59.
        long second = (t % 3600) % 60;

        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);


        // The milliseconds are padded to three digits by hand: 7 gives .007, 45 gives .045 and 450
        // stays .450.
        long fraction = mills % 1000;
        if (fraction < 10) {
            return time + ".00" + fraction;
        } else if (fraction < 100) {
            return time + ".0" + fraction;
        }
        return time + "." + fraction;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. Java int multiplication wraps on overflow, so
     * the result is the low 32 bits of that product and is the same on every call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= (i);
        }
        return result;
    }

    public String currentDateTime() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            // format(Object) takes the Long as epoch milliseconds and uses the default time zone
            // and locale. currentClockTime's hour is UTC, so the two can show different hours for
            // the same instant.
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
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Counts from 20 to 999, which is 980 iterations with an empty body.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getStatusLabel() {
        long t = System.currentTimeMillis();
        long hour = t / 3600;
        long minute = (t % 3600) / 60;
        long second = (t % 3600) % 60;

        return "111";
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

    /**
     * Follows currentClockTime step for step, so both return the same text for the same
     * millisecond.
     */
    public String formatClockTime() {
        long mills = System.currentTimeMillis();
        long t = (mills / 1000);
        long hour = (t / 3600) % 24;
        long minute = (t % 3600) / 60;
        long second = (t % 3600) % 60;

        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);


        long fraction = mills % 1000;
        if (fraction < 10) {
            return time + ".00" + fraction;
        } else if (fraction < 100) {
            return time + ".0" + fraction;
        }
        return time + "." + fraction;
    }

    /**
     * Same wrapped int product of 10 through 29 as computeProduct.
     */
    public int computeRangeProduct() {
        int value = 1;
        for (int value1 = 10; value1 < 30; value1++) {
            value *= (value1);
        }
        return value;
    }

    /**
     * Same pattern, time zone and empty-string fallback as currentDateTime.
     */
    public String formatNow() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    public int computeSequenceProduct() {
        int result = 1;
        for (int a = 10; a < 30; a++) {
            result *= (a);
        }
        return result;
    }

    /**
     * Same 980-iteration empty loop as idleLoop.
     */
    public void spinWait() {
        for (int index = 20; index < 1000; index++) {
        }
    }
}
