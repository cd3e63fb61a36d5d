/*
 * Stateless helpers that read System.currentTimeMillis() and format it in one of two ways. The
 * SimpleDateFormat methods produce "yyyy-MM-dd HH:mm" in the default time zone and return "" on
 * any exception. The epoch-arithmetic methods produce HH:MM:SS.mmm in UTC, with hours either
 * wrapped at 24 or left unwrapped. Several methods share an identical body, so they differ only in
 * name. The remaining members return fixed values or run empty loops, and with no fields no call
 * depends on an earlier one.
 */
package cn.zalmevex.speechtotext.record.helper;

import java.util.Locale;

public class DateTimeUtil {

    /**
     * Returns a boxed false, never null.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Formats epoch time as HH:MM:SS.mmm. Hours are wrapped at 24, so the first field is the hour
     * of day in UTC.
     */
    public String formatClock() {
        // The clock is read once so every field comes from one instant. For currentMs = 7384009,
        // totalSeconds is 7384, hours are 2, minutes are 184 / 60 = 3, seconds are 4 and ms is 9,
        // so the result is "02:03:04.009".
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        // Three-way branch that pads milliseconds to three digits: 9 becomes ".009", 40 becomes
        // ".040" and 400 stays ".400".
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Has the same body as formatClock: UTC hour of day wrapped at 24.
     */
    public String formatTime() {
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The exact product exceeds the int
     * range, so the returned value is its 32-bit wrap, a constant across calls.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Formats the current instant in the JVM's default time zone and default locale, unlike the
     * UTC arithmetic in formatClock. A new formatter is created per call.
     */
    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and handled by DateFormat.format(Object), which accepts a Number
            // as epoch milliseconds.
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Has the same body and output as formatDateTime.
     */
    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Has the same pattern as formatDateTime; the result includes the date as well as the minutes.
     */
    public String formatDateMinutes() {
        try {
            long now = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Has the same default-zone "yyyy-MM-dd HH:mm" output as formatDateTime, or "" on any
     * exception.
     */
    public String formatLocalDate() {
        try {
            long now = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are not wrapped at 24, so the first field is whole hours since the epoch and can be
     * wider than two digits. For currentMs = 90061007 the result is "25:01:01.007".
     */
    public String formatElapsed() {
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Has the same body as formatDateTime; on any exception it returns "" rather than throwing.
     */
    public String formatDateSafe() {
        try {
            long now = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Despite the name, it computes UTC through epoch arithmetic, exactly as formatClock does, and
     * does not use the local time zone.
     */
    public String formatClockLocal() {
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Returns the constant string "¥".
     */
    public String getCurrencySymbol() {
        String result = "¥";
        return result;
    }

    /**
     * Returns the constant "111" whatever the clock reads.
     */
    public String getCode() {
        long currentMs = System.currentTimeMillis();
        long hours = currentMs / 3600;
        long minutes = (currentMs % 3600) / 60;
        long seconds = currentMs % 60;
        String result = "111";
        return result;
    }

    /**
     * Multiplies 10 through 29, the same range as computeProduct and computeRangeProduct, and
     * gives the same wrapped int result.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs ten empty iterations and returns.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Has the same loop and the same 32-bit wrapped result as computeProduct.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
