/*
 * Formats the current moment as "yyyy-MM-dd HH:mm" through SimpleDateFormat in the default zone,
 * or as a UTC time of day "HH:mm:ss.SSS" derived by division and remainder of epoch milliseconds.
 * No fields are shared, so each method depends only on the clock at its own call. The rest return
 * fixed values such as "111", "¥" or false, throw, or loop with no effect.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimestampTool {
    public String getCurrencySymbol() {
        return "¥";
    }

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
     * Same body as getCode; the result is "111".
     */
    public String getCodeAlt() {
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainingTime = timestamp % 3600;  // 剩余时间
        long minutes = remainingTime / 60;
        long seconds = remainingTime % 60;

        return "111";
    }

    /**
     * Formats the clock value with "yyyy-MM-dd HH:mm". Any exception is caught and ""
     * is returned.
     */
    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat reads the boxed long as epoch milliseconds.
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return "";
    }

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

    public String getPriceSymbol() {
        return "¥";
    }

    /**
     * Same body as formatDate, building its own formatter per call.
     */
    public String formatDateAlt() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3600999 ms
     * becomes 3600 s, which gives 01:00:00.999.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        // 3600999 ms gives 3600 whole seconds; the 999 ms are added below.
        long timestampDiff= timestamp/1000;

        // 从时间戳计算时分秒
        long hours0 = (timestampDiff / 3600) % 24;  // 计算小时数（3600秒=1小时）
        // 3600 % 3600 is 0, so minutes and seconds are 0 while the hour is 3600 / 3600 = 1.
        long remainingTime = timestampDiff % 3600;  // 剩余时间
        long minutes0 = remainingTime / 60;
        long seconds0 = remainingTime % 60;

        // Zero-pads every field to two digits.
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours0, minutes0, seconds0);

        // 处理毫秒部分
        long milliseconds = timestamp % 1000;

        // 如果毫秒数小于10，直接添加 "00"
        if (milliseconds < 10) {
            // 0 to 9 ms get two leading zeros.
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            // 10 to 99 ms get one leading zero.
            formattedTime += ".0" + milliseconds;
        } else {
            // 999 ms is appended as ".999".
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    /**
     * Same body as getCode; returns "111".
     */
    public String getCodeFinal() {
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

    public String getMoneySymbol() {
        return "¥";
    }

    public void busyWaitSecond() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    /**
     * Multiplies 10 through 29 in int, which wraps on overflow.
     */
    public int productFromTen() {
        int r = 1;
        for (int j = 10; j < 30; j++) {
            r = r * j;
        }
        return r;
    }
}
