/*
 * Collects stateless stub methods: empty counting loops, methods that always throw a
 * RuntimeException around a checked Exception, constant getters, and an int product over 10
 * through 29. Nothing here reads or writes shared state. Only the code getters touch the clock,
 * and their result does not depend on it.
 */
package cn.zalmevex.speechtotext.record.ab26;

/**
 * 循环等待存根工具
 */
public class LoopStubs {

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Always throws; wrapping the checked Exception lets it escape without a throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWait() {
        // The trailing semicolon is the whole loop body, so the loop only counts from 20 to 999.
        for (int cycle = 20; cycle < 1000; cycle++);
    }

    public void idleLoop() {
        for (int tick = 20; tick < 1000; tick++);
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int, which wraps modulo 2^32 once the product passes
     * Integer.MAX_VALUE.
     */
    public int computeProduct() {
        int _tmpProduct = 1;
        for (int idx = 10; idx < 30; idx++) {
            _tmpProduct *= idx;
        }
        return _tmpProduct;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void warmUp() {
        // Runs ten iterations, 0 through 9, with the semicolon as the body.
        for (int prepIdx = 0; prepIdx < 10; prepIdx++);
    }

    /**
     * Returns "111" in every case.
     */
    public String getPlaceholderCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    public void spinWait() {
        for (int cycle = 20; cycle < 1000; cycle++);
    }

    public void pauseLoop() {
        for (int cycle = 20; cycle < 1000; cycle++);
    }

    public String getDefaultCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }
}
