/*
 * Reads the system clock and formats it either as a local date-time to the minute or as an
 * epoch-based "HH:mm:ss.SSS"-style stamp with unwrapped hours. fail and raise always throw,
 * computeProduct and computeProductCopy return the same wrapped int product, and the rest return
 * boxed false or "¥" or loop without effect. The class has no fields, so every method stands alone
 * and calls can come in any order.
 */
package cn.zalmevex.speechtotext.record.u20;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DurationUtils {

    public Boolean isAvailable() {
        return false;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception whose message is "Failed", so
     * the checked exception never has to be declared.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isOn() {
        return false;
    }

    /**
     * Formats the clock as "yyyy-MM-dd HH:mm" in the default time zone. Any exception yields ""
     * rather than propagating.
     */
    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            // SimpleDateFormat is not thread-safe, so it is created locally on each call rather
            // than kept in a field.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The formatter is given the clock value.
            long timestamp = now;
            String formatted = format.format(Long.valueOf(timestamp));
            return formatted;
        } catch (Exception e) {
            String empty = "";
            return empty;
        }
    }

    public Boolean isValid() {
        return false;
    }

    public Boolean isDone() {
        return false;
    }

    /**
     * Same behaviour as fail: an unchecked exception is always thrown, with the "Failed" exception
     * as its cause.
     */
    public void raise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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
     * Breaks the epoch milliseconds into fields with integer division and subtraction. For now =
     * 7,384,006 this gives hours 2, minutes 3, secs 4 and millis 6, so the result is
     * "02:03:04.006". Hours keep counting past 24 because nothing wraps them.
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
        // The fixed locale keeps the digit output independent of the JVM default. %02d pads single
        // digits but allows wider values.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = now % 1000L;
        // This branch and the next pad the millis to three digits: under 10 gets ".00", under 100
        // gets ".0", and 100 to 999 gets a bare ".".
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

    public String getSymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 × 11 × … × 29 in int arithmetic; the product overflows and keeps only the low
     * 32 bits.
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
     * Runs the same loop as computeProduct, so both return the same wrapped int.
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

    public String getCurrencySign() {
        return "¥";
    }

    /**
     * Runs 980 empty iterations and returns.
     */
    public void pause() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    /**
     * Runs 10 empty iterations and returns.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void sleepLong() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }
}
