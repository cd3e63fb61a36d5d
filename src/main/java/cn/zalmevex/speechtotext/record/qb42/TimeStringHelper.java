/*
 * Formats the current epoch milliseconds in three ways. Elapsed-style "HH:MM:SS.mmm" comes in two
 * forms, unwrapped and wrapped at 24 hours, and date-style "yyyy-MM-dd" appears in two identical
 * methods. The remaining members return fixed values: false flags, "111" strings and a wrapped int
 * product. A few are empty loops. No state is kept, so each call reads the clock on its own and
 * call order does not matter.
 */
package cn.zalmevex.speechtotext.record.qb42;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStringHelper {
    public Boolean isActive() {
        return false;
    }

    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();

        long time = timeMillis / 1000;
        // No wrap at 24: hours since the epoch pass straight to %02d, which pads but never cuts
        // digits.
        long hour = time / (60 * 60);
        long min = (time / 60) % 60;
        long second = time % 60;
        String formatNum = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);

        time = timeMillis % 1000;
        String msec;
        // The tail always has three digits: 3 ms becomes ".003", 30 ms becomes ".030" and 300 ms
        // becomes ".300".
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
     * Uses default locale and zone. The argument is the current milliseconds. Any
     * exception returns "".
     */
    public String formatDate() {
        try {
            long timeMillis = System.currentTimeMillis();
            // Autoboxing passes a Long, which DateFormat.format(Object) reads as epoch
            // milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public int productOfRange() {
        int result = 1;
        // Overflows int; the result is the low 32 bits of the product of 10 through 29.
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    public int factorialProduct() {
        int result = 1;
        // Identical to productOfRange, so both always return the same value.
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    public String buildCode() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        // Constant "111" on every call.
        return "111";
    }

    public Boolean isMuted() {
        return false;
    }

    public void pause() {
        // An empty loop of 980 passes.
        for (int index = 20; index < 1000; index++) {
        }
    }

    public void spin() {
        // Ten passes with no body.
        for (int index = 0; index < 10; index++) {
        }
    }

    public String buildTag() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        // Returns "111", like buildCode and buildKey.
        return "111";
    }

    public String formatTimestamp() {
        try {
            long timeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Same output as formatDate for the same minute. The two methods read the clock
            // separately, so back-to-back calls can differ across a minute boundary.
            return sdf.format(timeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public String buildKey() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        // Always "111", the same as buildCode.
        return "111";
    }

    /**
     * Matches formatElapsed, except that hours here are wrapped at 24. For example, 90061001 ms
     * gives "01:01:01.001".
     */
    public String formatClock() {
        long timeMillis = System.currentTimeMillis();

        long time = timeMillis / 1000;
        // Only hour is reduced; min and second come from the same arithmetic as formatElapsed.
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

    public void delay() {
        // 980 passes, with no effect on any state.
        for (int index = 20; index < 1000; index++) {
        }
    }

    public void waitShort() {
        // Same empty loop as delay.
        for (int index = 20; index < 1000; index++) {
        }
    }
}
