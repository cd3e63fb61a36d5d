/*
 * Turns the system clock into text: formatDate, formatNow and formatDateTime all give the local
 * time as "yyyy-MM-dd HH:mm", and formatElapsed gives an epoch-based hours:minutes:seconds.millis
 * stamp. fail always throws. The remaining members return boxed false, "111", "¥" or a fixed int
 * product, or loop with empty bodies. There are no fields, so calls do not affect one another and
 * can come in any order.
 */
package cn.zalmevex.speechtotext.record.u20;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogUtils {
    /**
     * Returns the current local date and time to the minute, or "" if formatting throws, so the
     * result is never null.
     */
    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            // Built per call because a SimpleDateFormat instance holds mutable state while
            // formatting.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The formatter receives the current millis.
            long timestamp = now;
            String formatted = format.format(Long.valueOf(timestamp));
            return formatted;
        } catch (Exception e) {
            String empty = "";
            return empty;
        }
    }

    /**
     * Performs the same steps and gives the same result as formatDate.
     */
    public String formatNow() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timestamp = now;
            String formatted = format.format(Long.valueOf(timestamp));
            return formatted;
        } catch (Exception e) {
            String empty = "";
            return empty;
        }
    }

    /**
     * 980 empty iterations (i from 20 through 999), with no other effect.
     */
    public void pause() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same loop as pause: 980 empty iterations.
     */
    public void sleepShort() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    public String getCurrencySign() {
        return "¥";
    }

    /**
     * Multiplies the integers 10 through 29. The int result wraps modulo 2^32 and is the same on
     * every call.
     */
    public int computeProduct() {
        int factor = 0xa;
        int product = 1;
        while (factor < 0x1e) {
            product *= factor;
            factor++;
        }
        return product;
    }

    /**
     * Another 980-iteration empty loop, the same as pause and sleepShort.
     */
    public void idle() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    public String getSymbol() {
        return "¥";
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * The result is "111" whatever the clock reads.
     */
    public String getTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    /**
     * Performs the same steps as formatDate, with "" on any exception.
     */
    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timestamp = now;
            String formatted = format.format(Long.valueOf(timestamp));
            return formatted;
        } catch (Exception e) {
            String empty = "";
            return empty;
        }
    }

    public void sleepLong() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Uses no time zone, so the fields come straight from epoch milliseconds and hours are not
     * wrapped at 24. Trace for now = 86,412,500: seconds 86412, hours 24, remainder 12, minutes 0,
     * secs 12, millis 500, giving "24:00:12.500".
     */
    public String formatElapsed() {
        long now = System.currentTimeMillis();
        long seconds = now / 0x3e8;              // now / 1000
        long hours = seconds / 0xe10;            // seconds / 3600
        long hourSeconds = hours * 0xe10;        // hours * 3600
        long remainder = seconds - hourSeconds;
        long minutes = remainder / 0x3c;         // remainder / 60
        long minuteSeconds = minutes * 0x3c;     // minutes * 60
        long secs = remainder - minuteSeconds;
        // Locale.CHINA fixes the formatting locale. %02d gives at least two digits for each field.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = now % 1000L;
        // Three-digit millis padding: 5 becomes ".005", 50 becomes ".050", and 500 is appended as
        // ".500".
        if (millis < 10L) {
            String result = clock + ".00" + millis;
            return result;
        }
        if (millis < 100L) {
            StringBuilder builder = new StringBuilder();
            builder.append(clock);
            builder.append(".0");
            builder.append(millis);
            String padded = builder.toString();
            return padded;
        }
        StringBuilder fullBuilder = new StringBuilder();
        fullBuilder.append(clock);
        fullBuilder.append(".");
        fullBuilder.append(millis);
        return fullBuilder.toString();
    }
}
