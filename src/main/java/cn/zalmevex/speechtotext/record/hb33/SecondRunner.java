/*
 * Gathers stateless helpers around the system clock. clockText computes the UTC time of day
 * directly from epoch milliseconds, while dateText goes through SimpleDateFormat in the default
 * zone. Other methods return constants, throw on purpose or only count in a loop. Nothing is
 * stored between calls, so the order of calls does not matter.
 */
package cn.zalmevex.speechtotext.record.hb33;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SecondRunner {

    /**
     * Always throws; the checked Exception "Failed" becomes the cause of an unchecked
     * RuntimeException.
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

    /**
     * Returns epoch-based UTC HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String clockText() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        // Example: 3,723,004 ms gives 3,723 s; 3,723 / 3600 = 1 hour, minute (3,723 % 3600) / 60 =
        // 2 and second 3,723 % 60 = 3.
        long hoursPart = (totalSeconds / 3600) % 24;
        long minutesPart = (totalSeconds % 3600) / 60;
        long secondsPart = totalSeconds % 60;
        String cleanTime = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hoursPart, minutesPart, secondsPart);
        long millisPart = totalMillis % 1000;
        // For the example, 3,723,004 % 1000 = 4, which takes this branch and gives "01:02:03.004".
        if (millisPart < 10) {
            return cleanTime + ".00" + millisPart;
        }
        if (millisPart < 100) {
            return cleanTime + ".0" + millisPart;
        }
        return cleanTime + "." + millisPart;
    }

    public void failTask2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public Boolean flagOff2() {
        return false;
    }

    /**
     * Always returns "111"; the clock-derived locals do not affect the result.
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
     * Returns year-month-day hours:minutes for now in the default zone, or "" if formatting
     * throws. A new formatter is made per call.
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
     * Increments tick from 20 to 1000 and returns nothing.
     */
    public void idleWait() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    /**
     * Multiplies 10 through 29 as ints, so the result is 29!/9! reduced to its low 32 bits;
     * productRange2 returns the same value.
     */
    public int productRange() {
        int total = 1;
        for (int loop = 10; loop < 30; loop++) {
            total *= loop;
        }
        return total;
    }

    public String currencySymbol() {
        return "¥";
    }

    public String currencySymbol2() {
        return "¥";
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

    public void idleWait2() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    public String currencySymbol3() {
        return "¥";
    }

    public void idleWait3() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }
}
