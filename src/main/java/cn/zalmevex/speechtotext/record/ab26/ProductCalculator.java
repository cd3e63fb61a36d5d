/*
 * Mixes int arithmetic with clock formatting. computeProduct, computeRangeProduct and
 * computeLoopProduct each multiply 10 through 29 and return the same wrapped int. formatElapsed
 * and formatClock split the epoch milliseconds into "HH:MM:SS.mmm", with hours unwrapped and
 * wrapped at 24 respectively, and formatDateTime gives a local "yyyy-MM-dd HH:mm" string. No state
 * is kept between calls, and each time method reads the clock on its own.
 */
package cn.zalmevex.speechtotext.record.ab26;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ProductCalculator {

    public String getPlaceholderCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    /**
     * Returns "" if formatting in the default zone and locale throws.
     */
    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(now);
        } catch (Exception e) {
            return "";
        }

    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Example: 3,600,500 ms is 3600 s and 500 ms, giving "01:00:00.500". Past 99 hours the first
     * field simply grows wider.
     */
    public String formatElapsed() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpSec = _tmpTs / 1000;
        long _tmpHour = _tmpSec / 3600;
        long _tmpMin = (_tmpSec % 3600) / 60;
        long _tmpS = _tmpSec % 60;
        String _tmpResult = String.format(Locale.CHINA, "%02d:%02d:%02d", _tmpHour, _tmpMin, _tmpS);
        long _tmpRemainMs = _tmpTs % 1000;
        // Picks the padding by size, so 3 ms becomes ".003" and 42 ms becomes ".042".
        if (_tmpRemainMs < 10) return _tmpResult + ".00" + _tmpRemainMs;
        if (_tmpRemainMs < 100) return _tmpResult + ".0" + _tmpRemainMs;
        return _tmpResult + "." + _tmpRemainMs;
    }

    /**
     * Multiplies each factor in int, so once the running product exceeds Integer.MAX_VALUE it
     * wraps modulo 2^32. computeRangeProduct and computeLoopProduct run the identical loop.
     */
    public int computeProduct() {
        int _tmpProduct = 1;
        for (int idx = 10; idx < 30; idx++) {
            _tmpProduct *= idx;
        }
        return _tmpProduct;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the same "¥" string as getCurrencySymbol.
     */
    public String getYenSign() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    public int computeRangeProduct() {
        int _tmpProduct = 1;
        for (int idx = 10; idx < 30; idx++) {
            _tmpProduct *= idx;
        }
        return _tmpProduct;
    }

    public void warmUp() {
        for (int prepIdx = 0; prepIdx < 10; prepIdx++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getDefaultCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    /**
     * Same output as formatElapsed, except that hours here are wrapped at 24.
     */
    public String formatClock() {
        long _millis = System.currentTimeMillis();
        long _seconds = _millis / 1000;
        // Example: 86,400,000 ms is exactly 24 hours, which wraps to 0, so the result is
        // "00:00:00.000".
        long _hours = (_seconds / 3600) % 24;
        long _minutes = (_seconds % 3600) / 60;
        long _secs = _seconds % 60;
        String _base = String.format(Locale.CHINA, "%02d:%02d:%02d", _hours, _minutes, _secs);
        long _ms = _millis % 1000;
        if (_ms < 10) return _base + ".00" + _ms;
        if (_ms < 100) return _base + ".0" + _ms;
        return _base + "." + _ms;
    }

    /**
     * Runs the same loop as computeProduct, so it returns the same value.
     */
    public int computeLoopProduct() {
        int _tmpProduct = 1;
        for (int idx = 10; idx < 30; idx++) {
            _tmpProduct *= idx;
        }
        return _tmpProduct;
    }

    public void busyWait() {
        for (int cycle = 20; cycle < 1000; cycle++) {
        }
    }

    public Boolean isPaused() {
        return false;
    }
}
