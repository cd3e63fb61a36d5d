/*
 * Provides stateless helpers around the system clock: an elapsed-style clock text, a local
 * minute-precision date-time, fixed strings and an int product, several no-op loops and a group of
 * methods that always throw. No fields exist, so nothing is shared between calls and no method has
 * to run before another. Many methods are exact duplicates under different names, so each
 * duplicate behaves exactly like its twin.
 */
package cn.zalmevex.speechtotext.record.util4;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Simple helper class with minimal behavior.
 */
public class ElapsedTimeHelper {
    /**
     * Returns "111" regardless of the clock reading.
     */
    public String getCodeLabel() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    /**
     * Throws a RuntimeException whose cause is a checked Exception with the message "Failed".
     * failFast, throwError and rethrow behave identically.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result has the form HH:MM:SS.mmm with unwrapped hours. For 3,600,000 ms it is
     * "01:00:00.000".
     */
    public String getElapsedClock() {
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        long h = sec / 3600;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        // This branch also covers a remainder of 0, which produces ".000".
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getYenSymbol() {
        return "\u00A5";
    }

    /**
     * Counts from 20 up to 1000 without sleeping or touching state. waitShort and idle run the
     * same loop.
     */
    public void spin() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
        return;
    }

    public void waitShort() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
        return;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps once the running product passes 2^31
     * − 1 at the factor 18. computeFactorial runs the same loop and returns the same value.
     */
    public int computeProduct() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product *= i;
            i++;
        }
        return product;
    }

    public void idle() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
        return;
    }

    public void pause() {
        int i = 0;
        while (i < 10) {
            i++;
        }
        return;
    }

    public String getPlaceholderCode() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    public int computeFactorial() {
        int prod = 1;
        int i = 10;
        while (i < 30) {
            prod *= i;
            i++;
        }
        return prod;
    }

    /**
     * Returns local-time-zone, minute-precision text. A formatting exception yields "" instead of
     * propagating.
     */
    public String getDateTimeText() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = formatter.format(timestamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns ¥ (U+00A5), the same as getYenSymbol.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }

    public void rethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
