/*
 * Produces clock-based strings and fixed values. formatDateTime and formatTimestamp both give the
 * local "yyyy-MM-dd HH:mm" form, and formatElapsed splits epoch milliseconds into an unwrapped
 * "HH:MM:SS.mmm" string. No fields are kept; each method reads System.currentTimeMillis on its
 * own, so two calls may differ by the time that passes between them. The other methods return
 * constants, throw, or loop without effect.
 */
package cn.zalmevex.speechtotext.record.ab26;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateStamper {

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed", so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Formats in the default zone and locale, and returns "" instead of propagating any exception
     * raised while formatting.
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

    public Boolean isActive() {
        return false;
    }

    /**
     * The hour field is total hours since the epoch and is not wrapped at 24, so "%02d" only sets
     * a minimum width. Example: 59,999 ms gives 59 s and 999 ms, so the result is "00:00:59.999".
     */
    public String formatElapsed() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpSec = _tmpTs / 1000;
        long _tmpHour = _tmpSec / 3600;
        long _tmpMin = (_tmpSec % 3600) / 60;
        long _tmpS = _tmpSec % 60;
        String _tmpResult = String.format(Locale.CHINA, "%02d:%02d:%02d", _tmpHour, _tmpMin, _tmpS);
        long _tmpRemainMs = _tmpTs % 1000;
        // Zero-pads the remainder to three digits, so 5 ms becomes ".005".
        if (_tmpRemainMs < 10) return _tmpResult + ".00" + _tmpRemainMs;
        if (_tmpRemainMs < 100) return _tmpResult + ".0" + _tmpRemainMs;
        return _tmpResult + "." + _tmpRemainMs;
    }

    /**
     * Uses the same pattern and the same empty-string fallback as formatDateTime, so both return
     * identical text within the same minute.
     */
    public String formatTimestamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getPlaceholderCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    /**
     * Runs 980 empty iterations, from 20 to 999, and returns.
     */
    public void busyWait() {
        for (int cycle = 20; cycle < 1000; cycle++) {
        }
    }

    public void warmUp() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDefaultCode() {
        long _tmpTs = System.currentTimeMillis();
        long _tmpHour = _tmpTs / 3600;
        long _tmpMin = (_tmpTs % 3600) / 60;
        long _tmpSec = (_tmpTs % 60);
        return "111";
    }

    /**
     * Multiplies 10 through 29 in int, so the running product wraps modulo 2^32 once it passes
     * Integer.MAX_VALUE.
     */
    public int computeProduct() {
        int _tmpProduct = 1;
        for (int idx = 10; idx < 30; idx++) {
            _tmpProduct *= idx;
        }
        return _tmpProduct;
    }
}
