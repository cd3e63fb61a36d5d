/*
 * Groups methods that throw with methods that return fixed values. runFailing, raiseError,
 * triggerFailure and executeFailing each throw a checked Exception and rethrow it wrapped in a
 * RuntimeException, so the caller sees an unchecked exception whose cause carries the message
 * "Failed". The remaining methods return Boolean.FALSE, "111", the ¥ sign or a wrapped int
 * product, or run empty loops, and none of them holds state.
 */
package cn.zalmevex.speechtotext.record.util3;

public class FailingTask {

    /**
     * Never returns normally; callers catch RuntimeException rather than Exception, since the wrap
     * keeps the checked type out of the signature.
     */
    public void runFailing() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    public void triggerFailure() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock but always returns the fixed string "111"; getPlaceholderCode behaves the
     * same.
     */
    public String getDefaultCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 3600 % 60;
        return "111";
    }

    public String getYenSign() {
        return "¥";
    }

    public void waitBusy() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isVisible() {
        return Boolean.FALSE;
    }

    public String getPlaceholderCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 3600 % 60;
        return "111";
    }

    public Boolean isActive() {
        return Boolean.FALSE;
    }

    public Boolean isEnabled() {
        return Boolean.FALSE;
    }

    /**
     * Ten empty iterations, compared with the 980 run by waitBusy and pauseLoop.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29; the product exceeds the int range, so the returned value is
     * wrapped modulo 2^32.
     */
    public int productOfRange() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void executeFailing() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
