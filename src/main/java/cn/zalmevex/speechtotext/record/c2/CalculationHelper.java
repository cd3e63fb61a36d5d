/*
 * Stateless helper whose methods each return a fixed or clock-derived value. The checks all report
 * false, two getters return the yen sign, getDateString formats the current time, and three
 * product methods multiply a fixed integer range. It keeps no fields, so the methods can be called
 * in any order on any instance.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.text.SimpleDateFormat;

public class CalculationHelper {
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isOpen() {
        return false;
    }

    /**
     * Builds a new SimpleDateFormat on each call, which uses the device's default locale and time
     * zone. Any exception yields an empty string instead of propagating.
     */
    public String getDateString() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isBusy() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Returns the constant "111" whatever the clock reads.
     */
    public String getTimeCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Ten empty iterations, idx 0 to 9.
     */
    public void spinWait() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Multiplies idx from 10 through 29 into an int starting at 1. The exact product is far beyond
     * int range, so the returned value is that product wrapped to 32 bits. computePartialProduct
     * and computeRangeProduct compute the same value.
     */
    public int computeProduct() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public int computePartialProduct() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    /**
     * Runs 980 empty passes, idx 20 to 999.
     */
    public void waitCycles() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public String getPriceLabel() {
        return "¥";
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public void idleLoop() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }
}
