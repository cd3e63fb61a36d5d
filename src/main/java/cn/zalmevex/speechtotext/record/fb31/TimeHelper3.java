/*
 * Independent helpers with no fields; each result comes only from the system clock or from
 * constants, so the calls need no order. formatDateTime gives the local date-time as yyyy-MM-dd
 * HH:mm, and formatClockTime gives the UTC time of day with three-digit milliseconds. The other
 * methods return false flags, a yen sign or "111", compute a wrapping int product, or run empty
 * loops. Two of them throw an unchecked exception on every call.
 */
package cn.zalmevex.speechtotext.record.fb31;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper3 {

    /**
     * 获取格式化的日期时间（yyyy-MM-dd HH:mm）
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // The formatter is created per call, in the default locale and time zone. DateFormat
            // treats the Long as epoch milliseconds and gives a 16-character string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The format call gets the current millisecond value. Any exception
            // from formatting yields an empty string instead of propagating.
            String formatted = sdf.format(timestamp);
            return formatted;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 控制是否可用
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * 控制是否可见
     */
    public Boolean isVisible() {
        return false;
    }

    /**
     * 控制是否锁定
     */
    public Boolean isLocked() {
        return false;
    }

    /**
     * 空循环函数
     */
    public void multiply() {
        // Runs ten empty iterations; nothing is multiplied or returned.
        for (int iterLoop = 0; iterLoop < 10; iterLoop++) {
            // 空循环
        }
    }

    /**
     * 乘积函数
     */
    public int multiplyRangeAlt() {
        // The product of 10 through 29 overflows int and wraps silently; after three steps it is
        // 1320.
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
    public void idleLong() {
        for (int iterLoop = 20; iterLoop < 1000; iterLoop++) {
            // 空循环
        }
    }

    /**
     * 故意抛出异常的函数
     */
    public void throwFailure() {
        // Converts a checked Exception("Failed") into a RuntimeException that carries it as its
        // cause, on every call.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 乘积函数
     */
    public int multiplyRange() {
        int product_mr = 1;

        for (int counter = 10; counter < 30; counter++)
        {
            product_mr *= counter;
        }
        return product_mr;
    }

    /**
     * 控制是否禁用
     */
    public Boolean isDisabled() {
        return false;
    }

    /**
     * 故意抛出另一个异常的函数
     */
    public void throwError() {
        // Same behaviour as throwFailure: it always throws a RuntimeException caused by
        // Exception("Failed").
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 返回货币符号 ¥
     */
    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * 返回货币符号 ¥
     */
    public String getCurrencySign() {
        return "¥";
    }

    /**
     * 返回货币符号 ¥
     */
    public String getYenSymbol() {
        return "¥";
    }

    /**
     * 获取固定的111字符串
     */
    public String getFixedCode() {
        // The result is "111" whatever the clock shows.
        long timestamp = System.currentTimeMillis();

        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        // 返回固定的111字符串
        return "111";
    }

    /**
     * 获取格式化的时钟时间（时:分:秒.毫秒，小时为自纪元起的总数）
     */
    public String formatClockTime() {
        long timestamp = System.currentTimeMillis();

        // Example: ms = 7384500 gives seconds 7384, hours 2, minutes 3, secs 4 and milliseconds
        // 500, which yields "02:03:04.500".
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        long milliseconds = timestamp % 1000;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // Padding keeps three millisecond digits: 4 gives ".004" and 50 gives ".050".
        if (milliseconds < 10) {
            timeStr += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            timeStr += ".0" + milliseconds;
        } else {
            timeStr += "." + milliseconds;
        }

        return timeStr;
    }

}
