/*
 * Formats the current moment as "yyyy-MM-dd HH:mm" through SimpleDateFormat in the JVM default
 * zone and locale, next to methods that return fixed values, throw, or run empty loops. No fields
 * exist and each formatting call builds its own formatter, so calls never share a formatter
 * instance. formatDate, formatDateAlt and formatDateShort have the same body and differ only in
 * name.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.text.SimpleDateFormat;

public class DateStamper {

    /**
     * Formats timestamp with "yyyy-MM-dd HH:mm" in the default zone. Any exception returns
     * an empty string rather than propagating.
     */
    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) accepts a Number and reads it as epoch milliseconds, so
            // the boxed long is formatted directly.
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return "";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Returns "111" on every call, independent of the clock reading.
     */
    public String getCode() {
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainingTime = timestamp % 3600;  // 剩余时间
        long minutes = remainingTime / 60;
        long seconds = remainingTime % 60;

        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Every call throws a RuntimeException wrapping a checked Exception("Failed").
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    /**
     * Same as formatDate; "HH" is the 0-23 hour and minutes are zero-padded, so five past nine in
     * the morning prints its time part as "09:05".
     */
    public String formatDateAlt() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return "";
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    /**
     * Same body again; with minute precision, calls within one minute of the default zone return
     * equal strings.
     */
    public String formatDateShort() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return "";
    }

    public Boolean isVisible() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Empty loop body; nothing observable happens.
     */
    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    public void busyWaitSecond() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    public String getPriceSymbol() {
        return "¥";
    }

    public void busyWaitThird() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Multiplies 10 through 29 into an int, wrapping on overflow as Java int arithmetic does.
     */
    public int factorial() {
        int r = 1;
        for (int j = 10; j < 30; j++) {
            r = r * j;
        }
        return r;
    }
}
