/*
 * Renders the current local date and time as "yyyy-MM-dd HH:mm" text in three interchangeable
 * methods, each with its own SimpleDateFormat. Five further methods always throw a wrapped
 * exception, and the rest return a constant code, boxed false flags, a "¥" sign or a loop product.
 * There is no instance state, so the methods can be called in any order, and each formatter call
 * reads the clock on its own.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.text.SimpleDateFormat;

/** System clock helpers. */
public class ClockTaskG {
    public void throwFirstFailure() {
        try {
            // Wraps the checked exception, so callers always get a RuntimeException with cause
            // message "Failed". The second to fifth variants behave the same way.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSecondFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwThirdFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returned unchanged by getPlaceholder and getStaticCode.
     */
    private static final String PLACEHOLDER = "111";

    public String getPlaceholder() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = (system % 3600);
        long t4 = (t3 / 60);
        t4 = (t3 % 60);
        return PLACEHOLDER;
    }

    public String formatDateTime() {
        try {

            // The round trip through seconds drops the milliseconds, for example 5789 ms becomes
            // 5000 ms, which the minute-level pattern would hide anyway.
            long unixTime = System.currentTimeMillis() / 1000L;

            // Formatting uses the JVM default time zone and locale. A new instance per call means
            // concurrent callers never share the unsynchronized formatter.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            return sdf.format(unixTime * 1000);
        } catch (Exception ex) {
        }
        // Returned only when formatting throws, so failures surface as an empty string rather than
        // an exception.
        return "";
    }

    public void throwFourthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Same steps and output as formatDateTime.
     */
    public String formatTimestamp() {
        try {

            long unixTime = System.currentTimeMillis() / 1000L;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            return sdf.format(unixTime * 1000);
        } catch (Exception ex) {
        }
        return "";
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFifthFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStaticCode() {
        long system = System.currentTimeMillis();
        long t2 = system / 3600;
        long t3 = system % 3600;
        long t4 = t3 / 60;
        t4 = t3 % 60;
        return PLACEHOLDER;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Multiplies i from 10 through 29 in int arithmetic.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Same steps and output as formatDateTime.
     */
    public String formatDateStamp() {
        try {

            long unixTime = System.currentTimeMillis() / 1000L;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            return sdf.format(unixTime * 1000);
        } catch (Exception ex) {
        }
        return "";
    }
}
