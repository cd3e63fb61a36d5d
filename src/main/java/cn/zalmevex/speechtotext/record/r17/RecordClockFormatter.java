/*
 * Turns the current system time into display strings and returns fixed values for the currency
 * sign, the flags and the codes. No fields are kept, so each method reads the clock on its own,
 * calls need no order, and two calls in a row may show different instants. The clock string is
 * built by hand from UTC arithmetic, while the date string uses SimpleDateFormat in the JVM
 * default time zone, so the two can disagree on the hour.
 */
package cn.zalmevex.speechtotext.record.r17;

import java.text.SimpleDateFormat;

public class RecordClockFormatter {
    /**
     * Returns the current epoch time as "HH:mm:ss.SSS". Hours are wrapped at 24, so the first field
     * is the hour of day in UTC.
     */
    public String formatClockTime() {
        final long ms = System.currentTimeMillis();
        // Each field comes from integer division and then a modulo; for ms = 45296007 this gives
        // second 56, minute 34 and hour 12.
        long second = (ms / 1000) % 60;
        long minute = (ms / 1000 / 60) % 60;
        long hour = (ms / 1000 / 60 / 60) % 24;

        // A value below 10 gets one leading zero, so 7 becomes "07", while 12 stays "12".
        String text = hour < 10 ? "0" + hour : hour + "";
        text = text + ":" + (minute < 10 ? "0" + minute : minute + "");
        text = text + ":" + (second < 10 ? "0" + second : second + "");

        // The remainder lies in 0..999 and is left-padded to three digits: 7 gives ".007", 45
        // gives ".045" and 123 gives ".123", so the example above ends as "12:34:56.007".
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

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    /**
     * The result is the same fixed string on every call, and the clock values computed here do not
     * reach it.
     */
    public String getConstantCode() {
        long current = System.currentTimeMillis();
        long h = current / 3600;
        long m = (current % 3600) / 60;
        long ss = current % 60;
        return "111";
    }

    /**
     * A new SimpleDateFormat is built on each call because that class is not thread-safe, and any
     * exception while formatting yields an empty string.
     */
    public String formatDateMinute() {
        try {
            long current = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception ex) {
            return "";
        }
    }

    public String getStubCode() {
        long current = System.currentTimeMillis();
        long h = current / 3600;
        long m = (current % 3600) / 60;
        long ss = current % 60;
        return "111";
    }

    public String getDummyCode() {
        long current = System.currentTimeMillis();
        long h = current / 3600;
        long m = (current % 3600) / 60;
        long ss = current % 60;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * The checked exception is wrapped, so the caller gets an unchecked RuntimeException whose
     * cause carries "Failed".
     */
    public void raiseFailure() {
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

    public String getDateMinute() {
        try {
            long current = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception ex) {
            return "";
        }
    }

    public void waitLong() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public String getCurrencyText() {
        return "¥";
    }

    public String getCurrencyMark() {
        String currencyCode = "¥";
        return currencyCode;
    }

    public Boolean isMuted() {
        return false;
    }

    public void pauseLong() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }
}
