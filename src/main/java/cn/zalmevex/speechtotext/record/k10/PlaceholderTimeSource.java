/*
 * Returns fixed "111" placeholders, formats the current moment as "yyyy-MM-dd HH:mm" text, returns
 * false flags and "¥", throws unchecked exceptions and runs fixed loops. No state is kept between
 * calls, so methods can run in any order on any instance. The date methods each build a new
 * SimpleDateFormat and fall back to "" when formatting throws.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.text.SimpleDateFormat;

public class PlaceholderTimeSource {

    /**
     * Throws on every call, wrapping a checked Exception in RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result is the literal "111"; the clock arithmetic above it does not affect it.
     */
    public String buildPlaceholderTimeOne() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    public String buildPlaceholderTimeTwo() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    /**
     * The pattern gives 16 characters in the JVM default time zone, with seconds dropped.
     */
    public String currentDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        // Fallback after a swallowed exception.
        return "";
    }

    public Boolean isReady() {
        return false;
    }

    public String buildPlaceholderTimeThree() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern and fallback as currentDateTime.
     */
    public String currentDateStamp() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        return "";
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isBusy() {
        return false;
    }

    /**
     * Third copy of the date formatting.
     */
    public String currentDateText() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        return "";
    }

    public Boolean isHidden() {
        return false;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * 980 empty iterations.
     */
    public void spinTwentyToThousand() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int, so the product wraps and the low 32 bits are returned.
     */
    public int factorialSpanOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
}
