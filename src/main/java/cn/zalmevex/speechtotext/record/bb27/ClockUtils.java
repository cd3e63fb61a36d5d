package cn.zalmevex.speechtotext.record.bb27;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Clock display utility.
 * 时钟显示工具
 */
public class ClockUtils {

    /**
     * Formats the current time as yyyy-MM-dd HH:mm.
     * 将当前时间格式化为 yyyy-MM-dd HH:mm
     */
    public String currentDateTime() {
        // Any exception during formatting is swallowed, and an empty string is returned instead.
        try {
            // The wall-clock reading in milliseconds is formatted directly, so the date shown is
            // the current date.
            long stamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // SimpleDateFormat is not thread-safe, so a new instance is made on every call rather
            // than shared. It uses the default time zone and locale.
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm.
     * 将当前时间格式化为 yyyy-MM-dd HH:mm
     */
    public String currentDateTimeText() {
        try {
            // This is the same computation as currentDateTime: current millis, formatted as
            // yyyy-MM-dd HH:mm, with "" returned on any exception.
            long stamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns HH:mm:ss.SSS built from epoch millis. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatClock() {
        long millis = System.currentTimeMillis();
        long total = millis / 1000;
        // For example, millis 3723045 gives total 3723, hours 1, minutes 2 and seconds 3, which
        // prints as "01:02:03.045".
        long hours = (total / 3600) % 24;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The millisecond part is 0 to 999. The branches below left-pad it to three digits: 5
        // becomes ".005" and 45 becomes ".045".
        long remain = millis % 1000;
        if (remain < 10) {
            return text + ".00" + remain;
        }
        if (remain < 100) {
            return text + ".0" + remain;
        }
        return text + "." + remain;
    }

    /**
     * This is like formatClock, giving epoch-based HH:mm:ss.SSS, but with unwrapped hours.
     */
    public String formatElapsedClock() {
        long millis = System.currentTimeMillis();
        long total = millis / 1000;
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remain = millis % 1000;
        if (remain < 10) {
            return text + ".00" + remain;
        }
        if (remain < 100) {
            return text + ".0" + remain;
        }
        return text + "." + remain;
    }

    /**
     * This is the same as formatClock: epoch-based HH:mm:ss.SSS with hours wrapped at 24 (UTC).
     */
    public String formatWallClock() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 1000;
        long h = (nowSeconds / 3600) % 24;
        long m = (nowSeconds % 3600) / 60;
        long s = nowSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = nowMillis % 1000;
        if (ms < 10) {
            return result + ".00" + ms;
        }
        if (ms < 100) {
            return result + ".0" + ms;
        }
        return result + "." + ms;
    }

    /**
     * Always returns Boolean.FALSE, and never null.
     */
    public Boolean isHidden() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Always returns false, so this is not the inverse of isDisabled.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Returns U+00A5, the yen/yuan sign.
     */
    public String getYenLabel() {
        return "\u00a5";
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * Always returns "111". The time values computed first do not affect the result.
     */
    public String getDefaultCode() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 3600;
        long s = nowMillis % 3600;
        long d = s / 60;
        long r = s % 60;
        return "111";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product overflows and wraps, so the result
     * is the low 32 bits of the true product.
     */
    public int productOfRange() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            product *= j;
        }
        return product;
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 to 10 and returns. It has no other effect.
     */
    public void spinWait() {
        int m = 0;
        while (m < 10) {
            m++;
        }
    }

    /**
     * Always returns "111", the same as getDefaultCode, whatever the clock reads.
     */
    public String getStatusCode() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 3600;
        long s = nowMillis % 3600;
        long d = s / 60;
        long r = s % 60;
        return "111";
    }
}
