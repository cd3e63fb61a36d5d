/*
 * Formats the current time as a local date and minute string through SimpleDateFormat, next to
 * members that return fixed values, run loops with empty bodies, or throw. No fields are kept, so
 * calls share no state and can come in any order.
 */
package cn.zalmevex.speechtotext.record.v21;

import java.text.SimpleDateFormat;

public class DateFormatter {
    public String getTimeCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    /**
     * Every call throws a RuntimeException that wraps a checked Exception with the message Failed,
     * so callers need no catch for checked exceptions.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getSlotCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    /**
     * The long is boxed and handed to DateFormat.format(Object), which reads a Number as epoch
     * milliseconds. A new formatter is built on each call and uses the JVM default time zone and
     * locale, unlike the UTC arithmetic of the clock methods in this package.
     */
    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Autoboxes false, so the result is Boolean.FALSE and never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySign() {
        return "\u00A5";
    }

    /**
     * Multiplies 10 through 29 in int; the product exceeds the int range, so the result is the
     * wrapped signed value, the same on every call.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getFrameCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    public void idleLoopSmall() {
        for (int i = 0; i < 10; i++) {}
    }

    public String getBlockCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    public void idleLoopLarge() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String getCurrencyUnit() {
        return "\u00A5";
    }

    public String getCurrencyLabel() {
        return "\u00A5";
    }

    public String getSegmentCode() {
        long nowMillis = System.currentTimeMillis();
        long hours = nowMillis / 3600;
        long minutes = (nowMillis % 3600) / 60;
        long seconds = nowMillis % 60;
        return "111";
    }
}
