/*
 * Reports the current time as text, either as a local "yyyy-MM-dd HH:mm" string from
 * formatDateTime or formatTimestamp, or as an "HH:MM:SS.mmm" breakdown of the epoch milliseconds
 * with unwrapped hours from formatElapsed. Alongside these sit constant getters, three methods
 * that always throw, and empty counting loops. Every method is independent, and no field ties one
 * call to another.
 */
package cn.zalmevex.speechtotext.record.ab26;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ReportTimer {

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Runs 980 empty iterations, from 20 to 999.
     */
    public void busyWait() {
        for (int cycle = 20; cycle < 1000; cycle++) {
        }

    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the default time zone and locale, and turns any exception into an empty-string result.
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

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same pattern and fallback as formatDateTime, so the two return identical text
     * within the same minute.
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

    public String getCurrencySymbol() {
        return "¥";
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int waitIdx = 20; waitIdx < 1000; waitIdx++) {
        }
    }

    public void warmUp() {
        for (int prepIdx = 0; prepIdx < 10; prepIdx++) {
        }
    }

    public void spinWait() {
        for (int waitIdx = 20; waitIdx < 1000; waitIdx++) {
        }
    }

    public Boolean isReady() {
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
     * Example: 45,010 ms is 45 s and 10 ms. Since 10 is not below 10, only one zero is added,
     * giving "00:00:45.010".
     */
    public String formatElapsed() {
        long _millis = System.currentTimeMillis();
        long _seconds = _millis / 1000;
        long _hours = _seconds / 3600;
        long _minutes = (_seconds % 3600) / 60;
        long _secs = _seconds % 60;
        String _base = String.format(Locale.CHINA, "%02d:%02d:%02d", _hours, _minutes, _secs);
        long _ms = _millis % 1000;
        if (_ms < 10) return _base + ".00" + _ms;
        if (_ms < 100) return _base + ".0" + _ms;
        return _base + "." + _ms;
    }

    /**
     * Returns "111" in every case.
     */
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

}
