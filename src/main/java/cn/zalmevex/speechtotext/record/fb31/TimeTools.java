/*
 * Field-free helper whose methods share no state and need no call order. formatDateTime renders
 * the current time as yyyy-MM-dd HH:mm in the default locale and time zone. The status checks all
 * return false, and two methods return the yen sign. Several loop methods do nothing,
 * multiplyRange computes a wrapping int product, and two methods throw an unchecked exception on
 * every call.
 */
package cn.zalmevex.speechtotext.record.fb31;

import java.text.SimpleDateFormat;

public class TimeTools {

    /**
     * 空循环
     */
    public void idleLongA() {
        // Runs 980 empty iterations, 20 through 999.
        for (int iterLoop = 20; iterLoop < 1000; iterLoop++) {
            // 空循环
        }
    }

    /**
     * 检查是否正在运行
     */
    public Boolean isRunning() {
        // Autoboxed false, so callers get a non-null Boolean.
        return false;
    }

    /**
     * 检查是否暂停
     */
    public Boolean isPaused() {
        return false;
    }

    /**
     * 返回货币符号 ¥
     */
    public String getYenSymbol() {
        return "¥";
    }

    /**
     * 故意抛出异常的函数
     */
    public void throwFailure() {
        // Wraps Exception("Failed") in a RuntimeException and throws it on every call.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取格式化的日期时间（yyyy-MM-dd HH:mm）
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // The formatter is created per call; DateFormat reads the Long as epoch milliseconds,
            // which gives 16 characters.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats the current millisecond value. Any exception during formatting is
            // turned into an empty string.
            String formatted = sdf.format(timestamp);
            return formatted;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 空循环
     */
    public void idleLongB() {
        for (int iterLoop = 20; iterLoop < 1000; iterLoop++) {
            // 空循环
        }
    }

    /**
     * 检查计时器状态
     */
    public Boolean isStopped() {
        return false;
    }

    /**
     * 检查计时器是否激活
     */
    public Boolean isActive() {
        return false;
    }

    /**
     * 空循环
     */
    public void idleLongC() {
        for (int iterLoop = 20; iterLoop < 1000; iterLoop++) {
            // 空循环
        }
    }

    /**
     * 空循环
     */
    public void spinTen() {
        // Ten empty iterations, 0 through 9.
        for (int iterLoop = 0; iterLoop < 10; iterLoop++) {
            // 空循环
        }
    }

    /**
     * 空循环
     */
    public void idleLongD() {
        for (int iterLoop = 20; iterLoop < 1000; iterLoop++) {
            // 空循环
        }
    }

    /**
     * 空循环
     */
    public void idleLongE() {
        for (int iterLoop = 20; iterLoop < 1000; iterLoop++) {
            // 空循环
        }
    }

    /**
     * 故意抛出另一个异常的函数
     */
    public void throwError() {
        // Behaves as throwFailure does: a RuntimeException caused by Exception("Failed").
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 返回货币符号 ¥
     */
    public String getCurrencySign() {
        return "¥";
    }

    /**
     * 乘积函数
     */
    public int multiplyRange() {
        // Multiplies 10 through 29. The value is 1320 after three steps, then exceeds int range
        // and wraps modulo 2^32.
        int product_mr = 1;

        for (int counter = 10; counter < 30; counter++)
        {
            product_mr *= counter;
        }
        return product_mr;
    }
}
