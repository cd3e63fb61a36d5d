/*
 * Fixed-value and clock helpers with no fields. The status methods always return "111", and
 * formatClockTimeMillis builds an HH:mm:ss.SSS string in UTC. formatDateTimeSafe formats the clock
 * as yyyy-MM-dd HH:mm in the default zone, and rethrowFailure always throws a RuntimeException.
 * The remaining methods return false, the yen sign or a fixed int product, or run empty loops, so
 * no call depends on another.
 */
package cn.zalmevex.speechtotext.record.hb33;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PlaceholderHelper {
    public String getStatusCode() {
        // Always returns "111" whatever the clock reads.
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    public String getStatusLabel() {
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    /**
     * Produces HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day). For example, 90,061,001 ms
     * gives "01:01:01.001".
     */
    public String formatClockTimeMillis() {
        final long currentMs = System.currentTimeMillis();

        // Integer division by 1000 drops the milliseconds before the hour, minute and second
        // fields are split out.
        final long totalSeconds = currentMs / 1000;
        final long hour = (totalSeconds / 3600) % 24;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        final String dateStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);

        final long millisecond = currentMs % 1000;
        // Millisecond values below 100 get leading zeros, so 50 becomes ".050" and 5 becomes
        // ".005".
        if (millisecond < 10) {
            return dateStr + ".00" + millisecond;
        }else if (millisecond < 100) {
            return dateStr + ".0" + millisecond;
        } else {
            return dateStr + "." + millisecond;
        }

    }

    public int computeProductRange() {
        int result = 1;
        // Product of 10 through 29 in int arithmetic, which wraps past Integer.MAX_VALUE rather
        // than throwing.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isActive() {
        return false;
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    public void rethrowFailure() {
        try {
            // Always thrown; the caller receives a RuntimeException whose cause is an Exception
            // with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * The date is formatted in the default zone from the clock. Any exception becomes
     * "".
     */
    public String formatDateTimeSafe() {
        try {
            long timestamp = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCodeSecondary() {
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void waitLong() {
        // The loop body is empty, so the method returns after its iterations with no state
        // changed.
        for (int i = 20; i < 1000; i++) {}
    }

    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void sleepLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void idleLong() {
        for (int i = 20; i < 1000; i++) {}
    }
}
