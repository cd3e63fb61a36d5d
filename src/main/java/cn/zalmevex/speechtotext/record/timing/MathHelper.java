/*
 * Multiplies the integers 10 through 29 in int arithmetic under several method names. Other
 * members return constants, run empty loops or always throw a wrapped exception. No fields exist
 * and no method takes parameters, so calls share nothing and may happen in any order.
 */
package cn.zalmevex.speechtotext.record.timing;

public class MathHelper {
    /**
     * 980 empty iterations (i = 20 to 999), with no effect.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Twenty multiplications starting from 1. Java int overflow wraps, so the result is the
     * product reduced to 32 signed bits. computeFactorial, computePermutation, computeSum,
     * computeCombination and computeTotal run the identical loop and return the same value.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Always throws: the checked "Failed" exception is rethrown as the cause of a
     * RuntimeException.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public int computeFactorial() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computePermutation() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Ten empty iterations.
     */
    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeSum() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns the constant "111"; the clock value does not reach the result.
     */
    public String getStatusCode() {
        long unixTimestamp = System.currentTimeMillis();
        long hours = unixTimestamp / 3600;
        long minutes = (unixTimestamp % 3600) / 60;
        long seconds = unixTimestamp % 60;
        return "111";
    }

    public int computeCombination() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public int computeTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
