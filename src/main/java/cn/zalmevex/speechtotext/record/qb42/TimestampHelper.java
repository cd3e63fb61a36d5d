/*
 * Turns the current System.currentTimeMillis reading into text. Four methods share identical
 * "yyyy-MM-dd HH:mm" formatting code and return "" on any exception, and formatElapsed gives an
 * unwrapped "HH:MM:SS.mmm". The rest return constants, compute a wrapped int product or run empty
 * loops, and fail() always throws. No fields are shared, so each method reads the clock
 * independently and can be called in any order.
 */
package cn.zalmevex.speechtotext.record.qb42;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimestampHelper {
    public void fail() {
        try {
            // Throws a checked Exception only to wrap it at once; the caller always receives a
            // RuntimeException with that cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();

        long time = timeMillis / 1000;
        // Hours count from the epoch and are never wrapped; 90061001 ms gives "25:01:01.001".
        long hour = time / (60 * 60);
        long min = (time / 60) % 60;
        long second = time % 60;
        String formatNum = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);

        time = timeMillis % 1000;
        String msec;
        // Zero padding keeps the millisecond tail three digits wide.
        if (time < 10) {
            msec = ".00" + time;
        } else if (time < 100) {
            msec = ".0" + time;
        } else {
            msec = "." + time;
        }

        return formatNum + msec;
    }

    /**
     * The formatted value is current milliseconds, using the "yyyy-MM-dd HH:mm" pattern
     * in the default zone. On any exception the result is "".
     */
    public String formatDate() {
        try {
            long timeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            long timeMillis = System.currentTimeMillis();
            // Same code as formatDate, with its own clock reading.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatStamp() {
        try {
            long timeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // A third copy of the same formatting; each instance is local to the call.
            return sdf.format(timeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String buildCode() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        // Always "111".
        return "111";
    }

    public Boolean isMuted() {
        return false;
    }

    public String buildTag() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        // Returns the same constant as buildCode.
        return "111";
    }

    public void waitShort() {
        // 980 empty passes.
        for (int index = 20; index < 1000; index++) {
        }
    }

    public String currencySymbol() {
        // Same literal as currencyLabel.
        return "¥";
    }

    public void spin() {
        // Ten passes over an empty body.
        for (int index = 0; index < 10; index++) {
        }
    }

    public void delay() {
        // Counts from 20 to 999 without doing anything else.
        for (int index = 20; index < 1000; index++) {
        }
    }

    public String currencyLabel() {
        return "¥";
    }

    public String formatNow() {
        try {
            long timeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public int factorialProduct() {
        int result = 1;
        // Multiplying 10 through 29 in int keeps only the low 32 bits of the product.
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }
}
