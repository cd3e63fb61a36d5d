/*
 * Builds strings from the system clock: a local "yyyy-MM-dd HH:mm" date, and "HH:MM:SS.mmm"
 * strings from epoch milliseconds, with hours either unwrapped or wrapped at 24. Each method reads
 * the clock itself and keeps no state, so calls are independent and can come in any order. The
 * remaining methods return fixed values, throw, or run empty loops.
 */
package cn.zalmevex.speechtotext.record.ab26;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 表盘风格时间输出
 */
public class ClockFormatter {

    /**
     * Formats the current time in the default time zone and locale, and returns the empty string
     * if any exception occurs. Because a new SimpleDateFormat is built on every call, no formatter
     * instance is shared between callers.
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

    /**
     * Splits the epoch milliseconds into fields: 3,723,045 ms is 3723 s, which is 1 h, 2 min and 3
     * s with 45 ms left, so the result is "01:02:03.045". Hours are not wrapped, so for a current
     * clock reading the first field counts total hours since the epoch and is wider than two
     * digits.
     */
    public String formatElapsed() {
        long _millis = System.currentTimeMillis();
        long _seconds = _millis / 1000;
        long _hours = _seconds / 3600;
        long _minutes = (_seconds % 3600) / 60;
        long _secs = _seconds % 60;
        String _base = String.format(Locale.CHINA, "%02d:%02d:%02d", _hours, _minutes, _secs);
        long _ms = _millis % 1000;
        // Pads the millisecond part to three digits: 7 becomes ".007" and 45 becomes ".045".
        if (_ms < 10) return _base + ".00" + _ms;
        if (_ms < 100) return _base + ".0" + _ms;
        return _base + "." + _ms;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Always returns "111"; the time fields computed first do not reach the result.
     */
    public String getPlaceholderCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException so it can leave the
     * method without a throws clause, and "Failed" is the message of the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String getDefaultCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTimestamp() {
        long _millis = System.currentTimeMillis();
        long _seconds = _millis / 1000;
        // Example: 90,061,000 ms is 90,061 s, or 25 hours, 1 min and 1 s. The 25 hours wrap to 1,
        // giving "01:01:01.000".
        long _hours = (_seconds / 3600) % 24;
        long _minutes = (_seconds % 3600) / 60;
        long _secs = _seconds % 60;
        String _base = String.format(Locale.CHINA, "%02d:%02d:%02d", _hours, _minutes, _secs);
        long _ms = _millis % 1000;
        if (_ms < 10) return _base + ".00" + _ms;
        if (_ms < 100) return _base + ".0" + _ms;
        return _base + "." + _ms;
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbolPlaceholder() {
        return "¥";
    }

    /**
     * Counts cycle from 20 to 999, which is 980 empty iterations, then returns.
     */
    public void busyWait() {
        for (int cycle = 20; cycle < 1000; cycle++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product far exceeds Integer.MAX_VALUE,
     * so the returned value is that product wrapped modulo 2^32 as a signed int.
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
     * Runs the same loop as computeProduct, so both methods return the same int.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }
}
