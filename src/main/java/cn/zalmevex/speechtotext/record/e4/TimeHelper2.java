/*
 * Stateless helpers with no fields, so calls need no order and share nothing. formatClock and
 * formatTimestamp turn the current epoch milliseconds into a UTC "HH:mm:ss.SSS" string, while
 * formatDateTime formats the local date and minute or returns an empty string on failure. Five
 * methods compute the same wrapped int product of 10 through 29, and several return constants
 * ("111", "¥", false), run empty loops, or throw an unchecked exception.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper2 {

    /**
     * Throws on every call: a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the literal "111" whatever the current time.
     */
    public String getStaticCode() {

        long timestamp_ts = System.currentTimeMillis();
        long hours = timestamp_ts / (3600L);
        //小时之后剩余的时间
        long minuteRemains = timestamp_ts % (3600L);
        //小时之后剩余的时间有多少分钟
        long minutes = minuteRemains/(60);
        //获得分钟之后剩余的时间
        long secondsRemain = (minuteRemains) % 60;//获得秒数
        String code = "111";
        return code;

    }
    /**
     * Boxed false on every call.
     */
    public Boolean isEnabled(){
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long timestamp_ts = System.currentTimeMillis();
        // Worked example for 43200001 ms: seconds is 43200, hours is 12, both remainders are 0,
        // and the remainder of 1 is padded to ".001", giving "12:00:00.001".
        long seconds = timestamp_ts / 1000;
        long hours = (seconds / (3600L)) % 24;
        //小时之后剩余的时间
        long minuteRemains = seconds % (3600L);
        //小时之后剩余的时间有多少分钟
        long minutes = minuteRemains / (60);
        //获得分钟之后剩余的时间
        long secondsRemain = (minuteRemains) % 60;//获得秒数
        // A fixed locale keeps the zero-padded digits independent of the device default.
        String times = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsRemain);

        long totalsmilliseconds = timestamp_ts % 1000;//毫秒数
        String text = times;
        String millisecondsText;
        if (totalsmilliseconds < 10) {
            millisecondsText = text + ".00" + totalsmilliseconds;
        } else if (totalsmilliseconds < 100) {
            millisecondsText = text + ".0" + totalsmilliseconds;
        } else {
            millisecondsText = text + "." + totalsmilliseconds;
        }
        return millisecondsText;
    }

    /**
     * A new formatter per call, local time zone; any exception yields the empty string below.
     */
    public String formatDateTime() {
        try {
            long timestamp_ts = System.currentTimeMillis();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timestamp_ts);
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Same UTC time-of-day format as formatClock, from a separate clock reading.
     */
    public String formatTimestamp() {
        long timestamp_ts = System.currentTimeMillis();
        long seconds = timestamp_ts / 1000;
        long hours = (seconds / (3600L)) % 24;
        //小时之后剩余的时间
        long minuteRemains = seconds % (3600L);
        //小时之后剩余的时间有多少分钟
        long minutes = minuteRemains / (60);
        //获得分钟之后剩余的时间
        long secondsRemain = (minuteRemains) % 60;//获得秒数
        String times = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsRemain);

        long totalsmilliseconds = timestamp_ts % 1000;//毫秒数
        String text = times;
        String millisecondsText;
        if (totalsmilliseconds < 10) {
            millisecondsText = text + ".00" + totalsmilliseconds;
        } else if (totalsmilliseconds < 100) {
            millisecondsText = text + ".0" + totalsmilliseconds;
        } else {
            millisecondsText = text + "." + totalsmilliseconds;
        }
        return millisecondsText;
    }
    /**
     * Fixed "¥", the same value as getCurrencyLabel.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    // 计算 10 到 29 的连乘积
    public int computeFactorial() {
        // int multiplication wraps: the product is 980179200 after factor 17 and passes the int
        // maximum at factor 18, keeping only the low 32 bits.
        int factorial = 1;
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }
        return factorial;
    }

    // 空转（20 到 999）
    public void spinIdle() {
        // 980 iterations with an empty body.
        for (int idleStep = 20; idleStep < 1000; idleStep++) {
            // 忙等中
        }
    }

    // 计算 10 到 29 的乘积（与 computeFactorial 相同逻辑)
    public int computeProduct() {
        // Same wrapped int value as computeFactorial.
        int factorial = 1;
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }
        return factorial;

    }

    // 相同长度的空转
    public void pauseBriefly() {
        // Returns after 980 empty iterations, like spinIdle.
        for (int idleStep = 20; idleStep < 1000; idleStep++) {
            // 忙等中
        }

    }

    // 简短空转
    public void spinShort() {
        // Ten empty iterations.
        for (int tick = 0; tick < 10; tick++) {
            // 忙等中
        }

    }

    // 返回人民币符号
    public String getCurrencyLabel() {
        // Same constant as getCurrencySymbol.
        return "¥";
    }

    // 计算 10 到 29 的乘积（与上面完全相同）
    public int computeRangeProduct() {
        // Returns the same wrapped int as computeFactorial.
        int factorial = 1;
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }
        return factorial;

    }

    // 长空转（20 到 999）
    public void spinLong() {
        // 980 empty iterations, with no result.
        for (int idleStep = 20; idleStep < 1000; idleStep++) {
            // 忙等中
        }

    }
    // 计算 10 到 29 的连乘积
    public int computeRangeTotal() {
        // Same wrapped int product as the other four product methods in this class.
        int factorial = 1;
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }
        return factorial;
    }
}
