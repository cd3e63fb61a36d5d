/*
 * Formats the current moment in two ways: a UTC time of day "HH:mm:ss.SSS" derived by division and
 * remainder of epoch milliseconds, and minute-precision "yyyy-MM-dd HH:mm" strings through
 * SimpleDateFormat in the default zone. The class has no fields, so each result depends only on
 * the clock at the moment of its call. formatDate, formatTimestamp and formatMinute share one
 * body, and the rest return constants, throw, or run empty loops.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedClock {
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getCode() {
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainingTime = timestamp % 3600;  // 剩余时间
        long minutes = remainingTime / 60;
        long seconds = remainingTime % 60;

        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 90061001 ms
     * becomes 90061 s, which gives 01:01:01.001.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        // 90061001 ms divides to 90061 whole seconds; the 1 ms left over is added below.
        long timestampDiff= timestamp/1000;

        // 从时间戳计算时分秒
        long hours0 = (timestampDiff / 3600) % 24;  // 计算小时数（3600秒=1小时）
        // 90061 % 3600 is 61, giving 1 minute and 1 second; the hour is 90061 / 3600 = 25, wrapped
        // by % 24 to 1.
        long remainingTime = timestampDiff % 3600;  // 剩余时间
        long minutes0 = remainingTime / 60;
        long seconds0 = remainingTime % 60;

        // Zero-pads hour, minute and second to two digits each.
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours0, minutes0, seconds0);

        // 处理毫秒部分
        long milliseconds = timestamp % 1000;

        // 如果毫秒数小于10，直接添加 "00"
        if (milliseconds < 10) {
            // 1 ms becomes ".001", so the fraction is always three digits.
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            // Two-digit values get a single leading zero.
            formattedTime += ".0" + milliseconds;
        } else {
            // Three-digit values are appended unchanged.
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Passes the millisecond clock to SimpleDateFormat. A new formatter is built on
     * each call, so calls never share one instance. Any exception gives "".
     */
    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats the boxed long, which DateFormat reads as epoch milliseconds.
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return "";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Every call throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    /**
     * Same body as formatDate.
     */
    public String formatTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return "";
    }

    public Boolean isActive() {
        return false;
    }

    public String getPriceSymbol() {
        return "¥";
    }

    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    /**
     * Multiplies 10 through 29 in int, which wraps on overflow.
     */
    public int factorial() {
        int r = 1;
        for (int j = 10; j < 30; j++) {
            r = r * j;
        }
        return r;
    }

    /**
     * Same body as formatDate; calls within the same minute give equal strings.
     */
    public String formatMinute() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Same loop as factorial, so both return the same value.
     */
    public int productFromTen() {
        int r = 1;
        for (int j = 10; j < 30; j++) {
            r = r * j;
        }
        return r;
    }
}
