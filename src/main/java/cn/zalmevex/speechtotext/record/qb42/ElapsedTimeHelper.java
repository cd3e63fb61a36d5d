/*
 * Converts the current epoch milliseconds into "HH:MM:SS.mmm" text, either unbounded or wrapped at
 * 24 hours, and into a "yyyy-MM-dd HH:mm" date string. Other members return fixed values: false
 * flags, a currency sign, "111" and a wrapped int product. Some members are empty loops. Nothing
 * is stored between calls, so the methods can be called in any order.
 */
package cn.zalmevex.speechtotext.record.qb42;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimeHelper {
    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();

        long time = timeMillis / 1000;
        // Example: 3723004 ms gives 3723 s, so hour 1, min 62 % 60 = 2, second 3 and tail ".004",
        // which is "01:02:03.004".
        long hour = time / (60 * 60);
        long min = (time / 60) % 60;
        long second = time % 60;
        String formatNum = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);

        time = timeMillis % 1000;
        String msec;
        // Below 10 ms two zeros are added, below 100 ms one zero is added, so the tail is always
        // three digits.
        if (time < 10) {
            msec = ".00" + time;
        } else if (time < 100) {
            msec = ".0" + time;
        } else {
            msec = "." + time;
        }

        return formatNum + msec;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Identical output to formatElapsed for the same instant, except that hours here are wrapped at
     * 24. Each method reads the clock separately.
     */
    public String formatClock() {
        long timeMillis = System.currentTimeMillis();

        long time = timeMillis / 1000;
        // For an instant 25 hours past the epoch this shows hour "01", where formatElapsed shows
        // "25". Minutes, seconds and milliseconds match.
        long hour = (time / (60 * 60)) % 24;
        long min = (time / 60) % 60;
        long second = time % 60;
        String formatNum = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);

        time = timeMillis % 1000;
        String msec;
        if (time < 10) {
            msec = ".00" + time;
        } else if (time < 100) {
            msec = ".0" + time;
        } else {
            msec = "." + time;
        }

        return formatNum + msec;
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Formats the current millisecond count with "yyyy-MM-dd HH:mm" in the default
     * zone. It returns "" on any exception.
     */
    public String formatDate() {
        try {
            long timeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is autoboxed to a Long; DateFormat.format(Object) treats a Number as epoch
            // milliseconds.
            return sdf.format(timeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String buildCode() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        // Always "111", independent of the time read.
        return "111";
    }

    public Boolean isHidden() {
        return false;
    }

    public void waitShort() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public int productOfRange() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        // The int product of 10 through 29 overflows and keeps only its low 32 bits.
        return result;
    }

    public String currencySymbol() {
        return "¥";
    }

    public String currencyLabel() {
        // Same literal as currencySymbol.
        return "¥";
    }

    public void spin() {
        // Ten empty passes, with no side effect.
        for (int index = 0; index < 10; index++) {
        }
    }

    public int factorialProduct() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        // Same code as productOfRange, so the two methods always return equal values.
        return result;
    }
}
