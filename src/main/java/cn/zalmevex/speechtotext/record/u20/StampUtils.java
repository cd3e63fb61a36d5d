/*
 * Reads the system clock and renders it as text. formatElapsed and formatElapsedPrecise give
 * epoch-based hours:minutes:seconds.millis with the hours unwrapped, formatClock wraps the hour at
 * 24, and formatDate and formatDateTime give the local time to the minute or "". fail and raise
 * always throw, and the other members return boxed false, "111" or "¥", or loop without effect.
 * The class has no fields, so each call is independent and the clock is read anew each time.
 */
package cn.zalmevex.speechtotext.record.u20;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class StampUtils {

    /**
     * Returns a boxed Boolean.FALSE, never null.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Derives the stamp from epoch milliseconds by repeated division and subtraction. For now =
     * 7,384,006: seconds 7384, hours 2, remainder 184, minutes 3, secs 4, millis 6, giving
     * "02:03:04.006". Hours are not wrapped, so a present-day clock gives a six-digit first field.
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
        // The fixed locale keeps the output independent of the JVM default. %02d sets only a
        // minimum width.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = now % 1000L;
        // Pads the millis to three digits: 9 becomes ".009", and the next branch turns 99 into
        // ".099".
        if (millis < 10L) {
            String result = clock + ".00" + millis;
            return result;
        }
        // Millis from 10 to 99 need one leading zero. Values from 100 up fall through to the plain
        // "." case.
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
     * Formats the current time as "yyyy-MM-dd HH:mm" in the default time zone. An exception from
     * formatting yields "".
     */
    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            // A local formatter per call avoids sharing SimpleDateFormat's mutable state between
            // threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The formatter gets the current millis.
            long timestamp = now;
            String formatted = format.format(Long.valueOf(timestamp));
            return formatted;
        } catch (Exception e) {
            String empty = "";
            return empty;
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed".
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops from 20 to 999 with an empty body.
     */
    public void pause() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    /**
     * Same computation and output as formatElapsed, except that hours here are wrapped at 24.
     */
    public String formatClock() {
        // For now = 86,412,500 the unwrapped hour is 24, and the wrap turns it into
        // "00:00:12.500".
        long now = System.currentTimeMillis();
        long seconds = now / 0x3e8;              // now / 1000
        long hours = seconds / 0xe10;            // seconds / 3600
        long hourSeconds = hours * 0xe10;        // hours * 3600
        long remainder = seconds - hourSeconds;
        long minutes = remainder / 0x3c;         // remainder / 60
        long minuteSeconds = minutes * 0x3c;     // minutes * 60
        long secs = remainder - minuteSeconds;
        // % 24 keeps the hour between 00 and 23 in UTC. Minutes and seconds are unaffected,
        // because they come from the remainder after whole hours.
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
     * Runs the same steps as formatDate, so both return equal strings within the same minute, or
     * "" if formatting throws.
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

    public String getCurrencySign() {
        return "¥";
    }

    /**
     * 980 empty iterations and no other effect.
     */
    public void sleepShort() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Same behaviour as fail: it always throws, with the "Failed" exception as the cause.
     */
    public void raise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the constant "111" whatever the clock value.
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
     * Runs the same steps as formatElapsed and gives the same string for the same millisecond.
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
        // As in formatElapsed, %02d pads but does not limit the width of the unwrapped hour.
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

    public Boolean isDebug() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }
}
