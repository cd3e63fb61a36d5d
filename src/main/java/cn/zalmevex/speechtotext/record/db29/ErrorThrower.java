/*
 * Gathers methods that always throw, together with fixed values and a clock-based date string. The
 * four fail methods each wrap a checked Exception with message "Failed" in a RuntimeException and
 * never return. The date text comes from SimpleDateFormat in the default zone, with an
 * empty-string fallback. No fields are kept, so nothing depends on call order.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.text.SimpleDateFormat;

public class ErrorThrower {

    /**
     * Wrapping the checked exception in a RuntimeException lets the method throw without a throws
     * clause, and callers can reach the "Failed" exception through getCause.
     */
    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public String getDateText() {
        try {
            long uptime = System.currentTimeMillis();
            // Formats in the default time zone; any exception from formatting is caught and turned
            // into "".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(Long.valueOf(uptime));
        } catch (Exception e) {
            return "";
        }
    }

    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Multiplies 10 through 29 in int arithmetic (1, 10, 110, 1320, and so on), and the product
     * wraps modulo 2^32 once it exceeds the int range.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns a boxed false, as isDisabled does.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Both label methods return the fixed string "111" whatever the clock reads.
     */
    public String getFallbackLabel() {
        long uptime = System.currentTimeMillis();
        long hours = uptime / 3600;
        long remainder = uptime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public String getDefaultLabel() {
        long uptime = System.currentTimeMillis();
        long hours = uptime / 3600;
        long remainder = uptime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    public Boolean isDisabled() {
        return false;
    }

    public void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void spinPause() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String getCurrencyLabel() {
        return "¥";
    }
}
