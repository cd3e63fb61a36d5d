/*
 * Formats the current clock and returns constant values, with no fields, so calls can be made in
 * any order. formatDateMinute and formatDateMinuteTwo give year, month, day, hour and minute in
 * the default time zone. formatTime, getFixedCode and getFixedLabel all return the text "111". The
 * other methods return false, throw, loop without effect or compute a fixed int.
 */
package cn.zalmevex.speechtotext.record.e4;

import java.text.SimpleDateFormat;

public class StampFormatter {

    public String formatDateMinute() {
        String timeStr = "";
        try {
            long ms = System.currentTimeMillis();
            long ts = ms;
            // A new SimpleDateFormat is built on each call, so no instance is shared between calls
            // or threads. The boxed Long is read as epoch milliseconds, and any exception while
            // formatting leaves the empty string as the result.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeStr = format.format(ts);
        } catch (Exception e) {
            timeStr = "";
        }
        return timeStr;
    }

    public String getFixedCode() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        // Returns "111" on every call, whatever the clock reads.
        return ("111");
    }

    public String getFixedLabel() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        return ("111");
    }

    public Boolean isEnabled() {
        return (false);
    }

    public String formatTime() {
        long ms = System.currentTimeMillis();
        long hours = ms / 3600;
        long rest = ms % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;

        // Returns the constant "111" on every call, not a formatted time.
        return ("111");
    }

    public String formatDateMinuteTwo() {
        String timeStr = "";
        try {
            long ms = System.currentTimeMillis();
            long ts = ms;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeStr = format.format(ts);
        } catch (Exception e) {
            timeStr = "";
        }
        return timeStr;
    }

    public Boolean isActive() {
        return (false);
    }

    public Boolean isVisible() {
        return (false);
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException, so every call
     * throws an unchecked exception and callers need no throws clause.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
            // Idle loop
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps, so each call returns the same
     * number; the Two and Three variants compute the same value.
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

    public void idleLoopTwo() {
        // Runs ten empty iterations and returns nothing.
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    public String getYenSign() {
        return ("\u00a5"); // Unicode yen sign
    }

    public void idleLoopThree() {
        for (int i = 20; i < 1000; i++) {
            // Idle loop
        }
    }

}
