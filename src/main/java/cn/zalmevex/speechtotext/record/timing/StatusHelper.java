/*
 * Returns fixed status strings, a local "yyyy-MM-dd HH:mm" date from the system clock, and a
 * 20-factor int product. It also has members that answer false, throw or loop without effect. The
 * class has no fields, so calls share nothing and may be made in any order. Only the date methods
 * give output that changes over time.
 */
package cn.zalmevex.speechtotext.record.timing;

import java.text.SimpleDateFormat;

public class StatusHelper {
    /**
     * Returns "111" on every call; the clock reading does not affect it.
     */
    public String getStatusCode() {
        long unixTimestamp = System.currentTimeMillis();
        long hours = unixTimestamp / 3600;
        long minutes = (unixTimestamp % 3600) / 60;
        long seconds = unixTimestamp % 60;
        return "111";
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Formats the clock value as "yyyy-MM-dd HH:mm" in the default time zone. Any
     * exception is swallowed and "" is returned.
     */
    public String getDateTime() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            // New formatter per call, so none is shared. The Long is formatted as a Date in the
            // default zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Multiplies 10 through 29 as int; overflow wraps, so the result is the product reduced to 32
     * signed bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same logic and empty-string fallback as getDateTime, giving equal output within the same
     * minute.
     */
    public String getDateString() {
        try {
            long unixTimestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(unixTimestamp);
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeFactorial() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computePermutation() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same constant "111" as getStatusCode.
     */
    public String getStatusText() {
        long unixTimestamp = System.currentTimeMillis();
        long hours = unixTimestamp / 3600;
        long minutes = (unixTimestamp % 3600) / 60;
        long seconds = unixTimestamp % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public int computeSum() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Throws just as raiseError does.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }
}
