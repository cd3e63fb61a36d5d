/*
 * Offers stateless helpers: five identical formatters for the current date and time, two methods
 * that return a constant string, and methods that return false, count in loops or multiply a fixed
 * range. The date text comes from SimpleDateFormat in the default time zone and locale. No fields
 * exist, so calls share nothing and need no order.
 */
package cn.zalmevex.speechtotext.record.hb33;

import java.text.SimpleDateFormat;

public class SixthRunner {

    /**
     * Formats the current moment as year-month-day hours:minutes, or returns "" if formatting
     * throws. A new formatter per call keeps SimpleDateFormat instances unshared.
     */
    public String dateText() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format reads the boxed long as a Number of epoch milliseconds.
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Always returns "111"; the values derived from the clock do not reach the result. fixedCode2
     * behaves the same.
     */
    public String fixedCode() {
        long millis = System.currentTimeMillis();
        long hrs = millis / 3600;
        long remainderSeconds = millis % 3600;
        long mins = remainderSeconds / 60;
        long seconds = remainderSeconds % 60;
        return "111";
    }

    public String fixedCode2() {
        long millis = System.currentTimeMillis();
        long hrs = millis / 3600;
        long remainderSeconds = millis % 3600;
        long mins = remainderSeconds / 60;
        long seconds = remainderSeconds % 60;
        return "111";
    }

    /**
     * Builds the same text as dateText; dateText3 through dateText5 do too.
     */
    public String dateText2() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    public String dateText3() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    public Boolean flagOff() {
        return false;
    }

    public String dateText4() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    public Boolean flagOff2() {
        return false;
    }

    public String dateText5() {
        try {
            long tickNow = System.currentTimeMillis();
            SimpleDateFormat layoutSource = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return layoutSource.format(tickNow);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Increments tick from 20 to 1000 and returns nothing, as do idleWait2 and idleWait3.
     */
    public void idleWait() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    /**
     * Multiplies 10 through 29 as ints, so the result is 29!/9! kept to its low 32 bits and read
     * as a signed value.
     */
    public int productRange() {
        int total = 1;
        for (int loop = 10; loop < 30; loop++) {
            total *= loop;
        }
        return total;
    }

    public void idleWait2() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }

    /**
     * Returns the fixed one-character string "¥".
     */
    public String currencySymbol() {
        return "¥";
    }

    public String currencySymbol2() {
        return "¥";
    }

    /**
     * Increments idx from 0 to 10 and returns nothing.
     */
    public void idleShort() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    public void idleWait3() {
        int tick = 20;
        while (tick < 1000) {
            tick++;
        }
    }
}
