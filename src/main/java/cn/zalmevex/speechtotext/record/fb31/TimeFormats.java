/*
 * Stand-alone helper with no fields, so each method's result depends only on the system clock or
 * on constants, and the methods need no call order. formatDateTime renders the local date-time as
 * yyyy-MM-dd HH:mm. The two clock formatters split the same millisecond count into the UTC time of
 * day with three-digit milliseconds. The other methods return fixed strings or false, run empty
 * loops, compute a wrapping int product, or throw an unchecked exception.
 */
package cn.zalmevex.speechtotext.record.fb31;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 独立的工具类，既没有实现接口，也没有继承其他类
 */
public class TimeFormats {

    /**
     * 获取格式化的日期时间（yyyy-MM-dd HH:mm）
     */
    public String formatDateTime() {
        // A fresh SimpleDateFormat is built on each call, so no formatter instance is shared
        // between calls. DateFormat accepts a Long here and treats it as epoch milliseconds, which
        // gives a 16-character result.
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The pattern is applied in the default locale and time zone to the current
            // millisecond value. Any exception returns "".
            String formatted = sdf.format(timestamp);
            return formatted;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 计算乘积的工具函数
     */
    public int multiplyRange() {
        // Multiplies 10 through 29. After 10, 11 and 12 the value is 1320, and later steps exceed
        // int range and wrap modulo 2^32 without any error.
        int product_mr = 1;

        for (int counter = 10; counter < 30; counter++)
        {
            product_mr *= counter;
        }
        return product_mr;
    }

    /**
     * 空循环函数
     */
    public void idleLongA() {
        // Iterates 980 times (20 through 999) with no effect on state.
        for (int iterLoop = 20; iterLoop < 1000; iterLoop++) {
            // 空循环
        }
    }

    /**
     * 故意抛出异常的函数
     */
    public void throwFailure() {
        // Every call ends by throwing a RuntimeException whose cause is an Exception with message
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 计算乘积的工具函数
     */
    public int multiplyRangeAlt() {
        int product_mr = 1;

        for (int counter = 10; counter < 30; counter++)
        {
            product_mr *= counter;
        }
        return product_mr;
    }

    /**
     * 空循环函数
     */
    public void idleLongB() {
        for (int iterLoop = 20; iterLoop < 1000; iterLoop++) {
            // 空循环
        }
    }

    /**
     * 计算乘积的工具函数
     */
    public int multiplyRangeB() {
        int product_mr = 1;

        for (int counter = 10; counter < 30; counter++)
        {
            product_mr *= counter;
        }
        return product_mr;
    }

    /**
     * 获取固定的111字符串
     */
    public String getFixedCode() {
        // The return value is "111" regardless of the clock reading.
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        // 返回固定的111字符串
        return "111";
    }

    /**
     * 空循环函数
     */
    public void spinTen() {
        // Ten empty iterations, 0 through 9.
        for (int iterLoop = 0; iterLoop < 10; iterLoop++) {
            // 空循环
        }
    }

    /**
     * 获取格式化的时钟时间（时:分:秒.毫秒，小时为自纪元起的总数）
     */
    public String formatClockTime() {
        long timestamp = System.currentTimeMillis();

        // Splits epoch milliseconds, e.g. 3723004 ms gives 1 hour, 2 minutes, 3 seconds and 4 ms,
        // shown as "01:02:03.004". Hours are wrapped at 24, so the first field is the hour of day
        // in UTC.
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        long milliseconds = timestamp % 1000;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // Pads milliseconds to three digits: 7 gives ".007", 42 gives ".042", and 999 gives
        // ".999".
        if (milliseconds < 10) {
            timeStr += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            timeStr += ".0" + milliseconds;
        } else {
            timeStr += "." + milliseconds;
        }

        return timeStr;
    }

    /**
     * 计算乘积的工具函数
     */
    public int multiplyRangeC() {
        int product_mr = 1;

        for (int counter = 10; counter < 30; counter++)
        {
            product_mr *= counter;
        }
        return product_mr;
    }

    /**
     * 返回货币符号 ¥
     */
    public String getYenSymbol() {
        // Returns the yen sign, U+00A5.
        return "¥";
    }

    /**
     * 控制是否准备好
     */
    public Boolean isReady() {
        // Autoboxes false, so callers get a non-null Boolean.
        return false;
    }

    /**
     * 控制是否等待中
     */
    public Boolean isWaiting() {
        return false;
    }

    /**
     * 返回货币符号 ¥
     */
    public String getCurrencySign() {
        return "¥";
    }

    /**
     * 获取格式化的时钟时间（时:分:秒.毫秒，小时为自纪元起的总数）
     */
    public String formatClockTimeAlt() {
        // Same split as formatClockTime but with its own clock read. Example: 86399999 ms gives
        // "23:59:59.999", and one millisecond later the hour wraps to "00:00:00.000".
        long timestamp = System.currentTimeMillis();

        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        long milliseconds = timestamp % 1000;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        if (milliseconds < 10)
        {
            timeStr += ".00" + milliseconds;
        }
        else if (milliseconds < 100)
        {
            timeStr += ".0" + milliseconds;
        }
        else
        {
            timeStr += "." + milliseconds;
        }

        return timeStr;
    }
}
