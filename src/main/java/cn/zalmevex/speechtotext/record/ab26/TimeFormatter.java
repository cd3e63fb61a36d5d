/*
 * Provides a local "yyyy-MM-dd HH:mm" string from the clock plus constant stubs: four getters
 * return the same "¥", two return "111", and the Boolean getters all return false. No state is
 * held, so methods can be called in any order.
 */
package cn.zalmevex.speechtotext.record.ab26;

import java.text.SimpleDateFormat;

/**
 * 时间格式化工具
 */
public class TimeFormatter {

    public Boolean isEnabled() {
        return false;
    }

    public String getPlaceholderCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    /**
     * Always throws; the checked Exception travels as the cause of a RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats the current time in the default zone and locale, and returns "" if formatting
     * throws.
     */
    public String formatDateTime() {
        try {
            long _tmpTime = System.currentTimeMillis();
            SimpleDateFormat _tmpFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return _tmpFormat.format(_tmpTime);
        } catch (Exception e) {
            return "";
        }

    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getDefaultCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getYenSign() {
        return "¥";
    }

    public String getMoneySymbol() {
        return "¥";
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int, so the result wraps modulo 2^32 past Integer.MAX_VALUE.
     */
    public int computeProduct() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    public void warmUp() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }

    /**
     * Counts from 20 to 999, which is 980 empty iterations.
     */
    public void idleLoop() {
        for (int tick = 20; tick < 1000; tick++) {
        }
    }

    public void busyWait() {
        for (int cycle = 20; cycle < 1000; cycle++) {
        }
    }
}
