/*
 * Turns the current system time into text in three shapes: a UTC clock reading with milliseconds,
 * an unwrapped hour count since the epoch with milliseconds, and a local "yyyy-MM-dd HH:mm" date.
 * The class has no fields, so each method reads System.currentTimeMillis() on its own and no call
 * order matters. The remaining members return fixed values, run empty counting loops, multiply a
 * fixed integer range, or throw.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeProbe {

    /**
     * Splits the epoch milliseconds into whole seconds and a remainder, and wraps hours at 24, so
     * the first field is the UTC hour of day; 3661005 ms gives "01:01:01.005".
     */
    public String formatTimestamp() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        long hrs = (totalSecs / 3600) % 24;
        long mins = (totalSecs % 3600) / 60;
        long secs = totalSecs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);
        long millis = elapsed % 1000;
        // Concatenation adds no zeros, so these branches pad the remainder to three digits: 7
        // gives ".007", 45 gives ".045", 123 gives ".123".
        if (millis < 10) {
            result += ".00" + millis;
        } else if (millis < 100) {
            result += ".0" + millis;
        } else {
            result += "." + millis;
        }
        return result;
    }

    /**
     * Counts i from 20 to 999, 980 iterations, with an empty body and no result.
     */
    public void spinWaitExtra() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatPlaceholder() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    /**
     * Formats the current instant to the minute in the JVM's default time zone and locale,
     * building a new SimpleDateFormat per call so no formatter instance is shared between threads;
     * any exception yields an empty string.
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

    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatClock() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        long hrs = (totalSecs / 3600) % 24;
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

    public Boolean isMuted() {
        return false;
    }

    public String getCurrencySign() {
        return "\u00a5";
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * Multiplies 10 through 29 into an int, and int multiplication wraps modulo 2^32, so the
     * result is the low 32 bits of the exact product, identical on every call.
     */
    public int computeProduct() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product = product * factor;
        }
        return product;
    }

    public void spinWaitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinWarmup() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Unlike formatTimestamp, hours are not wrapped at 24, so the first field counts hours since
     * the epoch and runs past two digits, since %02d only sets a minimum width.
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

    public int computeProductAlt() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product = product * factor;
        }
        return product;
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets it leave a method with no throws
     * clause; every call ends in that throw.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateTimeAlt() {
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

}
