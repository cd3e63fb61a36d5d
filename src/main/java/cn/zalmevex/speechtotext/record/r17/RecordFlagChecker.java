/*
 * Answers state queries with constant false values and also offers time formatting, exception
 * raising and a fixed-range product. Nothing is stored between calls, so each predicate returns
 * false no matter what was called before, and each formatter reads the system clock afresh. The
 * three raise methods behave the same way, each ending in an unchecked exception.
 */
package cn.zalmevex.speechtotext.record.r17;

import java.text.SimpleDateFormat;

public class RecordFlagChecker {
    public Boolean isMuted() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String getConstantCode() {
        long s = System.currentTimeMillis();
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long ss = s % 60;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Wrapping the checked Exception lets the method skip a throws clause, and the
     * RuntimeException's cause holds the message "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isCancelled() {
        return false;
    }

    /**
     * Produces "HH:mm:ss.SSS" from epoch milliseconds, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        // For ms = 45296007 this yields hour 12, minute 34, second 56 and remainder 7, which pad
        // to "12:34:56.007".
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
     * A new SimpleDateFormat per call avoids sharing that non-thread-safe class; it uses the
     * default time zone, and a failure returns "".
     */
    public String formatDateMinute() {
        try {
            long current = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception ex) {
            return "";
        }
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isClosed() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyUnit() {
        String unit = "¥";
        return unit;
    }

    public void idleLoop() {
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    /**
     * Multiplies the twenty factors 10 through 29 in int arithmetic. Their exact product, 29!/9!,
     * is far above the int range, so Java's wrapping multiplication returns only its low 32 bits
     * as a signed int.
     */
    public int computeProduct() {
        int product = 1;
        for (int loop = 10; loop < 30; loop++) {
            product *= loop;
        }
        return product;
    }
}
