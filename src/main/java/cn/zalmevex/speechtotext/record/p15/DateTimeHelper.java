/*
 * Builds two views of the current moment: a hand-computed UTC time of day "HH:mm:ss.SSS" from raw
 * epoch milliseconds, and a "yyyy-MM-dd HH:mm" string from SimpleDateFormat in the default zone,
 * so the hour of the two can differ when that zone is not UTC. Each method reads
 * System.currentTimeMillis() on its own and the class keeps no fields, so nothing passes between
 * calls. The other methods throw, return constants, or loop without effect.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeHelper {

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

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 86400123 ms
     * becomes 86400 s, which gives 00:00:00.123.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        // Whole seconds by integer division, e.g. 86400123 becomes 86400; the lost 123 ms return
        // through timestamp % 1000.
        long timestampDiff= timestamp/1000;

        // 从时间戳计算时分秒
        long hours0 = (timestampDiff / 3600) % 24;  // 计算小时数（3600秒=1小时）
        // Seconds inside the hour; 86400 % 3600 is 0, so minutes and seconds are both 0, while the
        // hour wraps through % 24 to 0.
        long remainingTime = timestampDiff % 3600;  // 剩余时间
        long minutes0 = remainingTime / 60;
        long seconds0 = remainingTime % 60;

        // Each field is zero-padded to two digits.
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours0, minutes0, seconds0);

        // 处理毫秒部分
        long milliseconds = timestamp % 1000;

        // 如果毫秒数小于10，直接添加 "00"
        if (milliseconds < 10) {
            // 5 ms becomes ".005".
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            // 50 ms becomes ".050".
            formattedTime += ".0" + milliseconds;
        } else {
            // 100 to 999 already have three digits and are appended as they are.
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    /**
     * Same steps as formatClock with its own clock reading, so results of back-to-back calls can
     * differ by the time between them.
     */
    public String formatClockAlt() {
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
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            formattedTime += ".0" + milliseconds;
        } else {
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    /**
     * Empty loop; returns with no observable effect.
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

    /**
     * Formats timestamp as "yyyy-MM-dd HH:mm" in the default zone. Any thrown exception is
     * swallowed and "" is returned.
     */
    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and DateFormat reads the Number as epoch milliseconds.
            return sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        // Reached only when the try block throws.
        return "";
    }

    public void throwFailureLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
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

    public void busyWaitThird() {
        for (int i = 20; i < 1000; i++) {
            // no-op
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
     * Throws a RuntimeException wrapping Exception("Failed") on every call.
     */
    public void throwFailureFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Same body as formatDate, with a fresh formatter per call.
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
     * Ten empty iterations with no observable effect.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
