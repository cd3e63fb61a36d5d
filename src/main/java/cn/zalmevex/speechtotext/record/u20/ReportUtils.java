/*
 * Formats the system clock as text and supplies fixed return values. formatElapsed gives
 * epoch-based hours with no wrap. formatTimestamp and formatClock wrap the hour at 24, which
 * yields the UTC time of day. formatDateTime gives the local date-time to the minute, or "". fail
 * and raise always throw, the three computeProduct variants return the same wrapped int, and the
 * rest return boxed false or loop with empty bodies. With no fields, no method depends on another
 * having been called first.
 */
package cn.zalmevex.speechtotext.record.u20;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ReportUtils {

    /**
     * Returns a boxed Boolean.FALSE, so unboxing it never fails.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Converts epoch milliseconds into "H:mm:ss.SSS"-style text without any time zone or hour
     * wrap. For now = 86,412,500 it returns "24:00:12.500", because 86412 seconds divided by 3600
     * is 24 hours with 12 seconds left over.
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
        // The locale is fixed so the output does not follow the JVM default. %02d pads to two
        // digits but never truncates a long hour count.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = now % 1000L;
        // This branch and the next pad the millis to three digits: under 10 gets ".00" (6 gives
        // ".006"), and under 100 gets ".0" (60 gives ".060").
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
        // Millis from 100 to 999 already have three digits and need no padding.
        StringBuilder fullBuilder = new StringBuilder();
        fullBuilder.append(clock);
        fullBuilder.append(".");
        fullBuilder.append(millis);
        return fullBuilder.toString();
    }

    /**
     * Same computation and output as formatElapsed, except that hours here are wrapped at 24.
     */
    public String formatTimestamp() {
        // Taking the hours modulo 24 turns this into the time of day in UTC. For now = 86,412,500
        // the unwrapped hour 24 becomes 0, and the result is "00:00:12.500".
        long now = System.currentTimeMillis();
        long seconds = now / 0x3e8;              // now / 1000
        long hours = seconds / 0xe10;            // seconds / 3600
        long hourSeconds = hours * 0xe10;        // hours * 3600
        long remainder = seconds - hourSeconds;
        long minutes = remainder / 0x3c;         // remainder / 60
        long minuteSeconds = minutes * 0x3c;     // minutes * 60
        long secs = remainder - minuteSeconds;
        // The wrap is applied only to the displayed value. The minutes and seconds above come from
        // the unwrapped hours, which give the same remainder either way.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours % 24, minutes, secs);
        long millis = now % 1000L;
        // Pads the millis so the fraction is always three digits, as in formatElapsed.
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

    public Boolean isPaused() {
        return false;
    }

    /**
     * Always throws a RuntimeException that carries a checked Exception with the message "Failed"
     * as its cause.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as fail: it never returns normally.
     */
    public void raise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same output as formatElapsed, except that hours here are wrapped at 24. For now = 3,723,045
     * ms it returns "01:02:03.045".
     */
    public String formatClock() {
        long now = System.currentTimeMillis();
        long seconds = now / 0x3e8;              // now / 1000
        long hours = seconds / 0xe10;            // seconds / 3600
        long hourSeconds = hours * 0xe10;        // hours * 3600
        long remainder = seconds - hourSeconds;
        long minutes = remainder / 0x3c;         // remainder / 60
        long minuteSeconds = minutes * 0x3c;     // minutes * 60
        long secs = remainder - minuteSeconds;
        // Wrapping with % 24 keeps the hour field between 00 and 23, measured in UTC, since no
        // time zone is applied.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours % 24, minutes, secs);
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
     * Multiplies the 20 integers from 10 through 29 in int arithmetic, so the result wraps modulo
     * 2^32 and is the same on every call.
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
     * Runs the same loop as computeProduct and returns the same value.
     */
    public int computeProductCopy() {
        int factor = 0xa;
        int product = 1;
        while (factor < 0x1e) {
            product *= factor;
            factor++;
        }
        return product;
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same loop again, so all three product methods agree.
     */
    public int computeProductTotal() {
        int factor = 0xa;
        int product = 1;
        while (factor < 0x1e) {
            product *= factor;
            factor++;
        }
        return product;
    }

    /**
     * Returns the current local time as "yyyy-MM-dd HH:mm". If formatting throws, it returns ""
     * instead.
     */
    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            // Created per call, because SimpleDateFormat is not safe to share between threads
            // without locking.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The value formatted is the current millis.
            long timestamp = now;
            String formatted = format.format(Long.valueOf(timestamp));
            return formatted;
        } catch (Exception e) {
            String empty = "";
            return empty;
        }
    }

    /**
     * 980 empty iterations and no other effect.
     */
    public void pause() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    public Boolean isValid() {
        return false;
    }

    public Boolean isDone() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }
}
