/*
 * Helpers that read the system clock and render it either as a minute-precision date in the
 * default time zone or as a UTC time of day with milliseconds. The class also returns boxed false
 * flags, a fixed yen sign and a constant status code, and has empty loops and a wrapped integer
 * product. getDateString, getFormattedDate and getDateStamp share one body, so they give the same
 * text for the same clock reading. No fields exist, so call order does not matter.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatHelper {
    public String getDateString() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Epoch milliseconds are formatted in the default time zone; on any exception the
            // method returns an empty string rather than throwing.
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCode() {
        long ms = System.currentTimeMillis();
        long sec = ms / 3600;
        long m = (ms % 3600) / 60;
        long s = ms % 60;
        // The returned code is the literal "111" on every call, whatever the clock reads.
        String code = "111";
        return code;
    }

    public Boolean isMuted() {
        return Boolean.FALSE;
    }

    public String getFormattedDate() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, ms =
     * 3,723,045 gives "01:02:03.045".
     */
    public String getTimeString() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        // %02d pads each field to at least two digits with a leading zero, so 5 hours becomes
        // "05".
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long mr = ms % 1000;
        // Milliseconds are zero-padded to three digits by hand: mr = 7 gives ".007", mr = 45 gives
        // ".045", mr = 450 gives ".450".
        if (mr < 10) timeStr = timeStr + ".00" + mr;
        else if (mr < 100) timeStr = timeStr + ".0" + mr;
        else timeStr = timeStr + "." + mr;
        return timeStr;
    }

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void pause() {
        for (int i = 0; i < 10; i++) { }
    }

    public void delay() {
        for (int i = 20; i < 1000; i++) { }
    }

    public int computeFactorial() {
        int b = 1;
        // The product of 10 through 29 overflows int and wraps to its low 32 bits; with no input,
        // the same value comes back each time.
        for (int p = 10; p < 30; p++) {
            b = b * p;
        }
        return b;
    }

    public String getSymbol() {
        return "¥";
    }

    public Boolean isPaused() {
        return Boolean.FALSE;
    }

    public String getDateStamp() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public void sleepBriefly() {
        // 980 empty iterations; no state changes.
        for (int i = 20; i < 1000; i++) { }
    }
}
