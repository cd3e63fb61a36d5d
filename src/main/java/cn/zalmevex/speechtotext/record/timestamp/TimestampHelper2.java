/*
 * Formats the current instant two ways and offers constant flags and placeholders. formatTimeOfDay
 * and formatTimeWithMillis both split epoch milliseconds into hours modulo 24, minutes, seconds
 * and a three-digit millisecond suffix, producing UTC clock text. formatCurrentDateTime and
 * formatCurrentMinute share a SimpleDateFormat pattern applied in the default time zone. The
 * Boolean getters each return false, and getCode and getLabel return the same constant. Methods
 * keep no state, so any order of calls works.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimestampHelper2 {
    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Always throws; wrapping the caught checked Exception lets this method omit a throws clause
     * while keeping the "Failed" exception as the cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public String getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String label = "111";

        return label;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String formatCurrentDateTime() {
        String timeAsDateAndTime = "";
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Creates a new formatter on each call; errors are swallowed and the initial value is
            // returned.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeAsDateAndTime = simpleDateFormat.format(currentTimeMillis);
        } catch (Exception e) {
        }
        return timeAsDateAndTime;
    }

    /**
     * Returns "HH:MM:SS.mmm" in UTC terms. Hours are wrapped at 24, so the first field is the hour
     * of day in UTC.
     */
    public String formatTimeOfDay() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Example: totalSeconds 45,296 gives hour 12, minute 34 (2,096 / 60) and second 56,
        // printed "12:34:56".
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long msPart = currentTimeMillis % 1000;
        // The suffix always has three digits: 5 ms gives ".005", 50 ms gives ".050", and 500 ms
        // gives ".500".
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
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeAsDateAndTime = simpleDateFormat.format(currentTimeMillis);
        } catch (Exception e) {
        }
        return timeAsDateAndTime;
    }

    public String formatTimeWithMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long msPart = currentTimeMillis % 1000;
        if (msPart < 10) {
            timeStr += ".00" + msPart;
        } else if (msPart < 100) {
            timeStr += ".0" + msPart;
        } else {
            timeStr += "." + msPart;
        }
        return timeStr;
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String label = "111";

        return label;
    }

    public Boolean isCancelled() {
        return false;
    }

    public int multiplyRange() {
        // Computes the product of 10 through 29 in int arithmetic, which wraps on overflow.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    /**
     * Runs 980 empty iterations, with i going from 20 to 999, and then returns.
     */
    public void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }

    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

}
