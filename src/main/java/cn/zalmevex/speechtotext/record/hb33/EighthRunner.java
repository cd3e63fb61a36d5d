/*
 * Provides stateless helpers that read the system clock and turn it into text, along with methods
 * that return constants or only count in a loop. The date methods go through SimpleDateFormat,
 * which uses the JVM's default time zone and locale. The clock methods split epoch milliseconds by
 * hand, so their hour is always UTC. On a host not set to UTC, the two kinds of text can therefore
 * show different hours. There are no fields, so the methods share no state and can be called in
 * any order.
 */
package cn.zalmevex.speechtotext.record.hb33;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class EighthRunner {

    /**
     * Returns the current time as year-month-day hours:minutes, or the empty string if formatting
     * throws. A new formatter is built on each call, so no SimpleDateFormat instance is shared
     * between callers or threads.
     */
    public String dateText() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format accepts a Number and reads it as epoch milliseconds, so the boxed
            // long is formatted without building a Date.
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Builds the same text as dateText by the same steps.
     */
    public String dateText2() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Epoch-based UTC HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String clockText() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        // Example: 1,000,000,123 ms gives 1,000,000 s; 1,000,000 / 3600 = 277 whole hours, and 277
        // % 24 = 13.
        long hoursPart = (totalSeconds / 3600) % 24;
        long minutesPart = (totalSeconds % 3600) / 60;
        long secondsPart = totalSeconds % 60;
        // The locale is fixed, so %02d gives the same digits whatever the default locale is. For
        // the example, minutes = (1,000,000 % 3600) / 60 = 2,800 / 60 = 46 and seconds = 40,
        // giving "13:46:40".
        String cleanTime = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hoursPart, minutesPart, secondsPart);
        long millisPart = totalMillis % 1000;
        // Pads the milliseconds to three digits by hand: 7 ms becomes ".007", 45 ms ".045" and 123
        // ms ".123".
        if (millisPart < 10) {
            return cleanTime + ".00" + millisPart;
        }
        if (millisPart < 100) {
            return cleanTime + ".0" + millisPart;
        }
        return cleanTime + "." + millisPart;
    }

    /**
     * Always returns Boolean.FALSE by autoboxing, never null.
     */
    public Boolean flagOff() {
        return false;
    }

    public Boolean flagOff2() {
        return false;
    }

    public String dateText3() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    public String clockText2() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        long hoursPart = (totalSeconds / 3600) % 24;
        long minutesPart = (totalSeconds % 3600) / 60;
        long secondsPart = totalSeconds % 60;
        String cleanTime = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hoursPart, minutesPart, secondsPart);
        long millisPart = totalMillis % 1000;
        if (millisPart < 10) {
            return cleanTime + ".00" + millisPart;
        }
        if (millisPart < 100) {
            return cleanTime + ".0" + millisPart;
        }
        return cleanTime + "." + millisPart;
    }

    public String dateText4() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Always throws: the checked Exception with message "Failed" is wrapped, so callers get an
     * unchecked RuntimeException whose cause carries that message.
     */
    public void failTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void failTask2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Counts tick from 20 up to 1000, which is 980 increments, and returns nothing.
     */
    public void idleWait() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which keeps only the low 32 bits of each step.
     * The result is therefore 29!/9! reduced to 32 bits and read as a signed int.
     */
    public int productRange() {
        int total = 1;
        for (int loop = 10; loop < 30; loop++) {
            total *= loop;
        }
        return total;
    }

    public String currencySymbol2() {
        return "¥";
    }

    /**
     * Counts idx from 0 to 10 and returns nothing.
     */
    public void idleShort() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    public String currencySymbol3() {
        return "¥";
    }
}
