/*
 * Turns the current system time into short strings, namely a clock text with a millisecond suffix
 * and a minute-precision local date-time, and also exposes constant values, fixed-count loops and
 * a method that always throws. The class declares no fields, so each method reads
 * System.currentTimeMillis on its own and no call depends on another or on the order of calls.
 * Several methods run identical code under different names and give the same results.
 */
package cn.zalmevex.speechtotext.record.util4;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Simple helper class with minimal behavior.
 */
public class ClockCodeHelper {
    /**
     * Splits epoch milliseconds into hours, minutes, seconds and a millisecond remainder. Hours
     * are not wrapped, so the first field counts every hour since the epoch and runs past two
     * digits, because %02d only sets a minimum width. Example: 3,723,045 ms gives 3723 s, then 1
     * h, 2 min, 3 s and 45 ms, which formats as "01:02:03.045".
     */
    public String getElapsedClock() {
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        long h = sec / 3600;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        // Pads the remainder to three digits by hand: 7 becomes ".007", 45 becomes ".045" and 123
        // stays ".123".
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }

    /**
     * Counts from 20 up to 1000 without sleeping or touching any state, so it gives no dependable
     * delay.
     */
    public void spin() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
        return;
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside an unchecked
     * RuntimeException, so callers need no throws clause and find the "Failed" exception as its
     * cause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns the constant "111" whatever the clock reads.
     */
    public String getPlaceholderCode() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic. At the factor 18 the product
     * (980,179,200 × 18) passes 2^31 − 1, so the value returned is the product wrapped to 32 bits,
     * and it is the same on every call.
     */
    public int computeProduct() {
        int prod = 1;
        int i = 10;
        while (i < 30) {
            prod *= i;
            i++;
        }
        return prod;
    }

    /**
     * Runs the same loop over 10 to 29 as computeProduct, so both methods return the same wrapped
     * value.
     */
    public int computeFactorial() {
        int fact = 1;
        int j = 10;
        while (j < 30) {
            fact *= j;
            j++;
        }
        return fact;
    }

    public String getCodeLabel() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    public void pause() {
        int i = 0;
        while (i < 10) {
            i++;
        }
        return;
    }

    public Boolean isReady() {
        return false;
    }

    public int computeRangeProduct() {
        int product = 1;
        int p = 10;
        while (p < 30) {
            product *= p;
            p++;
        }
        return product;
    }

    /**
     * Same computation and output as getElapsedClock, with unwrapped hours.
     */
    public String getElapsedText() {
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        long h = sec / 3600;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }

    /**
     * Formats the current time to minute precision in the JVM default time zone, unlike the clock
     * texts above, which come straight from epoch arithmetic. Any exception yields the empty
     * string.
     */
    public String getDateTimeText() {
        try {
            long timestamp = System.currentTimeMillis();
            // A fresh formatter per call means that no SimpleDateFormat instance, which is not
            // thread-safe, is shared between threads.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = formatter.format(timestamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public void spinLong() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
        return;
    }

    /**
     * Returns the same character as getCurrencySymbol, U+00A5 (¥).
     */
    public String getYenSymbol() {
        return "\u00A5";
    }
}
