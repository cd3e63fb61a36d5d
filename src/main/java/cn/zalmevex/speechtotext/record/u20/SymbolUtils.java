/*
 * Returns fixed values and formats the system clock. formatElapsed gives an epoch-based
 * hours:minutes:seconds.millis stamp, and formatDate and formatDateTime give the local time to the
 * minute or "". The remaining members return "¥", boxed false, "111" or a constant wrapped int
 * product, or loop without effect. There are no fields, so no call depends on another and the
 * order of calls does not matter.
 */
package cn.zalmevex.speechtotext.record.u20;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SymbolUtils {
    /**
     * Returns the literal "¥", the same string as getCurrencySign and getSymbol.
     */
    public String getUnit() {
        return "¥";
    }

    /**
     * Runs 980 empty iterations and returns.
     */
    public void pause() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencySign() {
        return "¥";
    }

    public Boolean isDone() {
        return false;
    }

    /**
     * The result is "111" however the clock reading divides.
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
     * Multiplies 10 through 29 (20 factors) in int arithmetic. The product overflows, so only its
     * low 32 bits are returned, and the value is the same on every call.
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
     * Builds the stamp straight from epoch milliseconds, with no time zone and no 24-hour wrap.
     * For now = 86,412,500: seconds 86412, hours 24, remainder 12, minutes 0, secs 12, millis 500,
     * giving "24:00:12.500".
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
        // The locale is fixed, and %02d pads each field to at least two digits.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = now % 1000L;
        // Pads the millis to three digits by hand: 3 becomes ".003", 30 becomes ".030", and 300
        // stays ".300".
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
     * Returns the current local time as "yyyy-MM-dd HH:mm", or "" if formatting throws.
     */
    public String formatDate() {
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

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Returns "111" regardless of the clock.
     */
    public String getVersion() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    /**
     * Runs the same steps as formatDate, building its own formatter per call and returning "" on
     * any exception.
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

    /**
     * Like getVersion, it returns the constant "111".
     */
    public String getBuild() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public String getSymbol() {
        return "¥";
    }
}
