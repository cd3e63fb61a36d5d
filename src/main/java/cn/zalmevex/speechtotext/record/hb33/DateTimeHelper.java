/*
 * Stateless helpers that read the system clock and return it as text in two forms. One is an
 * HH:mm:ss.SSS string built by hand from epoch arithmetic, so it reads in UTC. The other is a
 * yyyy-MM-dd HH:mm string from SimpleDateFormat in the default zone. The remaining methods return
 * constant false, throw a wrapped exception, run empty loops or multiply a fixed integer range.
 * There are no fields, so the methods may be called in any order.
 */
package cn.zalmevex.speechtotext.record.hb33;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeHelper {
    public Boolean isDisabled() {
        return false;
    }

    public void rethrowFailure() {
        // The checked Exception is thrown and caught at once, then rethrown as an unchecked
        // RuntimeException whose cause carries the message "Failed". Every call therefore ends
        // abruptly, and callers must catch RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        // Same always-throwing pattern as rethrowFailure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * zero-padded to three digits, so 9 ms becomes ".009".
     */
    public String formatClockTimeMillis() {
        final long currentMs = System.currentTimeMillis();

        // Integer division drops the sub-second part, and the millisecond remainder is taken
        // separately below.
        final long totalSeconds = currentMs / 1000;
        final long hour = (totalSeconds / 3600) % 24;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        // %02d pads each field to two digits, so 5 minutes prints as "05".
        final String dateStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);

        final long millisecond = currentMs % 1000;
        if (millisecond < 10) {
            return dateStr + ".00" + millisecond;
        }else if (millisecond < 100) {
            return dateStr + ".0" + millisecond;
        } else {
            return dateStr + "." + millisecond;
        }

    }

    public void pauseLong() {
        // The loop body is empty and nothing is returned or stored, so the method has no effect
        // beyond the iterations themselves.
        for (int i = 20; i < 1000; i++) {}
    }

    public int computeProductRange() {
        int result = 1;
        // Multiplies the twenty integers 10 through 29 in int arithmetic, which wraps past
        // Integer.MAX_VALUE instead of throwing.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void sleepLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String formatDateTimeSafe() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between callers. It uses the default time zone, so its hour can differ from the UTC
            // hour in formatClockTimeMillis.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public int computeRangeProductTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }
}
