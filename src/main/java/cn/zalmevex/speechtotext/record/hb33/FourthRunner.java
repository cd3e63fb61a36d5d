/*
 * Collects stateless helpers: a date formatter in the default time zone, a UTC clock built by hand
 * from epoch milliseconds, and methods that return constants, throw on purpose or only count. With
 * no fields, the methods share no state and may be called in any order.
 */
package cn.zalmevex.speechtotext.record.hb33;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FourthRunner {

    /**
     * Always throws a RuntimeException that wraps a checked Exception with message "Failed".
     */
    public void failTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Boolean flagOff() {
        return false;
    }

    public Boolean flagOff2() {
        return false;
    }

    /**
     * Formats the current moment as year-month-day hours:minutes through a new SimpleDateFormat,
     * using the default zone, or returns "" if that throws.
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
     * Formats the current instant as UTC HH:mm:ss.SSS measured from the epoch, with hours wrapped
     * at 24 (UTC hour of day).
     */
    public String clockText() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        // Example: 1,000,000,123 ms gives 1,000,000 s; 277 whole hours mod 24 gives 13, the
        // remaining 2,800 s give minute 46, and 1,000,000 % 60 gives second 40.
        long hoursPart = (totalSeconds / 3600) % 24;
        long minutesPart = (totalSeconds % 3600) / 60;
        long secondsPart = totalSeconds % 60;
        String cleanTime = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hoursPart, minutesPart, secondsPart);
        long millisPart = totalMillis % 1000;
        // Pads the milliseconds to three digits: 3 ms gives ".003" and 30 ms gives ".030".
        if (millisPart < 10) {
            return cleanTime + ".00" + millisPart;
        }
        if (millisPart < 100) {
            return cleanTime + ".0" + millisPart;
        }
        return cleanTime + "." + millisPart;
    }

    /**
     * Always returns "111"; the values derived from the clock do not reach the result.
     */
    public String fixedCode() {
        long millis = System.currentTimeMillis();
        long hrs = millis / 3600;
        long remainderSeconds = millis % 3600;
        long mins = remainderSeconds / 60;
        long seconds = remainderSeconds % 60;
        return "111";
    }

    /**
     * Increments tick from 20 to 1000 and returns nothing, as do idleWait2 through idleWait5.
     */
    public void idleWait() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    public void idleWait2() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    public String currencySymbol() {
        return "¥";
    }

    public void idleWait3() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    public String currencySymbol2() {
        return "¥";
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

    public String currencySymbol3() {
        return "¥";
    }

    /**
     * The int product of 10 through 29 keeps only its low 32 bits at each step, so the result is
     * 29!/9! read as a signed 32-bit value.
     */
    public int productRange() {
        int total = 1;
        for (int loop = 10; loop < 30; loop++) {
            total *= loop;
        }
        return total;
    }

    public void idleWait4() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    public void idleWait5() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }
}
