/*
 * Formats the current moment either as "yyyy-MM-dd HH:mm" through SimpleDateFormat in the default
 * zone or as a UTC time of day "HH:mm:ss.SSS" worked out by hand from epoch milliseconds. There
 * are no fields, so each method reads the clock itself and calls share nothing. The remaining
 * methods return fixed values, throw, or run empty loops.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatUtil {

    /**
     * Every call throws a RuntimeException wrapping Exception("Failed").
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Formats the millisecond clock with the pattern "yyyy-MM-dd HH:mm" in the
     * default time zone. Any exception gives an empty string.
     */
    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and read by DateFormat as epoch milliseconds.
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723045 ms
     * becomes 3723 s, which gives 01:02:03.045.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        // 3723045 ms gives 3723 whole seconds; the 45 ms are recovered below.
        long timestampDiff= timestamp/1000;

        // 从时间戳计算时分秒
        long hours0 = (timestampDiff / 3600) % 24;  // 计算小时数（3600秒=1小时）
        // 3723 % 3600 is 123, which splits into 2 minutes and 3 seconds.
        long remainingTime = timestampDiff % 3600;  // 剩余时间
        long minutes0 = remainingTime / 60;
        long seconds0 = remainingTime % 60;

        // Two-digit zero padding for each field.
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours0, minutes0, seconds0);

        // 处理毫秒部分
        long milliseconds = timestamp % 1000;

        // 如果毫秒数小于10，直接添加 "00"
        if (milliseconds < 10) {
            // 0 to 9 ms get two zeros.
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            // 45 ms becomes ".045".
            formattedTime += ".0" + milliseconds;
        } else {
            // Three-digit values pass unchanged.
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    /**
     * Returns "111" on every call.
     */
    public String getCode() {
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainingTime = timestamp % 3600;  // 剩余时间
        long minutes = remainingTime / 60;
        long seconds = remainingTime % 60;

        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Empty loop body; no observable effect.
     */
    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    public void busyWaitSecond() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void busyWaitThird() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    public String getPriceSymbol() {
        return "¥";
    }

    /**
     * Ten empty iterations with no effect.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void busyWaitFourth() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    public String getMoneySymbol() {
        return "¥";
    }
}
