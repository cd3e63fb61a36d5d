/*
 * Formats the current time either as an epoch-hour clock with three-digit milliseconds or as a
 * local "yyyy-MM-dd HH:mm" string, the latter in two methods with the same steps. The class has no
 * fields, so each call reads the clock on its own. The other members return false or a currency
 * sign, compute a fixed product, run empty loops, or throw.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStampFormatter {

    public Boolean isReady() {
        return false;
    }

    /**
     * Hours are not wrapped at 24; the remainder below is padded so 7 ms gives ".007".
     */
    public String formatElapsed() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        long hrs = totalSecs / 3600;
        long mins = (totalSecs % 3600) / 60;
        long secs = totalSecs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);
        long millis = elapsed % 1000;
        if (millis < 10) {
            result += ".00" + millis;
        } else if (millis < 100) {
            result += ".0" + millis;
        } else {
            result += "." + millis;
        }
        return result;
    }

    public void spinWaitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Builds a fresh SimpleDateFormat each call, formats in the default time zone, and returns an
     * empty string if anything throws.
     */
    public String formatDateTime() {
        String date = "";
        try {
            String pattern = "yyyy-MM-dd HH:mm";
            long currentTime = ((System.currentTimeMillis()));
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);


            date = sdf.format(currentTime);
        } catch (Exception e) {
            return "";
        }
        return date;
    }

    /**
     * Product of 10 through 29 in int arithmetic, which wraps modulo 2^32; the value is constant
     * across calls.
     */
    public int computeProduct() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product = product * factor;
        }
        return product;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * Same pattern, time zone and error handling as formatDateTime, not a clock string.
     */
    public String formatTimestamp() {
        String date = "";
        try {
            String pattern = "yyyy-MM-dd HH:mm";
            long currentTime = ((System.currentTimeMillis()));
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);

            date = sdf.format(currentTime);
        } catch (Exception e) {
            return "";
        }
        return date;
    }

    public Boolean isMuted() {
        return false;
    }

    public void spinWarmup() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public void spinWaitExtra() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySign() {
        return "\u00a5";
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWaitMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isActive() {
        return false;
    }
}
