/*
 * Turns System.currentTimeMillis into clock-style "hh:mm:ss.mmm" text counted from the epoch and
 * into "yyyy-MM-dd HH:mm" date text. It also returns fixed "111" placeholders, six false flags,
 * throws on demand and runs fixed loops. The class holds no fields, so no call depends on another;
 * each formatter reads the clock on its own, so two calls can disagree by the time between them.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStampFormatter {

    /**
     * Always returns "111"; the computed quotients are not used in the result.
     */
    public String buildPlaceholderTimeOne() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    /**
     * Builds a new SimpleDateFormat on each call; returns 16 characters in the default time zone,
     * or "" if formatting throws.
     */
    public String currentDateStamp() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        return "";
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Example: millis 3600010 gives totalSeconds 3600, hours 1, minutes 0, seconds 0, so
     * "01:00:00"; extraMillis 10 takes the middle branch and appends ".010".
     */
    public String formatElapsedClock() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long extraMillis = millis % 1000;
        // Under 10 takes two zeros and under 100 takes one, so the fraction always has three
        // digits.
        if (extraMillis < 10) {
            time = time + ".00" + extraMillis;
        } else if (extraMillis < 100) {
            time = time + ".0" + extraMillis;
        } else {
            time = time + "." + extraMillis;
        }
        return time;
    }

    public String buildPlaceholderTimeTwo() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    /**
     * Same algorithm and padding as formatElapsedClock.
     */
    public String formatElapsedMillis() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long extraMillis = millis % 1000;
        if (extraMillis < 10) {
            time = time + ".00" + extraMillis;
        } else if (extraMillis < 100) {
            time = time + ".0" + extraMillis;
        } else {
            time = time + "." + extraMillis;
        }
        return time;
    }

    /**
     * Same output and fallback as currentDateStamp.
     */
    public String currentDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        return "";
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Returns false despite the name; boxed, never null.
     */
    public Boolean isEnabledFlag() {
        return false;
    }

    /**
     * Always throws a RuntimeException with the checked "Failed" Exception as its cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 980 empty iterations with i from 20 to 999.
     */
    public void spinTwentyToThousand() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * The product of 10 through 29 overflows int and wraps, so the result is the low 32 bits of
     * the true product.
     */
    public int factorialSpanOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
