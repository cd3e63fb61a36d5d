/*
 * Helpers that turn System.currentTimeMillis into text, next to flags fixed at false, a constant
 * currency sign, a fixed-range int product and empty-bodied loops. formatElapsed and formatClock
 * share one algorithm: split the epoch milliseconds into hours, minutes, seconds and a zero-padded
 * millisecond tail. They differ only in whether hours wrap at 24. No fields exist, so calls are
 * independent and each one reads the clock for itself.
 */
package cn.zalmevex.speechtotext.record.qb42;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateStampHelper {
    public String buildCode() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        // Returns "111" on every call, regardless of the time read.
        return "111";
    }

    public void fail() {
        try {
            // fail() has no other outcome: the checked Exception becomes the cause of a
            // RuntimeException, so callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String buildTag() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        return "111";
    }

    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();

        long time = timeMillis / 1000;
        // Hours since the epoch are not reduced, so this field can run past two digits. %02d only
        // pads short values and never truncates them.
        long hour = time / (60 * 60);
        long min = (time / 60) % 60;
        long second = time % 60;
        String formatNum = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);

        time = timeMillis % 1000;
        String msec;
        // Three-digit padding: 5 ms becomes ".005", 60 ms becomes ".060" and 999 ms becomes
        // ".999".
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

    public Boolean isEnabled() {
        return false;
    }

    /**
     * The pattern "yyyy-MM-dd HH:mm" drops seconds. The input is the current milliseconds, and
     * any exception yields "".
     */
    public String formatDate() {
        try {
            long timeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is autoboxed to a Long and goes through DateFormat.format(Object), which
            // accepts a Number as epoch milliseconds.
            return sdf.format(timeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }

    /**
     * Same algorithm as formatElapsed, with its own clock read, except that hours here are wrapped
     * at 24.
     */
    public String formatClock() {
        long timeMillis = System.currentTimeMillis();

        long time = timeMillis / 1000;
        // Worked case: 86399999 ms gives 86399 s, so hour 23, min 59, second 59 and ".999", which
        // is "23:59:59.999". One more millisecond wraps the result to "00:00:00.000".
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

    public Boolean isStopped() {
        return false;
    }

    public String currencySymbol() {
        // A literal yuan sign; no locale lookup is made.
        return "¥";
    }

    public void waitShort() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public int productOfRange() {
        int result = 1;
        // The int product of 10 through 29 wraps to its low 32 bits, the same value on every call.
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    public void spin() {
        // Ten passes over index 0 to 9 with an empty body and no side effect.
        for (int index = 0; index < 10; index++) {
        }
    }

    public void pause() {
        // 980 empty passes, with no state changed.
        for (int index = 20; index < 1000; index++) {
        }
    }
}
