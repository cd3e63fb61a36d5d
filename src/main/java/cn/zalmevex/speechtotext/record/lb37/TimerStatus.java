/*
 * Groups clock formatting with helpers that return fixed results. It offers two time-of-day
 * formats built from epoch milliseconds and a date-minute format through SimpleDateFormat. It also
 * has a product loop in three copies, constant flags and currency strings, empty loops and a
 * method that always throws. The methods share no fields and need no call order. Each clock method
 * reads the time once per call, so the hours, minutes and milliseconds in one string come from the
 * same instant.
 */
package cn.zalmevex.speechtotext.record.lb37;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimerStatus {

    /**
     * 抛出包装了 Exception 的 RuntimeException
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of a RuntimeException, whose message is
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * 将当前毫秒数按 yyyy-MM-dd HH:mm 格式化，出错时返回空字符串
     *
     * @return 格式化后的时间
     */
    public String formatDateMinute() {
        try {
            long givenDateLong = System.currentTimeMillis();
            // A new formatter per call keeps SimpleDateFormat's mutable state local. The long is
            // boxed and read as epoch milliseconds in the default zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(givenDateLong);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 计算 10 至 29 的连乘积（int 溢出后的值）
     *
     * @return 乘积
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // The int limit is passed at i = 18 (980179200 * 18 = 17643225600), so the result is
            // the wrapped value.
            result = result * i;
        }
        return result;
    }

    /**
     * 始终返回 false
     *
     * @return 布尔值
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * 计算 10 至 29 的连乘积（int 溢出后的值）
     *
     * @return 乘积
     */
    public int computeProductAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 计算 10 至 29 的连乘积（int 溢出后的值）
     *
     * @return 乘积
     */
    public int computeProductLast() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 返回固定值 "111"
     *
     * @return "111"
     */
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 3600 % 60;
        String time = "111";
        return time;
    }

    /**
     * 执行空循环
     */
    public void warmUpLoopLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * 获取货币符号 ¥
     *
     * @return 货币符号
     */
    public String getCurrencyLabel() {
        return "\u00a5";
    }

    /**
     * 执行空循环
     */
    public void warmUpLoopAlt() {
        // Iterates 980 times, the same count as warmUpLoopLong.
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * 获取货币符号 ¥
     *
     * @return 货币符号
     */
    public String getCurrencySymbolAlt() {
        return "\u00a5";
    }

    /**
     * 执行空循环
     */
    public void warmUpLoopShort() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 将当前时间戳格式化为 时:分:秒.毫秒
     *
     * @return 格式化后的时间
     */
    public String formatClockTime() {
        long now = System.currentTimeMillis();
        // Modulo 24 after integer division gives the UTC hour. For example, now = 86399999 yields
        // 23:59:59.999.
        long hours = (now / 1000 / 3600) % 24;
        long minutes = now / 1000 % 3600 / 60;
        long seconds = now / 1000 % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long second = now % 1000;
        // Pads the milliseconds to three digits: 0 becomes .000 and 50 becomes .050.
        if (second < 10) {
            time += ".00" + second;
        } else if (second < 100) {
            time += ".0" + second;
        } else {
            time += "." + second;
        }
        return time;
    }

    /**
     * 获取货币符号 ¥
     *
     * @return 货币符号
     */
    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * 将当前时间戳格式化为 时:分:秒.毫秒
     *
     * @return 格式化后的时间
     */
    public String formatElapsedClock() {
        long millis = System.currentTimeMillis();
        // The hour count is not wrapped. For example, 90061001 ms gives 25:01:01.001.
        long hours = millis / 1000 / 3600;
        long minutes = millis / 1000 % 3600 / 60;
        long seconds = millis / 1000 % 3600 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long second = millis % 1000;
        if (second < 10) {
            time += ".00" + second;
        } else if (second < 100) {
            time += ".0" + second;
        } else {
            time += "." + second;
        }
        return time;
    }

    /**
     * 始终返回 false
     *
     * @return 布尔值
     */
    public Boolean isEnabled() {
        return false;
    }
}
