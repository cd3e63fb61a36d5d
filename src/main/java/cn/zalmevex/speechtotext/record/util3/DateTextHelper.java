/*
 * A helper with no fields. Four of its methods each format the current time with the pattern
 * yyyy-MM-dd HH:mm, and one formats the UTC time of day with milliseconds. The others return
 * constants, multiply a fixed range, or run empty loops. No method reads another's result, and
 * each formatting call builds its own SimpleDateFormat, so no formatter or other state is shared
 * between calls.
 */
package cn.zalmevex.speechtotext.record.util3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTextHelper {

    /**
     * The product of 10 through 29 overflows int, so the value returned is that product wrapped by
     * Java int arithmetic; productOfTens returns the same.
     */
    public int productOfRange() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    /**
     * Runs 980 empty iterations, with i going from 20 to 999.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isActive() {
        return Boolean.FALSE;
    }

    /**
     * Formats in the device's default time zone to the minute; if the try throws, the empty string
     * is returned.
     */
    public String getFormattedDateTime() {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date netDate = new Date((System.currentTimeMillis()));
            result =sdf.format(netDate);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Runs ten empty iterations, far fewer than the 980 of idleWait and the other loops here.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getDateTimeString() {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date netDate = new Date((System.currentTimeMillis()));
            result =sdf.format(netDate);
        } catch (Exception e) {
        }
        return result;
    }

    public int productOfTens() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    /**
     * Example: ms = 86,399,999 gives totalSeconds 86399, hours 23, mins 59, secs 59 and frac 999,
     * so "23:59:59.999"; one millisecond later, hours wraps to 0.
     */
    public String getClockTimestamp() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, mins, secs);
        long frac = ms % 1000;
        if (frac < 10) return time + ".00" + frac;
        if (frac < 100) return time + ".0" + frac;
        return time + "." + frac;
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void delayLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same result as getFormattedDateTime, getDateTimeString and getCurrentDateTime; each reads
     * the clock on its own call.
     */
    public String getDateTimeText() {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date netDate = new Date((System.currentTimeMillis()));
            result =sdf.format(netDate);
        } catch (Exception e) {
        }
        return result;
    }

    public String getCurrentDateTime() {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date netDate = new Date((System.currentTimeMillis()));
            result =sdf.format(netDate);
        } catch (Exception e) {
        }
        return result;
    }

    public void stallLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
