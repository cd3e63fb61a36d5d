/*
 * Holds stateless helpers that report the current time as text, plus methods that return
 * constants, throw on purpose or only count. The three clock methods share one algorithm: they
 * split System.currentTimeMillis into UTC hour of day, minute, second and millisecond without any
 * time zone. The date methods hand the same clock reading to SimpleDateFormat, which applies the
 * default zone. With no fields, the methods share no state and can run in any order or
 * concurrently.
 */
package cn.zalmevex.speechtotext.record.hb33;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FirstRunner {

    /**
     * Always throws: the checked Exception "Failed" is wrapped so that callers need no throws
     * clause and find it as the cause.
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
     * Builds UTC hour of day as HH:mm:ss.SSS from epoch milliseconds. It divides down to seconds
     * and then takes hours mod 24, minutes from the remainder within the hour, and seconds mod 60.
     */
    public String clockText() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        // Example: 1,000,000,123 ms gives 1,000,000 s and 277 whole hours, and 277 % 24 = 13.
        long hoursPart = (totalSeconds / 3600) % 24;
        long minutesPart = (totalSeconds % 3600) / 60;
        long secondsPart = totalSeconds % 60;
        // Locale.CHINA fixes the digit style regardless of the default locale. For the example,
        // minutes = 2,800 / 60 = 46 and seconds = 40, giving "13:46:40".
        String cleanTime = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hoursPart, minutesPart, secondsPart);
        long millisPart = totalMillis % 1000;
        // Pads the milliseconds to three digits by hand: 9 ms becomes ".009", 99 ms ".099" and 123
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
     * Always returns "111"; the hour, minute and second values computed from the clock do not
     * affect it.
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
     * Formats the current time as year-month-day hours:minutes in the default zone and locale, or
     * returns "" if formatting throws.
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

    public void failTask2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * Uses the same steps and gives the same result as clockText, with different variable names.
     */
    public String clockText2() {
        long remainingMillis = System.currentTimeMillis();
        long rawSeconds = remainingMillis / 1000;
        long hourValue = (rawSeconds / 3600) % 24;
        long minuteValue = (rawSeconds % 3600) / 60;
        long secondValue = rawSeconds % 60;
        String timeBody = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hourValue, minuteValue, secondValue);
        long milliPart = remainingMillis % 1000;
        if (milliPart < 10) {
            return timeBody + ".00" + milliPart;
        }
        if (milliPart < 100) {
            return timeBody + ".0" + milliPart;
        }
        return timeBody + "." + milliPart;
    }

    public Boolean flagOff2() {
        return false;
    }

    /**
     * Gives the same text as dateText; the pattern is only held in a local first.
     */
    public String dateText2() {
        try {
            long nowValue = System.currentTimeMillis();
            String pattern = "yyyy-MM-dd HH:mm";
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            // The long is boxed to a Number, which DateFormat.format reads as epoch milliseconds.
            return formatter.format(nowValue);
        } catch (Exception unused) {
            return "";
        }
    }

    public Boolean flagOff3() {
        return false;
    }

    /**
     * Uses the same arithmetic as clockText and clockText2, so all three return HH:mm:ss.SSS text
     * for the UTC hour of day.
     */
    public String clockText3() {
        long rawMillis = System.currentTimeMillis();
        long rawSec = rawMillis / 1000;
        long outHour = (rawSec / 3600) % 24;
        long outMin = (rawSec % 3600) / 60;
        long outSec = rawSec % 60;
        String textClock = String.format(Locale.CHINA, "%02d:%02d:%02d",
                outHour, outMin, outSec);
        long leftMillis = rawMillis % 1000;
        if (leftMillis < 10) {
            return textClock + ".00" + leftMillis;
        }
        if (leftMillis < 100) {
            return textClock + ".0" + leftMillis;
        }
        return textClock + "." + leftMillis;
    }

    /**
     * Counts tick from 20 to 1000 (980 steps) and returns nothing.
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
     * Multiplies 10 through 29 as ints, so the result is 29!/9! reduced to its low 32 bits and
     * read as a signed int.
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
}
