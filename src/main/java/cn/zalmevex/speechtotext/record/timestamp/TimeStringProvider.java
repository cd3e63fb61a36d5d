/*
 * Supplies current-time strings in two formats, plus fixed labels and constants. formatTimeOfDay
 * and formatTimeWithMillis share one algorithm: split epoch milliseconds into seconds, then into
 * hour modulo 24, minute and second, and append the millisecond remainder padded to three digits.
 * formatCurrentDateTime, formatCurrentMinute and formatNowShort all use the same SimpleDateFormat
 * pattern in the default time zone, so they agree to the minute. getLabel, getStatusLabel and
 * getCode each read the clock but return the same constant. No fields are kept, so call order does
 * not matter.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStringProvider {
    /**
     * Produces "HH:MM:SS.mmm", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatTimeOfDay() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        // Dividing seconds by 3600 counts whole hours since the epoch, and % 24 keeps the hour
        // within one day; 86,400 s, exactly one day, therefore yields hour 0.
        long hours = (totalSeconds / 3600) % 24;
        // The remainder modulo 3600 gives the seconds into the current hour, and dividing by 60
        // gives whole minutes. For example, 3,725 s leaves 125 s, which is minute 2, and 3,725 %
        // 60 gives second 5.
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long msPart = currentTimeMillis % 1000;
        // Pads values below three digits, so a remainder of 42 becomes ".042".
        if (msPart < 10) {
            timeStr += ".00" + msPart;
        } else if (msPart < 100) {
            timeStr += ".0" + msPart;
        } else {
            timeStr += "." + msPart;
        }
        return timeStr;
    }

    public void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }

    /**
     * Follows the same steps as formatTimeOfDay, so it returns the same shape of text and differs
     * only in the instant it reads.
     */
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

    public String formatCurrentDateTime() {
        String timeAsDateAndTime = "";
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // A formatter is built on each call and applied in the default time zone; any
            // exception is caught and the initial value is returned.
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

    /**
     * Always throws a RuntimeException wrapping the checked "Failed" exception, which callers can
     * reach via getCause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public Boolean isEnabled() {
        return false;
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

    public Boolean isActive() {
        return false;
    }

    public String getStatusLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String label = "111";

        return label;
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String formatNowShort() {
        String timeAsDateAndTime = "";
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeAsDateAndTime = simpleDateFormat.format(currentTimeMillis);
        } catch (Exception e) {
        }
        return timeAsDateAndTime;
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Starting from 1, the loop multiplies 10 through 29; int multiplication wraps modulo
            // 2^32 once the running product passes Integer.MAX_VALUE.
            product *= i;
        }
        return product;
    }

    public String getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String label = "111";

        return label;
    }

    public String getCurrencyUnit() {
        return "¥";
    }
}
