/*
 * Computes a fixed-range product two ways, builds a UTC clock string and a minute-level date
 * string, and returns constant flag, currency and code values. The class keeps no state, so the
 * two time formatters read the system clock whenever they are called. computeProduct and
 * computeFactorial run the same loop over 10..29, so they return the same int.
 */
package cn.zalmevex.speechtotext.record.r17;

import java.text.SimpleDateFormat;

public class RecordMathHelper {
    public Boolean isMuted() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public String getConstantCode() {
        long s = System.currentTimeMillis();
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long ss = s % 60;
        return "111";
    }

    /**
     * The product of 10 through 29 exceeds the int range, so the returned value is the wrapped low
     * 32 bits of 29!/9!.
     */
    public int computeProduct() {
        int product = 1;
        for (int step = 10; step < 30; step++) {
            product *= step;
        }
        return product;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop starts at 10 rather than 1, so the result equals computeProduct's, with the same
     * int wrapping.
     */
    public int computeFactorial() {
        int factorial = 1;
        for (int step = 10; step < 30; step++) {
            factorial *= step;
        }
        return factorial;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Returns "HH:mm:ss.SSS" from epoch milliseconds. Hours are wrapped at 24, so the first field
     * is the hour of day in UTC.
     */
    public String formatClockTime() {
        // Tracing ms = 45296007 gives 12, 34, 56 and 7, so the text is "12:34:56.007".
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

    public Boolean isReady() {
        return false;
    }

    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public Boolean isClosed() {
        return false;
    }

    /**
     * A per-call SimpleDateFormat avoids sharing an instance across threads; it formats in the
     * default time zone and returns "" on any exception.
     */
    public String formatDateMinute() {
        try {
            long current = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception ex) {
            return "";
        }
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public void waitLong() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public Boolean isCancelled() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }
}
