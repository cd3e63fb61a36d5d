/*
 * Supplies stateless helpers that turn the current time into text, plus constant, counting and
 * product methods. The three clock methods are identical and build HH:mm:ss.SSS from epoch
 * milliseconds without any time zone. The two date methods use SimpleDateFormat, which applies the
 * default zone, so their hour can differ from the clock methods' hour. No fields exist, so calls
 * share nothing and can come in any order.
 */
package cn.zalmevex.speechtotext.record.hb33;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SeventhRunner {

    /**
     * Formats the current moment as year-month-day hours:minutes in the default zone and locale,
     * or returns "" if formatting throws.
     */
    public String dateText() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed to a Number, which DateFormat.format treats as epoch milliseconds.
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String clockText() {
        long totalMillis = System.currentTimeMillis();
        // Integer division drops the sub-second part here; that part is recovered later from
        // totalMillis % 1000.
        long totalSeconds = totalMillis / 1000;
        long hoursPart = (totalSeconds / 3600) % 24;
        // Example: 1,000,000,123 ms gives 1,000,000 s. The hour is 277 % 24 = 13, the minute is
        // 2,800 / 60 = 46 and the second is 40, giving "13:46:40.123".
        long minutesPart = (totalSeconds % 3600) / 60;
        long secondsPart = totalSeconds % 60;
        String cleanTime = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hoursPart, minutesPart, secondsPart);
        long millisPart = totalMillis % 1000;
        // Pads the milliseconds to three digits: 8 ms gives ".008" and 80 ms gives ".080".
        if (millisPart < 10) {
            return cleanTime + ".00" + millisPart;
        }
        if (millisPart < 100) {
            return cleanTime + ".0" + millisPart;
        }
        return cleanTime + "." + millisPart;
    }

    /**
     * Gives the same result as clockText by the same steps; clockText3 does too.
     */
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

    /**
     * Always returns Boolean.FALSE by autoboxing, never null.
     */
    public Boolean flagOff() {
        return false;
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

    public Boolean flagOff2() {
        return false;
    }

    public String clockText3() {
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

    /**
     * Counts tick from 20 to 1000 and returns nothing; idleWait2 through idleWait5 do the same.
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

    public void idleWait3() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    /**
     * Returns the fixed one-character string "¥".
     */
    public String currencySymbol() {
        return "¥";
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

    /**
     * Counts idx from 0 to 10 and returns nothing.
     */
    public void idleShort() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    /**
     * The int product of 10 through 29 wraps to its low 32 bits, so the result is 29!/9! read as a
     * signed int; productRange2 returns the same value.
     */
    public int productRange() {
        int total = 1;
        for (int loop = 10; loop < 30; loop++) {
            total *= loop;
        }
        return total;
    }

    public int productRange2() {
        int total = 1;
        for (int loop = 10; loop < 30; loop++) {
            total *= loop;
        }
        return total;
    }
}
