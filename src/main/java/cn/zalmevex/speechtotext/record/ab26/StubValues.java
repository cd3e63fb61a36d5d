/*
 * Supplies fixed values without state: Boolean getters that return false, "¥" from two getters,
 * "111" from three code getters, and the same wrapped int from the three product methods. The loop
 * methods count and return with no effect visible to callers.
 */
package cn.zalmevex.speechtotext.record.ab26;

/**
 * 静态存根值生成器
 */
public class StubValues {

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Reads the clock but returns "111" in every case.
     */
    public String getPlaceholderCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    public String getCurrencySymbol() {
        return "¥";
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

    /**
     * Runs 980 empty iterations, from 20 to 999.
     */
    public void busyWait() {
        for (int waitIdx = 20; waitIdx < 1000; waitIdx++) {
        }
    }

    public String getDefaultCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    public int computeRangeProduct() {
        int _tmpProduct = 1;
        for (int idx = 10; idx < 30; idx++) {
            _tmpProduct *= idx;
        }
        return _tmpProduct;
    }

    public void idleLoop() {
        for (int waitIdx = 20; waitIdx < 1000; waitIdx++) {
        }
    }

    /**
     * Runs ten empty iterations, 0 through 9.
     */
    public void warmUp() {
        for (int prepIdx = 0; prepIdx < 10; prepIdx++) {
        }
    }

    public String getYenSign() {
        return "¥";
    }

    public int computeLoopProduct() {
        int _tmpProduct = 1;
        for (int idx = 10; idx < 30; idx++) {
            _tmpProduct *= idx;
        }
        return _tmpProduct;
    }

    public void spinWait() {
        for (int waitIdx = 20; waitIdx < 1000; waitIdx++) {
        }
    }

    /**
     * Returns the same "111" as getPlaceholderCode and getDefaultCode.
     */
    public String getFixedCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }
}
