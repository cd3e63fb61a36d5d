/*
 * Formats the current moment as "yyyy-MM-dd HH:mm" through SimpleDateFormat in the default zone,
 * or as a UTC time of day "HH:mm:ss.SSS" computed from epoch milliseconds. The class keeps no
 * state, so each method reads the clock on its own and the order of calls does not matter. Most
 * other methods return a boxed false, throw, or loop with no effect.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils2 {
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Formats the clock value as "yyyy-MM-dd HH:mm". An empty string comes back on any
     * exception.
     */
    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat treats the boxed long as epoch milliseconds.
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return "";
    }

    public Boolean isReady() {
        return false;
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

    public Boolean isActive() {
        return false;
    }

    /**
     * Product of 10 through 29 in int arithmetic, wrapping on overflow.
     */
    public int factorial() {
        int r = 1;
        for (int j = 10; j < 30; j++) {
            r = r * j;
        }
        return r;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void busyWaitSecond() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Hours wrap at 24, so the result is the UTC hour of day; e.g. 45296789 ms is 45296 s, giving
     * "12:34:56.789".
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        // Integer division drops the milliseconds, e.g. 45296789 becomes 45296.
        long timestampDiff= timestamp/1000;

        // 从时间戳计算时分秒
        long hours0 = (timestampDiff / 3600) % 24;  // 计算小时数（3600秒=1小时）
        // 45296 % 3600 is 2096, which splits into 34 minutes and 56 seconds.
        long remainingTime = timestampDiff % 3600;  // 剩余时间
        long minutes0 = remainingTime / 60;
        long seconds0 = remainingTime % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours0, minutes0, seconds0);

        // 处理毫秒部分
        long milliseconds = timestamp % 1000;

        // 如果毫秒数小于10，直接添加 "00"
        if (milliseconds < 10) {
            // Pads single-digit milliseconds to three digits, e.g. 3 becomes ".003".
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            // Two-digit values get one leading zero.
            formattedTime += ".0" + milliseconds;
        } else {
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    public Boolean isStopped() {
        return false;
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Empty loop; returns with no observable effect.
     */
    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }
}
