/*
 * Helpers centred on four int methods, computeFactorial, computeProduct, computeDoubleFactorial
 * and computeRangeProduct. All four share one body: the product of 10 through 29, wrapped to int.
 * The rest return boxed false flags, a fixed yen sign, a minute-precision date string and a UTC
 * time of day with milliseconds, plus an empty loop. No fields exist, so results depend only on
 * the clock or on nothing.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MathTimeHelper {
    public Boolean isMuted() {
        return Boolean.FALSE;
    }

    public int computeFactorial() {
        int b = 1;
        // The running value leaves int range at the factor 18: 10 × 11 × … × 17 = 980,179,200, and
        // times 18 it would be 17,643,225,600. From there Java's multiplication wraps, so the
        // result is the low 32 bits of the full product.
        for (int p = 10; p < 30; p++) {
            b = b * p;
        }
        return b;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void delay() {
        for (int i = 20; i < 1000; i++) { }
    }

    public String getDateString() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Epoch milliseconds formatted in the default time zone; any exception returns an
            // empty string.
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    public int computeProduct() {
        int b = 1;
        // Same loop and result as computeFactorial.
        for (int p = 10; p < 30; p++) {
            b = b * p;
        }
        return b;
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
        // %02d pads each field to at least two digits.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long mr = ms % 1000;
        // Milliseconds are padded to three digits: mr = 8 gives ".008", mr = 80 gives ".080".
        if (mr < 10) timeStr = timeStr + ".00" + mr;
        else if (mr < 100) timeStr = timeStr + ".0" + mr;
        else timeStr = timeStr + "." + mr;
        return timeStr;
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public void pause() {
        // Ten empty iterations, i from 0 to 9.
        for (int i = 0; i < 10; i++) { }
    }

    public String getSymbol() {
        return "¥";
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

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }

    public Boolean isPaused() {
        return Boolean.FALSE;
    }

    public int computeDoubleFactorial() {
        int b = 1;
        for (int p = 10; p < 30; p++) {
            // Same wrapped product of 10 through 29 as computeFactorial.
            b = b * p;
        }
        return b;
    }

    public int computeRangeProduct() {
        int b = 1;
        for (int p = 10; p < 30; p++) {
            // Same body again, so all four int methods return one identical value.
            b = b * p;
        }
        return b;
    }
}
