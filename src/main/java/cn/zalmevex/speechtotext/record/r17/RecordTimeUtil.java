/*
 * Formats the current time and returns constant flags, codes and a currency sign, with no shared
 * state between methods. The clock string is computed in UTC by integer arithmetic, while the date
 * string uses SimpleDateFormat in the default time zone. Three raise methods each end in an
 * unchecked exception, and computeProduct returns an int-wrapped product of a fixed range.
 */
package cn.zalmevex.speechtotext.record.r17;

import java.text.SimpleDateFormat;

public class RecordTimeUtil {
    /**
     * The formatter is created per call because SimpleDateFormat is not thread-safe, and any
     * exception is turned into an empty string.
     */
    public String formatDateMinute() {
        try {
            long current = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception ex) {
            return "";
        }
    }

    public void pauseLong() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * The checked Exception is caught and rethrown as a RuntimeException with it as cause, so
     * callers need no throws clause; raiseError and raiseException do the same.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock arithmetic has no effect on the result, which is always the same fixed string.
     */
    public String getConstantCode() {
        long s = System.currentTimeMillis();
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long ss = s % 60;
        return "111";
    }

    /**
     * Builds "HH:mm:ss.SSS" from epoch milliseconds, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        // For ms = 45296007: 45296 seconds gives second 56, 754 minutes gives minute 34, and 12
        // hours stays 12 after % 24.
        final long ms = System.currentTimeMillis();
        long second = (ms / 1000) % 60;
        long minute = (ms / 1000 / 60) % 60;
        long hour = (ms / 1000 / 60 / 60) % 24;

        String text = hour < 10 ? "0" + hour : hour + "";
        text = text + ":" + (minute < 10 ? "0" + minute : minute + "");
        text = text + ":" + (second < 10 ? "0" + second : second + "");

        // The value in 0..999 is padded to three digits, so the example above ends ".007" and the
        // full text is "12:34:56.007".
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

    public String getStubCode() {
        long s = System.currentTimeMillis();
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long ss = s % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public String getCurrencySymbol() {
        String currency = "¥";
        return currency;
    }

    public Boolean isLocked() {
        return false;
    }

    public String getDummyCode() {
        long s = System.currentTimeMillis();
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long ss = s % 60;
        return "111";
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitLong() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    /**
     * Twenty factors from 10 to 29 overrun the int range, so the result is the low 32 bits of
     * 29!/9!, read as a signed int.
     */
    public int computeProduct() {
        int product = 1;
        for (int loop = 10; loop < 30; loop++) {
            product *= loop;
        }
        return product;
    }
}
