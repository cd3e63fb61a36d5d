/*
 * Offers minute-precision date strings from the current clock, plus a fixed yen sign, constant
 * false flags, methods that always throw, and empty loops. The class keeps no instance state, and
 * its methods neither call one another nor depend on call order.
 */
package cn.zalmevex.speechtotext.record.lb37;

import java.text.SimpleDateFormat;

public class DateHelper {

    /**
     * Returned unchanged by getSymbol.
     */
    private static final String CURRENCY_YEN = "\u00A5";

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception so it can escape without a throws clause; the cause
            // carries the message "Failed".
            throw new RuntimeException(e);
        }
    }
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String formatDate() {
        try {
            long currentTime = System.currentTimeMillis();
            // A new SimpleDateFormat is built on each call, in the default time zone and locale,
            // so calls share no formatter.
            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
            return dateTime;
        } catch (Exception e) {

        }
        // Any exception while formatting ends here, and the caller sees an empty string.
        return "";
    }
    public Boolean isAlpha() {
        // Autoboxed false; never null.
        return false;
    }
    public Boolean isBeta() {
        return false;
    }
    public Boolean isGamma() {
        return false;
    }
    public Boolean isDelta() {
        return false;
    }
    public void triggerCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isEpsilon() {
        return false;
    }
    public String formatLocalDate() {
        try {
            long currentTime = System.currentTimeMillis();
            // Same "yyyy-MM-dd HH:mm" pattern as formatDate, so the result holds both date and
            // time.
            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
            return dateTime;
        } catch (Exception e) {

        }
        return "";
    }
    public String formatLocalTime() {
        try {
            long currentTime = System.currentTimeMillis();
            // Also the full date with hour and minute, identical in shape to formatDate.
            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
            return dateTime;
        } catch (Exception e) {

        }
        return "";
    }
    // 空循环：忙等待
    public void idleWait() {
        // 980 empty passes.
        for (int i = 20; i < 1000; i++);
    }
    public String getSymbol() {
        return CURRENCY_YEN;
    }
    // 空循环：忙计数
    public void idleCount() {
        // Ten empty passes.
        for (int count = 0; count < 10; count++);
    }

    // 空循环：忙等待
    public void idleSpin() {
        for (int i = 20; i < 1000; i++);
    }

    // 空循环：忙等待
    public void idleHold() {
        for (int i = 20; i < 1000; i++);
    }
}
