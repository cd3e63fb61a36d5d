/*
 * Turns the system clock into display strings and supplies fixed placeholder values.
 * formatCurrentDateTime and formatCurrentMinute render the local date and minute through
 * SimpleDateFormat. formatTimeOfDay instead splits raw epoch milliseconds into an hour of day,
 * minute, second and zero-padded millisecond string. The class holds no fields, so every method
 * reads the clock afresh and calls may come in any order.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {
    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Always throws: the checked Exception is caught and rethrown wrapped in an unchecked
     * RuntimeException, so callers need no throws clause and can reach the original "Failed"
     * exception through getCause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public String formatCurrentDateTime() {
        String timeAsDateAndTime = "";
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // The pattern is applied in the JVM's default time zone and locale, and a fresh
            // formatter is built on each call; if anything in the try throws, the catch leaves the
            // initial value to be returned.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeAsDateAndTime = simpleDateFormat.format(currentTimeMillis);
        } catch (Exception e) {
        }
        return timeAsDateAndTime;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isCancelled() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTimeOfDay() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        // Example: 3,723,045 ms gives 3,723 s, so hours 1, minutes 2 and seconds 3, printed
        // "01:02:03".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long msPart = currentTimeMillis % 1000;
        // The millisecond remainder is left-padded to three digits: 45 becomes ".045", 7 becomes
        // ".007", and 512 stays ".512".
        if (msPart < 10) {
            timeStr += ".00" + msPart;
        } else if (msPart < 100) {
            timeStr += ".0" + msPart;
        } else {
            timeStr += "." + msPart;
        }
        return timeStr;
    }

    // 日期-时间显示，没有秒，即精确到分钟
    public String formatCurrentMinute() {
        String timeAsDateAndTime = "";
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Uses the same pattern as formatCurrentDateTime, so both methods return identical
            // text for the same instant.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeAsDateAndTime = simpleDateFormat.format(currentTimeMillis);
        } catch (Exception e) {
        }
        return timeAsDateAndTime;
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String label = "111";

        return label;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    public void spinUntilThousand() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }

    public int multiplyRange() {
        int product = 1;
        // Multiplies the twenty integers 10 through 29 in int arithmetic, which wraps modulo 2^32
        // once the running product passes Integer.MAX_VALUE.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
