/*
 * Provides stateless helpers with no shared fields. Two methods format the current system time to
 * minute precision with an inline pattern. Three methods return the same product of fixed
 * integers, and one returns a fixed one-character string. Each call stands alone, so order and
 * threading do not matter.
 */
package cn.zalmevex.speechtotext.record.j9;

import java.text.SimpleDateFormat;

public class ClockTaskF {

    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Creates the formatter on every call because SimpleDateFormat is not thread-safe. The long is
     * read as epoch milliseconds and rendered in the default time zone. Any exception becomes an
     * empty string.
     */
    public String getDateTimeString() {
        String pattern = "yyyy-MM-dd HH:mm";
        try {

            long current = System.currentTimeMillis();

            SimpleDateFormat timeFormat = new SimpleDateFormat(pattern);
            return timeFormat.format(current);

        } catch (Exception e) {
            return "";
        }
    }

    public String getCode() {
        long actual = System.currentTimeMillis();
        long hour = actual / 3600;
        actual %= 3600;
        long minute = actual / 60;
        long second = actual % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isOpen() {
        return false;
    }

    /**
     * Same steps and pattern as getDateTimeString, so both return identical text for the same
     * instant.
     */
    public String getTimeText() {
        String pattern = "yyyy-MM-dd HH:mm";
        try {

            long current = System.currentTimeMillis();

            SimpleDateFormat timeFormat = new SimpleDateFormat(pattern);
            return timeFormat.format(current);

        } catch (Exception e) {
            return "";
        }
    }

    public void pauseBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, keeping the low 32 bits at each step. getFactor
     * and getTotal return the same value.
     */
    public int getProduct() {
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

    public void waitBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinWait() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public int getTotal() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public void sleepBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }
}
