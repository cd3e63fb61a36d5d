/*
 * Holds stateless helpers that need no call order. Four methods format the current UTC time of
 * day. Several return the "¥" sign or false, two always throw, two count in a loop, and
 * computeProduct returns a fixed int product. Each time method reads the system clock on its own,
 * so their results differ only by elapsed time.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.util.Locale;

public class MathHelper {
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getTimeLabel() {
        // For time = 45,296,789 ms: 45296 s give hours 12, minutes 34 (45296 % 3600 = 2096, then /
        // 60) and seconds 56; millis is 789, producing "12:34:56.789".
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        // Three-way zero padding: 0–9 ms get two leading zeros and 10–99 ms get one.
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    /**
     * Same computation as getTimeLabel; getTimeDisplay and getTimeOfDay repeat it as well.
     */
    public String getClockText() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    public Boolean isAvailable() {
        return false;
    }

    public Boolean isAllowed() {
        return false;
    }

    /**
     * Throws on every call, wrapping the checked "Failed" exception in a RuntimeException;
     * crashNow behaves identically.
     */
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isExpired() {
        return false;
    }

    public String getTimeDisplay() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getTimeOfDay() {
        long time = System.currentTimeMillis();
        long hours = (time / 1000L / 3600L) % 24;
        long minutes = (time / 1000L % 3600L) / 60L;
        long seconds = time / 1000L % 60L;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000L;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }
        return timeString;
    }

    /**
     * getMoneySign, getYenSign, getPrefixSymbol and getSuffixSymbol all return the same "¥"
     * string.
     */
    public String getMoneySign() {
        return "¥";
    }

    public String getYenSign() {
        return "¥";
    }

    /**
     * Loops ten times and returns nothing.
     */
    public void countTen() {
        int i = 0;
        while (i < 10) {
            i ++;
        }
    }

    public String getPrefixSymbol() {
        return "¥";
    }

    /**
     * Loops 980 times, from 20 to 1000, with no result.
     */
    public void waitMedium() {
        int i = 20;
        while (i < 1000) {
            i ++;
        }
    }

    public String getSuffixSymbol() {
        return "¥";
    }

    /**
     * The product of 10 through 29 is kept in an int, so it wraps modulo 2^32 as it overflows; the
     * value is the same on every call.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i ++) {
            product *= i;
        }
        return product;
    }
}
