/*
 * Formats the current moment as "yyyy-MM-dd HH:mm" through SimpleDateFormat in the default zone,
 * or as a UTC time of day "HH:mm:ss.SSS" computed from epoch milliseconds. formatClock and
 * formatTimestamp share the same hand-computed steps, each on its own clock reading. The class has
 * no fields, so calls share nothing, and the other methods return constants, throw, or run empty
 * loops.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimerUtil {

    /**
     * Formats the millisecond clock as "yyyy-MM-dd HH:mm" in the default zone and
     * locale. It returns "" if anything throws.
     */
    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The boxed long is read by DateFormat as epoch milliseconds.
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3661500 ms
     * becomes 3661 s, which gives 01:01:01.500.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        // 3661500 ms becomes 3661 whole seconds.
        long timestampDiff= timestamp/1000;

        // 从时间戳计算时分秒
        long hours0 = (timestampDiff / 3600) % 24;  // 计算小时数（3600秒=1小时）
        // 3661 % 3600 is 61, so 1 minute and 1 second; the hour is 3661 / 3600 = 1.
        long remainingTime = timestampDiff % 3600;  // 剩余时间
        long minutes0 = remainingTime / 60;
        long seconds0 = remainingTime % 60;

        // Each field is zero-padded to two digits.
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours0, minutes0, seconds0);

        // 处理毫秒部分
        long milliseconds = timestamp % 1000;

        // 如果毫秒数小于10，直接添加 "00"
        if (milliseconds < 10) {
            // Single-digit milliseconds get two leading zeros.
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            // Two-digit milliseconds get one leading zero.
            formattedTime += ".0" + milliseconds;
        } else {
            // 500 ms is appended as ".500".
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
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

    /**
     * Returns the constant "111" regardless of the clock.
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

    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    /**
     * Multiplies 10 through 29 in int, wrapping on overflow.
     */
    public int factorial() {
        int r = 1;
        for (int j = 10; j < 30; j++) {
            r = r * j;
        }
        return r;
    }

    public void busyWaitSecond() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    public void busyWaitThird() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    /**
     * Same loop as factorial, so it returns the same value.
     */
    public int productFromTen() {
        int r = 1;
        for (int j = 10; j < 30; j++) {
            r = r * j;
        }
        return r;
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Same steps as formatClock; e.g. 59999 ms gives 59 s and so "00:00:59.999".
     */
    public String formatTimestamp() {
        long timestamp = System.currentTimeMillis();
        long timestampDiff= timestamp/1000;

        // 从时间戳计算时分秒
        long hours0 = (timestampDiff / 3600) % 24;  // 计算小时数（3600秒=1小时）
        long remainingTime = timestampDiff % 3600;  // 剩余时间
        long minutes0 = remainingTime / 60;
        long seconds0 = remainingTime % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours0, minutes0, seconds0);

        // 处理毫秒部分
        long milliseconds = timestamp % 1000;

        // 如果毫秒数小于10，直接添加 "00"
        if (milliseconds < 10) {
            // 0 to 9 ms get two zeros so the fraction keeps three digits.
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            formattedTime += ".0" + milliseconds;
        } else {
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    /**
     * Empty loop body; no observable effect.
     */
    public void busyWaitFourth() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    public void busyWaitFifth() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    /**
     * Every call throws a RuntimeException whose cause is Exception("Failed").
     */
    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }
}
