/*
 * Provides stateless helpers: one method formats the current system time to minute precision,
 * several methods return a product of fixed integers, and two return a fixed one-character string.
 * Methods share only the constant pattern, so call order does not matter. Every method with the
 * same body returns the same value, so callers can use them interchangeably.
 */
package cn.zalmevex.speechtotext.record.j9;

import java.text.SimpleDateFormat;

public class ClockRunner {

    /**
     * The pattern gives year, month and day, then a 24-hour hour and minute, with no seconds.
     */
    public static final String FORMAT = "yyyy-MM-dd HH:mm";

    public String getCode() {
        long end = System.currentTimeMillis();
        long hour = end / 3600;
        end %= 3600;
        long minute = end / 60;
        long second = end % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public String getLabel() {
        long end = System.currentTimeMillis();
        long hour = end / 3600;
        end %= 3600;
        long minute = end / 60;
        long second = end % 60;
        return "111";
    }

    public Boolean isValid() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    /**
     * Builds a new formatter per call because SimpleDateFormat is not thread-safe. The long is
     * formatted as epoch milliseconds in the default time zone. Any failure returns an empty
     * string, so callers must handle "" as well as a date.
     */
    public String getCurrentDateTime() {
        String template = FORMAT;
        try {

            long now = System.currentTimeMillis();

            SimpleDateFormat sdf = new SimpleDateFormat(template);
            return sdf.format(now);

        } catch (Exception e) {

            return "";
        }
    }

    /**
     * Multiplies 10 through 29 using int arithmetic, which keeps only the low 32 bits at each
     * step. getScaledProduct, getFactor, getRangeProduct and getTotalProduct run the same loop and
     * return the same number.
     */
    public int getProduct() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public int getScaledProduct() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public int getFactor() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public int getRangeProduct() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Returns the same constant one-character string as getCurrencyMark.
     */
    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public void pauseBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public String getCurrencyMark() {
        return "\u00a5";
    }

    public int getTotalProduct() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public void waitBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }


}
