/*
 * Reads the system clock and turns it into text in two ways: a date and time to the minute in the
 * JVM's default time zone, or an hours:minutes:seconds.millis stamp counted from the epoch. The
 * other members return fixed values (boxed false, "111", "¥", or a constant product) or run empty
 * loops. There are no fields, so nothing is shared between calls and the methods can be called in
 * any order. Each clock-based method reads the clock again, so two calls a moment apart can return
 * different text.
 */
package cn.zalmevex.speechtotext.record.u20;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockUtils {

    /**
     * Formats the current time with the pattern "yyyy-MM-dd HH:mm" in the default time zone and
     * locale. If formatting throws, it returns "" instead, so callers always get a non-null string
     * and must treat "" as "no value".
     */
    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            // A new formatter is built on every call. SimpleDateFormat keeps mutable state while
            // it formats, so one shared instance used from several threads would need locking.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timestamp = now;
            // format(Object) accepts a Number and reads it as epoch milliseconds, which is why the
            // long is boxed before the call.
            String formatted = format.format(Long.valueOf(timestamp));
            return formatted;
        } catch (Exception e) {
            String empty = "";
            return empty;
        }
    }

    /**
     * The result is the constant "111" whatever the clock reads.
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
     * Returns a boxed Boolean.FALSE, so a caller that unboxes it gets false and never a null.
     */
    public Boolean isReady() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Runs 980 iterations (i from 20 through 999) with an empty body, then returns; nothing is
     * read or changed.
     */
    public void sleepLong() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    /**
     * Splits the epoch millisecond count into hours, minutes, seconds and millis. No time zone is
     * applied and hours are not wrapped, so with a present-day clock the first field is in the
     * hundreds of thousands. Trace for now = 7,384,006: seconds = 7384, hours = 2, remainder =
     * 184, minutes = 3, secs = 4, millis = 6, giving "02:03:04.006".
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
        // The locale is fixed, so the digits do not depend on the default locale. %02d sets a
        // minimum width of two and never cuts off a longer hour count.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = now % 1000L;
        // The millis are left-padded to three digits by hand: 7 becomes ".007", 42 becomes ".042",
        // and 742 is appended as ".742".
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

    public String getVersion() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Runs the same steps as formatElapsed, so for the same millisecond it returns the same
     * string, with no extra precision.
     */
    public String formatElapsedPrecise() {
        long now = System.currentTimeMillis();
        long seconds = now / 0x3e8;              // now / 1000
        long hours = seconds / 0xe10;            // seconds / 3600
        long hourSeconds = hours * 0xe10;        // hours * 3600
        long remainder = seconds - hourSeconds;
        long minutes = remainder / 0x3c;         // remainder / 60
        long minuteSeconds = minutes * 0x3c;     // minutes * 60
        long secs = remainder - minuteSeconds;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = now % 1000L;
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

    /**
     * Ten empty iterations, and no other effect.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getCurrencySign() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Multiplies the 20 integers from 10 through 29 in int arithmetic. The true product is far
     * beyond the int range, so the value wraps modulo 2^32. There is no input, so the result is
     * the same on every call.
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
     * Performs the same steps as formatDate, including returning "" when formatting throws.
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

    public Boolean isDebug() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }
}
