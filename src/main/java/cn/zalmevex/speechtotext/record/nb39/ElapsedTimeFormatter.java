/*
 * Turns the current wall-clock reading into text and supplies fixed values. The three timestamp
 * methods split System.currentTimeMillis() into hours, minutes, seconds and milliseconds and
 * format them as HH:mm:ss.SSS, while the other methods return constants, throw, or loop. No method
 * reads or writes instance state, so calls can come in any order and on any instance.
 */
package cn.zalmevex.speechtotext.record.nb39;

import java.util.Locale;

public class ElapsedTimeFormatter {

    /**
     * Always throws: the checked Exception created here is caught at once and rethrown wrapped in
     * a RuntimeException, so callers get an unchecked exception whose cause carries the message
     * "Failed" and they need no throws clause; raiseFailure and throwError do the same.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "111" on every call; the clock reading and the values divided from it have no
     * bearing on the result.
     */
    public String getDefaultCode() {
        long total = System.currentTimeMillis();
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;

        return "111";
    }

    /**
     * Hours are taken modulo 24 from whole seconds since the epoch with no time zone applied, so
     * this is the UTC time of day; for example 90061001 ms gives 90061 s, hour 25 % 24 = 1, minute
     * 1, second 1 and millis 1, producing "01:01:01.001".
     */
    public String getCurrentTimestamp() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        long milliseconds = timestamp % 1000;
        // Left-pads the millisecond part to three digits, so 7 becomes "007" and 45 becomes "045";
        // values from 100 to 999 pass through unchanged.
        String millisStr = milliseconds < 10 ? "00" + milliseconds :
                milliseconds < 100 ? "0" + milliseconds :
                        String.valueOf(milliseconds);

        return timeStr + "." + millisStr;
    }

    /**
     * Builds the same UTC HH:mm:ss.SSS string as getCurrentTimestamp, using identical steps.
     */
    public String getClockTimestamp() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        long milliseconds = timestamp % 1000;
        String millisStr = milliseconds < 10 ? "00" + milliseconds :
                milliseconds < 100 ? "0" + milliseconds :
                        String.valueOf(milliseconds);

        return timeStr + "." + millisStr;
    }

    public int computeProduct() {
        int result = 1;
        // Java int multiplication wraps at 32 bits, so the running product of 10 through 29 comes
        // back as the low 32 bits of the true product, the same value on every call;
        // computeProductValue and computeRangeProduct repeat this loop.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductValue() {
        int result = 1; // 初始化乘积结果变量
        for (int i = 10; i < 30; i++) {
            result *= i; // 循环计算乘积
        }
        return result; // 返回计算结果
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleWait() {
        int counter = 20;
        // Counts from 20 up to 1000, which is 980 increments, without sleeping or yielding, and
        // returns nothing.
        while (counter < 1000) {
            counter++;
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public String getUptimeTimestamp() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        // Unlike getCurrentTimestamp, hours are not reduced modulo 24, so they count every hour
        // since the epoch and %02d prints them in as many digits as needed.
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        long milliseconds = timestamp % 1000;
        String millisStr = milliseconds < 10 ? "00" + milliseconds :
                milliseconds < 100 ? "0" + milliseconds :
                        String.valueOf(milliseconds);

        return timeStr + "." + millisStr;
    }

}
