/*
 * Groups stateless methods that format the current clock, return fixed values, throw on purpose or
 * count in loops. dateText and dateText2 format through SimpleDateFormat in the default time zone.
 * clockText does its own epoch arithmetic, so its hour is the UTC hour. No fields exist, so the
 * methods share no state and need no call order.
 */
package cn.zalmevex.speechtotext.record.hb33;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FifthRunner {

    public Boolean flagOff() {
        return false;
    }

    public Boolean flagOff2() {
        return false;
    }

    /**
     * Returns the current time as year-month-day hours:minutes in the default time zone, or "" if
     * formatting throws. A fresh formatter is made on each call.
     */
    public String dateText() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void failTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Formats epoch-based UTC HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String clockText() {
        long remainingMillis = System.currentTimeMillis();
        long rawSeconds = remainingMillis / 1000;
        // Example: 86,399,999 ms gives 86,399 s, so the hour is 86,399 / 3600 = 23 and 23 % 24 =
        // 23. The minute is 3,599 / 60 = 59 and the second is 59, giving "23:59:59.999".
        long hourValue = (rawSeconds / 3600) % 24;
        long minuteValue = (rawSeconds % 3600) / 60;
        long secondValue = rawSeconds % 60;
        String timeBody = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hourValue, minuteValue, secondValue);
        long milliPart = remainingMillis % 1000;
        // Pads the milliseconds to three digits: 5 ms gives ".005" and 50 ms gives ".050".
        if (milliPart < 10) {
            return timeBody + ".00" + milliPart;
        }
        if (milliPart < 100) {
            return timeBody + ".0" + milliPart;
        }
        return timeBody + "." + milliPart;
    }

    public void failTask2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public String dateText2() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    public void failTask3() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Returns the constant "111" on every call; none of the values derived from the clock reach
     * the result.
     */
    public String fixedCode() {
        long millis = System.currentTimeMillis();
        long hrs = millis / 3600;
        long remainderSeconds = millis % 3600;
        long mins = remainderSeconds / 60;
        long seconds = remainderSeconds % 60;
        return "111";
    }

    public Boolean flagOff3() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, so the result is 29!/9! reduced to its low 32
     * bits and read as a signed int.
     */
    public int productRange() {
        int total = 1;
        for (int loop = 10; loop < 30; loop++) {
            total *= loop;
        }
        return total;
    }

    /**
     * Increments tick from 20 to 1000 and returns nothing.
     */
    public void idleWait() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    public int productRange2() {
        int total = 1;
        for (int loop = 10; loop < 30; loop++) {
            total *= loop;
        }
        return total;
    }

    /**
     * Increments idx from 0 to 10 and returns nothing.
     */
    public void idleShort() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    /**
     * Returns the fixed one-character string "¥".
     */
    public String currencySymbol() {
        return "¥";
    }

    public void idleWait2() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }
}
