/*
 * Formats the current instant as text in two ways, alongside fixed flags, currency signs and
 * codes. formatClockTime wraps hours at 24 and so shows the UTC time of day. formatElapsedTime,
 * formatTimer and formatDuration share one body that leaves hours unwrapped, so they print total
 * hours since the epoch. The date methods use SimpleDateFormat in the default time zone and fall
 * back to an empty string. Nothing is stored, so each call reads the clock independently and calls
 * need no order.
 */
package cn.zalmevex.speechtotext.record.r17;

import java.text.SimpleDateFormat;

public class RecordStatusHelper {
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns the same fixed string every time, whatever the clock reads.
     */
    public String getConstantCode() {
        long s = System.currentTimeMillis();
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long ss = s % 60;
        return "111";
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new SimpleDateFormat per call keeps that non-thread-safe class unshared, and any
     * formatting exception becomes "".
     */
    public String formatDateMinute() {
        try {
            long current = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception ex) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Uses the same pattern and the same empty-string fallback as formatDateMinute, so both give
     * equal text within the same minute.
     */
    public String getDateMinute() {
        try {
            long current = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception ex) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String getStubCode() {
        long s = System.currentTimeMillis();
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long ss = s % 60;
        return "111";
    }

    /**
     * Time is measured from the epoch rather than from a stored start, since the class keeps no
     * start value.
     */
    public String formatElapsedTime() {
        final long ms = System.currentTimeMillis();
        long second = (ms / 1000) % 60;
        long minute = (ms / 1000 / 60) % 60;
        // Without % 24 the first field counts whole hours: ms = 90000000 gives 25 hours, 0 minutes
        // and 0 seconds, which render as "25:00:00.000". Once hours reach 100 the field grows past
        // two digits, because padding only applies below 10.
        long hour = ms / 1000 / 60 / 60;

        String text = hour < 10 ? "0" + hour : hour + "";
        text = text + ":" + (minute < 10 ? "0" + minute : minute + "");
        text = text + ":" + (second < 10 ? "0" + second : second + "");

        // The remainder 0..999 is padded to three digits, so 7 becomes ".007" and 45 becomes
        // ".045".
        long tenMs = (ms % 1000);
        if (tenMs < 10) {
            text = text + ".00" + tenMs;
        } else if (tenMs < 100) {
            text = text + ".0" + tenMs;
        } else {
            text = text + "." + tenMs;
        }
        return text;
    }

    public String getDummyCode() {
        long s = System.currentTimeMillis();
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long ss = s % 60;
        return "111";
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Here the hour is reduced modulo 24, so ms = 45296007 renders as "12:34:56.007", and 90000000
     * renders as "01:00:00.000" instead of "25:00:00.000".
     */
    public String formatClockTime() {
        final long ms = System.currentTimeMillis();
        long second = (ms / 1000) % 60;
        long minute = (ms / 1000 / 60) % 60;
        long hour = (ms / 1000 / 60 / 60) % 24;

        String text = hour < 10 ? "0" + hour : hour + "";
        text = text + ":" + (minute < 10 ? "0" + minute : minute + "");
        text = text + ":" + (second < 10 ? "0" + second : second + "");

        long tenMs = (ms % 1000);
        if (tenMs < 10) {
            text = text + ".00" + tenMs;
        } else if (tenMs < 100) {
            text = text + ".0" + tenMs;
        } else {
            text = text + "." + tenMs;
        }
        return text;
    }

    /**
     * The body matches formatElapsedTime line for line, so for the same clock reading it returns
     * the same unwrapped-hour text.
     */
    public String formatTimer() {
        final long ms = System.currentTimeMillis();
        long second = (ms / 1000) % 60;
        long minute = (ms / 1000 / 60) % 60;
        long hour = ms / 1000 / 60 / 60;

        String text = hour < 10 ? "0" + hour : hour + "";
        text = text + ":" + (minute < 10 ? "0" + minute : minute + "");
        text = text + ":" + (second < 10 ? "0" + second : second + "");

        long tenMs = (ms % 1000);
        if (tenMs < 10) {
            text = text + ".00" + tenMs;
        } else if (tenMs < 100) {
            text = text + ".0" + tenMs;
        } else {
            text = text + "." + tenMs;
        }
        return text;
    }

    /**
     * Also matches formatElapsedTime, including the unbounded hour field.
     */
    public String formatDuration() {
        final long ms = System.currentTimeMillis();
        long second = (ms / 1000) % 60;
        long minute = (ms / 1000 / 60) % 60;
        long hour = ms / 1000 / 60 / 60;

        String text = hour < 10 ? "0" + hour : hour + "";
        text = text + ":" + (minute < 10 ? "0" + minute : minute + "");
        text = text + ":" + (second < 10 ? "0" + second : second + "");

        long tenMs = (ms % 1000);
        if (tenMs < 10) {
            text = text + ".00" + tenMs;
        } else if (tenMs < 100) {
            text = text + ".0" + tenMs;
        } else {
            text = text + "." + tenMs;
        }
        return text;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
