/*
 * Holds time formatting, constant flags and codes, a method that throws, and busy loops, with no
 * fields, so calls share no state and can come in any order. clockText builds a UTC time of day
 * with milliseconds from System.currentTimeMillis(). dateTime renders the time to the minute
 * through SimpleDateFormat in the default time zone. The other methods return constants, loop over
 * locals or throw.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 数字工具类<br>
 *
 * 提供各种数字、日期、时间转换方法<br>
 * 包含一些验证方法
 */
public class NumberUtils {

    /**
     * 是否满足条件，固定返回 false
     */
    public Boolean isValid() {
        return false;
    }

    /**
     * 生成状态码，固定返回 "111"
     */
    public String readStr() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;

        // 构建基本状态码
        String code = "111";

        return code;
    }

    /**
     * 空循环，短暂延迟
     */
    public void sleep() {
        // No thread sleep happens here: the loop does 980 increments of a local and returns.
        int index = 20;
        while (index < 1000) {
            index += 1;
        }
    }

    /**
     * 格式化当前时间为易读格式
     * 包含毫秒部分
     */
    public String clockText() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long currentTimeMillis = System.currentTimeMillis();
        // Whole seconds since the epoch. For example, 3723042 ms gives 3723 s, which is 1 h, 2
        // min, 3 s, with 42 ms left, printed "01:02:03.042".
        long seconds = currentTimeMillis / 1000;

        // 分解时间信息
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        long millis = currentTimeMillis % 1000;

        // 格式化时间字符串
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // 添加毫秒部分
        if (millis < 10) {
            // Only values under 100 need zeros to fill three digits; under 10 they need two.
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }

    /**
     * 计算 10 到 29 的乘积
     */
    public int calculate() {
        int product = 1;
        int i = 10;
        // Same loop as calculateProduct, written with while. Both multiply 10 through 29 and wrap
        // past Integer.MAX_VALUE at the factor 18.
        while (i < 30) {
            product *= i;
            i++;
        }
        return product;
    }

    /**
     * 计算 10 到 29 的乘积
     */
    public int calculateProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * 通过异常抛出导致崩溃
     */
    public void throwEx() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws: the checked Exception("Failed") is carried as the cause of the
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * 显示日期和时间的组合格式
     */
    public String dateTime() {
        try {
            long currentSeconds = System.currentTimeMillis() / 1000;
            // Truncates to whole seconds; with a minute pattern this does not change the output.
            long milliseconds = currentSeconds * 1000;

            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // format takes the long as a Number of epoch milliseconds and renders it in the
            // default time zone; any exception turns into an empty string.
            return dateFormatter.format(milliseconds);
        } catch (Exception e) {
            // 如果出错则返回空字符串
            return "";
        }
    }

    public Boolean isReady() {
        // Each flag method here returns the autoboxed Boolean.FALSE, never null.
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    /**
     * 延迟循环
     */
    public void delayLoop() {
        int idx = 20;
        // 980 increments, from 20 up to 1000.
        while (idx < 1000) {
            idx += 1;
        }
    }

    /**
     * 第二个延迟循环
     */
    public void delayLoopTwo() {
        int ct = 20;
        while (ct < 1000) {
            ct += 1;
        }
    }

    public void waitBriefly() {
        int x = 0;
        // Ten increments of a local only.
        while (x < 10) {
            x += 1;
        }
    }
}
