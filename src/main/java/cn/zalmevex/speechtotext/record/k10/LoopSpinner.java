/*
 * Returns fixed values (false flags and the "¥" literal under four names), formats the current
 * moment as "yyyy-MM-dd HH:mm" text, throws on demand and runs empty loops. With no fields, every
 * method is independent and calls can come in any order.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.text.SimpleDateFormat;

public class LoopSpinner {

    /**
     * New formatter on each call; the result is 16 characters in the default time zone, or "" if
     * formatting throws.
     */
    public String currentDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        return "";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed".
     */
    public void throwFailure() {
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
     * Same text and fallback as currentDateTime.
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

    public Boolean isHidden() {
        return false;
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public String currencySymbol() {
        return "¥";
    }

    public String currencyLabel() {
        return "¥";
    }

    /**
     * Empty loop over i from 20 to 999, so 980 iterations.
     */
    public void spinTwentyToThousand() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String currencyMarker() {
        return "¥";
    }

    public void spinTwentyToThousandAlt() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinTwentyToThousandB() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Fourth name for the same "¥" literal.
     */
    public String currencyTag() {
        return "¥";
    }
}
