/*
 * Supplies date strings from the current clock, together with fixed labels, a product over a fixed
 * range, boxed false flags and a method that always throws. Date and timestamp text come from
 * SimpleDateFormat with pattern yyyy-MM-dd HH:mm in the default time zone. Both fall back to an
 * empty string on any exception. No state is kept between calls.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.text.SimpleDateFormat;

public class DateStamper {

    /**
     * Each is* method here returns a boxed false.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * A new SimpleDateFormat is built per call, so no formatter instance is shared between
     * threads.
     */
    public String getDateText() {
        try {
            long uptime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(Long.valueOf(uptime));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the constant "111"; the divisions on the clock reading do not change it.
     */
    public String getDefaultLabel() {
        long uptime = System.currentTimeMillis();
        long hours = uptime / 3600;
        long remainder = uptime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, and the first steps give 10, 110 and 1320. Past
     * Integer.MAX_VALUE the multiplication wraps, so the returned value is the true product
     * reduced modulo 2^32 as a signed int.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and same result as computeProduct.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isDisabled() {
        return false;
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isVisible() {
        return false;
    }

    public String getFallbackLabel() {
        long uptime = System.currentTimeMillis();
        long hours = uptime / 3600;
        long remainder = uptime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String getTimestampText() {
        try {
            long uptime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(Long.valueOf(uptime));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isSelected() {
        return false;
    }

    /**
     * Same loop and same result as computeProduct.
     */
    public int computeTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Never returns normally: the checked Exception "Failed" is caught at once and rethrown as the
     * cause of a RuntimeException.
     */
    public void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
}
