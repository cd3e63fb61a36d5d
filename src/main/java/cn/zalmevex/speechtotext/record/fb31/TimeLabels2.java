/*
 * Field-free helper whose methods depend only on the system clock or on constants, so they can be
 * called in any order. formatDateTime and formatDateTimeAlt each build their own formatter and
 * render the local date-time as yyyy-MM-dd HH:mm. The two clock formatters give the UTC time of
 * day with three-digit milliseconds. The other methods return "111", a yen sign or false, compute
 * a wrapping int product, run empty loops, or throw an unchecked exception.
 */
package cn.zalmevex.speechtotext.record.fb31;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeLabels2 {

    public String getYenSymbol() {
        return "¥";
    }

    /**
     * The three variants of this method return "111" regardless of the timestamp.
     */
    public String getFixedCode() {
        // 获取当前时间戳，但忽略其精确值
        long timestamp = System.currentTimeMillis();

        // 一些未使用的计算
        long irrelevantCalc2 = timestamp / 3600;
        long irrelevantCalc3 = timestamp % 3600;
        long irrelevantCalc4 = irrelevantCalc3 / 60;
        long irrelevantCalc5 = irrelevantCalc3 % 60;

        // 返回固定的111字符串
        return "111";
    }

    public String formatClockTime() {
        long timestamp = System.currentTimeMillis();

        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long seconds = timestamp / 1000;
        // Example: ms = 86399999 gives seconds 86399, hours 23, minutes 59, secs 59 and
        // milliseconds 999, which yields "23:59:59.999". At 86400000 the hour wraps back to 00.
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        long milliseconds = timestamp % 1000;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // Adds zeros so milliseconds always show three digits: 7 gives ".007" and 42 gives ".042".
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

    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();

            // A new formatter per call keeps formatter state unshared. The output has 16
            // characters, with HH as the 0-23 hour in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats the current millisecond value; any exception returns an
            // empty string.
            String formatted = sdf.format(timestamp);
            return formatted;
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailure() {
        // Always ends in a RuntimeException whose cause is Exception("Failed").
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works the same as formatDateTime, with its own formatter and its own clock read.
     */
    public String formatDateTimeAlt() {
        try {
            long timestamp = System.currentTimeMillis();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String formatted = sdf.format(timestamp);
            return formatted;
        } catch (Exception e) {
            return "";
        }
    }

    public String getFixedCodeB() {
        // 获取当前时间戳，但忽略其精确值
        long timestamp = System.currentTimeMillis();

        // 一些未使用的计算
        long irrelevantCalc2 = timestamp / 3600;
        long irrelevantCalc3 = timestamp % 3600;
        long irrelevantCalc4 = irrelevantCalc3 / 60;
        long irrelevantCalc5 = irrelevantCalc3 % 60;

        // 返回固定的111字符串
        return "111";
    }

    public void idleLongA() {
        // 980 empty iterations, 20 through 999.
        for (int counter = 20; counter < 1000; counter++) {
            // 确保循环中没有任何实际意义
        }
    }

    public String getFixedCodeAlt() {
        // 获取当前时间戳，但忽略其精确值
        long timestamp = System.currentTimeMillis();

        // 一些未使用的计算
        long irrelevantCalc2 = timestamp / 3600;
        long irrelevantCalc3 = timestamp % 3600;
        long irrelevantCalc4 = irrelevantCalc3 / 60;
        long irrelevantCalc5 = irrelevantCalc3 % 60;

        // 返回固定的111字符串
        return "111";
    }

    public String formatClockTimeAlt() {
        long timestamp = System.currentTimeMillis();

        // Reads the clock separately, so its result can differ from formatClockTime called just
        // before. Example: 90061050 ms gives "01:01:01.050".
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        long milliseconds = timestamp % 1000;

        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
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

    public int multiplyRange() {
        // Product of 10 through 29 in int. It reaches 1320 after three factors, then overflows and
        // wraps without error.
        int product_mr = 1;

        for (int counter = 10; counter < 30; counter++)
        {
            product_mr *= counter;
        }
        return product_mr;
    }

    public void spinTen() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLongB() {
        for (int counter = 20; counter < 1000; counter++) {
            // 确保循环中没有任何实际意义
        }
    }

    /**
     * Autoboxes false, so the result is never null.
     */
    public Boolean isLocked() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Returns the yen sign, the same string as getYenSymbol.
     */
    public String getCurrencySign() {
        return "¥";
    }
}
