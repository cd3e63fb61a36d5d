/*
 * Formats the current time as "HH:mm:ss.SSS"-style text in two variants, hours counted from the
 * epoch or wrapped at 24 to the UTC hour of day, and as a local "yyyy-MM-dd HH:mm" string. Each
 * method reads System.currentTimeMillis() independently, and the class holds no fields, so calls
 * share nothing and can run in any order. Other members return fixed values ("111", a currency
 * sign, false), compute a fixed product, loop without effect, or throw.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MixedTimeFormatter {

    /**
     * Integer division drops the fraction at each step: seconds are milliseconds divided by 1000,
     * minutes come from the seconds left after whole hours, and the hour field is not wrapped and
     * can exceed two digits.
     */
    public String formatElapsedAlt() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        long hrs = totalSecs / 3600;
        long mins = (totalSecs % 3600) / 60;
        long secs = totalSecs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);
        // Pads the millisecond remainder to three places: 5 gives ".005", 50 gives ".050", 500
        // gives ".500".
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

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * Returns "111" on every call; nothing read from the clock reaches the result.
     */
    public String formatPlaceholder() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Ends in a RuntimeException wrapping a checked Exception, so callers need no catch or throws
     * for it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Same steps and output as formatElapsedAlt for the same millisecond.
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

    /**
     * Same computation as formatElapsed, e.g. 3661005 ms gives "01:01:01.005", except that hours
     * here are wrapped at 24.
     */
    public String formatClock() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        // Taking hours modulo 24 yields the UTC hour of day because System.currentTimeMillis
        // counts from midnight UTC of the epoch.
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

    public String formatPlaceholderC() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    /**
     * Uses the JVM's default time zone and locale, unlike the clock methods, whose fields are
     * UTC-based; a formatting failure returns an empty string.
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

    public String formatPlaceholderB() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    public void spinWarmup() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies the factors 10 through 29 with int arithmetic, which wraps modulo 2^32, so the
     * value is the low 32 bits of that product and is the same on each call.
     */
    public int computeProduct() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product = product * factor;
        }
        return product;
    }

    /**
     * Identical to formatClock: hours wrap at 24 and milliseconds are padded to three digits.
     */
    public String formatTimestamp() {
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

}
