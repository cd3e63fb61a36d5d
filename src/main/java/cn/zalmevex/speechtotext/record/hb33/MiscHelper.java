/*
 * Stateless helpers that read the system clock or return fixed values. formatClockTimeMillis and
 * formatTimeOfDay build the same HH:mm:ss.SSS string in UTC from epoch arithmetic. The status
 * methods return the constant "111", the currency methods return the yen sign, and each
 * is-prefixed method returns false. There are no fields, so calls share no state and their order
 * does not matter.
 */
package cn.zalmevex.speechtotext.record.hb33;

import java.util.Locale;

public class MiscHelper {
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Same HH:mm:ss.SSS layout as formatTimeOfDay. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatClockTimeMillis() {
        final long currentMs = System.currentTimeMillis();

        final long totalSeconds = currentMs / 1000;
        final long hour = (totalSeconds / 3600) % 24;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        // Locale.CHINA does not change the digits here; %02d zero-pads each field to two digits.
        final String dateStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);

        final long millisecond = currentMs % 1000;
        // The branches add leading zeros so the fraction always has three digits, so 7 ms gives
        // ".007" and 42 ms gives ".042".
        if (millisecond < 10) {
            return dateStr + ".00" + millisecond;
        }else if (millisecond < 100) {
            return dateStr + ".0" + millisecond;
        } else {
            return dateStr + "." + millisecond;
        }

    }

    public String getStatusCode() {
        // The clock is read, but the result does not depend on it: every call returns "111".
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public int computeProductRange() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, so the product wraps rather than throwing
        // once it exceeds Integer.MAX_VALUE.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void waitLong() {
        // The empty loop body changes no state and the method returns nothing.
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isActive() {
        // Autoboxes to Boolean.FALSE, so callers receive a non-null value.
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTimeOfDay() {
        final long currentMs = System.currentTimeMillis();

        // 转换为秒，计算时分秒
        final long totalSeconds = currentMs / 1000;
        final long hour = (totalSeconds / 3600) % 24;        // 小时
        final long minute = (totalSeconds % 3600) / 60; // 分钟
        final long second = totalSeconds % 60;         // 秒
        final String dateStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);

        // 处理毫秒部分
        final long millisecond = currentMs % 1000;
        // 格式化为三位数毫秒
        if (millisecond < 10) {
            return dateStr + ".00" + millisecond;
        }else if (millisecond < 100) {
            return dateStr + ".0" + millisecond;
        } else {
            return dateStr + "." + millisecond;
        }

    }

    public String getStatusLabel() {
        // Always returns "111", matching getStatusCode and getStatusCodeSecondary.
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    public void waitBriefly() {
        // Ten empty iterations; no state changes and nothing is returned.
        for (int i = 0; i < 10; i++) {}
    }

    public Boolean isReady() {
        return false;
    }

    public String getStatusCodeSecondary() {
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isOpen() {
        return false;
    }

    public Boolean isFinished() {
        return false;
    }

    public Boolean isLoaded() {
        return false;
    }
}
