/*
 * Mostly methods that always throw a RuntimeException wrapping a checked Exception with the
 * message Failed. It also holds date formatting, a constant flag, a product loop and empty loops.
 * The class has no fields, so each method is independent and call order does not matter. A caller
 * of any throwFailure method must expect it never to return normally.
 */
package cn.zalmevex.speechtotext.record.lb37;

import java.text.SimpleDateFormat;

public class TimerFailureHarness {

    /**
     * 执行空循环
     */
    public void warmUpLoopLong() {
        // Loops 980 times (i from 20 to 999) with an empty body and no result.
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * 抛出包装了 Exception 的 RuntimeException
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception stays reachable through getCause, so handlers can test for
            // the message Failed there rather than on the wrapper.
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like throwFailure and throws a fresh wrapped Exception on every call.
     */
    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Same throw path again; nothing changes state before it.
     */
    public void throwFailureBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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
            // Format.format accepts the boxed long as epoch milliseconds and renders it in the JVM
            // default zone, to the minute.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(givenDateLong);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailureGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 将当前毫秒数按 yyyy-MM-dd HH:mm 格式化，出错时返回空字符串
     *
     * @return 格式化后的时间
     */
    public String formatDateMinuteAlt() {
        try {
            long givenDateLong = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(givenDateLong);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 始终返回 false
     *
     * @return 布尔值
     */
    public Boolean isActive() {
        return false;
    }

    /**
     * 执行空循环
     */
    public void warmUpLoopShort() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 计算 10 至 29 的连乘积（int 溢出后的值）
     *
     * @return 乘积
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // Reaches 980179200 after i = 17 and passes the int limit of 2147483647 at i = 18, so
            // the value returned is the wrapped one.
            result = result * i;
        }
        return result;
    }

    public void throwFailureDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 将当前毫秒数按 yyyy-MM-dd HH:mm 格式化，出错时返回空字符串
     *
     * @return 格式化后的时间
     */
    public String formatDateMinuteLast() {
        try {
            long givenDateLong = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(givenDateLong);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailureZeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureEta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
