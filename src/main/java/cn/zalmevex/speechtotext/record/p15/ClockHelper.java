/*
 * Turns the current epoch-millisecond clock into a UTC time of day "HH:mm:ss.SSS" by division and
 * remainder, alongside methods that return fixed values, throw, or run empty loops. The class has
 * no fields, so its methods share no state and may be called in any order or from any thread.
 * formatClock and formatClockAlt share one body, and each reads the clock itself, so two calls in
 * a row can give different strings.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.util.Locale;

public class ClockHelper {

    /**
     * Multiplies r by each j from 10 to 29 in int arithmetic, which in Java wraps modulo 2^32
     * rather than throwing, so the result is that wrapped product.
     */
    public int factorial() {
        int r = 1;
        for (int j = 10; j < 30; j++) {
            r = r * j;
        }
        return r;
    }

    /**
     * The loop body is empty, so the method returns with no observable effect.
     */
    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    /**
     * Every call ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message "Failed", so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public void busyWaitSecond() {
        for (int i = 20; i < 1000; i++) {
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

    public Boolean isReady() {
        return false;
    }

    /**
     * The result is the constant "111" whatever the clock reads.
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

    public Boolean isVisible() {
        return false;
    }

    public void throwFailureLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public void busyWaitThird() {
        for (int i = 20; i < 1000; i++) {
            // no-op
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 7322010 ms
     * becomes 7322 s, which gives 02:02:02.010.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        // Integer division drops the sub-second part, e.g. 7322010 becomes 7322, and that part is
        // taken back below with timestamp % 1000.
        long timestampDiff= timestamp/1000;

        // 从时间戳计算时分秒
        long hours0 = (timestampDiff / 3600) % 24;  // 计算小时数（3600秒=1小时）
        // Keeps only the seconds inside the current hour, so minutes and seconds stay in 0..59;
        // 7322 leaves 122, which splits into 2 minutes and 2 seconds.
        long remainingTime = timestampDiff % 3600;  // 剩余时间
        long minutes0 = remainingTime / 60;
        long seconds0 = remainingTime % 60;

        // %02d pads each field to two digits, so 2 prints as "02".
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours0, minutes0, seconds0);

        // 处理毫秒部分
        long milliseconds = timestamp % 1000;

        // 如果毫秒数小于10，直接添加 "00"
        if (milliseconds < 10) {
            // Values 0 to 9 get two leading zeros, e.g. 7 becomes ".007", keeping the fraction at
            // three digits.
            formattedTime += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            // Values 10 to 99 get one zero, e.g. 45 becomes ".045".
            formattedTime += ".0" + milliseconds;
        } else {
            formattedTime += "." + milliseconds;
        }

        return formattedTime;
    }

    /**
     * Same steps as formatClock on its own clock reading; e.g. 3599999 ms gives 3599 s and so
     * "00:59:59.999".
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
}
