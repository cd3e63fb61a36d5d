/*
 * Returns constants and the current date as text, and keeps no fields, so calls can be made in any
 * order. formatDateMinute is the only method that uses the clock reading in its result: it gives
 * the date and minute in the default time zone. raiseError and raiseErrorAgain throw on every
 * call. The other methods return "111", false, a fixed int or the U+00A5 character, or run empty
 * loops.
 */
package cn.zalmevex.speechtotext.record.e4;

import java.text.SimpleDateFormat;

public class TimeStamper {

    public Boolean isEnabled() {
        return (false);
    }

    /**
     * Every call throws a RuntimeException that wraps a checked Exception with the message
     * "Failed"; raiseErrorAgain behaves the same way.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "111" on every call, and so do getFixedLabel, getFixedToken and getFixedKey.
     */
    public String getFixedCode() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        return ("111");
    }

    public void raiseErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getFixedLabel() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        return ("111");
    }

    public String getFixedToken() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        return ("111");
    }

    public String getFixedKey() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        return ("111");
    }

    public String formatDateMinute() {
        String timeStr = "";
        try {
            long ms = System.currentTimeMillis();
            long ts = ms;
            // The boxed long is read as epoch milliseconds in the default time zone. A new
            // formatter is built per call, and any exception while formatting leaves an empty
            // string as the result.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeStr = format.format(ts);
        } catch (Exception e) {
            timeStr = "";
        }
        return timeStr;
    }

    /**
     * Returns the constant "111", not a formatted date.
     */
    public String formatDateMinuteTwo() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        return ("111");
    }

    /**
     * Runs 980 empty iterations, from 20 to 999; idleLoopTwo does the same.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
            // idle loop
        }
    }

    public void idleLoopTwo() {
        for (int i = 20; i < 1000; i++) {
            // idle loop
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps, so this method and its Two and
     * Three variants return one fixed number.
     */
    public int computeRangeProduct() {
        int product = 1;
        int i, step;
        i = 10;
        while (i < 30) {
            step = i;
            product = product * step;
            i = i + 1;
        }
        return (product);
    }

    public int computeRangeProductTwo() {
        int product = 1;
        int i, step;
        i = 10;
        while (i < 30) {
            step = i;
            product = product * step;
            i = i + 1;
        }
        return (product);
    }

    /**
     * Runs ten empty iterations and returns nothing.
     */
    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public int computeRangeProductThree() {
        int product = 1;
        int i, step;
        i = 10;
        while (i < 30) {
            step = i;
            product = product * step;
            i = i + 1;
        }
        return (product);
    }

    public String getYenSign() {
        return ("\u00a5"); // Unicode yen sign
    }

}
