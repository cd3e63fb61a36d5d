/*
 * Stateless helpers with no fields and no call order. formatDateTime, formatDateLabel,
 * formatDateStamp and formatTimestamp format the current moment as local "yyyy-MM-dd HH:mm",
 * falling back to an empty string on any exception. formatClock and formatTimeAlt give the UTC
 * time of day with milliseconds. The remaining members return false or "¥", compute the same
 * wrapped int product three ways, run empty loops, or throw.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TextHelper {
    /**
     * A new formatter per call, in the device default time zone; any exception falls through to
     * return "".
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
    // 格式化日期为"yyyy-MM-dd HH:mm"格式
    public String formatDateLabel() {
        // Same text and fallback as formatDateTime.
        try {
            long timestamp_ts = System.currentTimeMillis();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timestamp_ts);
        } catch (Exception e) {
        }

        return "";
    }
    /**
     * Boxed false on every call, never null.
     */
    public Boolean isEnabled() {
        return false;
    }
    public Boolean isDisabled() {
        return false;
    }


    /**
     * Epoch-based "hours:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClock() {
        long timestamp_ts = System.currentTimeMillis();
        // Worked example for 7322500 ms: seconds is 7322, hours is 2, minuteRemains is 122,
        // minutes is 2, seconds is 2, and the remainder is 500, giving "02:02:02.500".
        long seconds = timestamp_ts / 1000;
        long hours = (seconds / (3600L)) % 24;
        //小时之后剩余的时间
        long minuteRemains = seconds % (3600L);
        //小时之后剩余的时间有多少分钟
        long minutes = minuteRemains / (60);
        //获得分钟之后剩余的时间
        long secondsRemain = (minuteRemains) % 60;//获得秒数
        // A fixed locale keeps the two-digit, zero-padded fields independent of the device default
        // locale.
        String times = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsRemain);

        long totalsmilliseconds = timestamp_ts % 1000;//毫秒数
        String text = times;
        String millisecondsText;
        // Pads the 0..999 remainder to three digits: 3 gives ".003", 30 gives ".030", 300 gives
        // ".300".
        if (totalsmilliseconds < 10) {
            millisecondsText = text + ".00" + totalsmilliseconds;
        } else if (totalsmilliseconds < 100) {
            millisecondsText = text + ".0" + totalsmilliseconds;
        } else {
            millisecondsText = text + "." + totalsmilliseconds;
        }
        return millisecondsText;
    }

    public String formatDateStamp() {
        try {
            long timestamp_ts = System.currentTimeMillis();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timestamp_ts);
        } catch (Exception e) {
        }

        return "";
    }
    /**
     * The int product wraps once factor 18 is applied, having reached 980179200 after factor 17.
     */
    public int computeFactorial() {
        int factorial = 1;
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }

        return factorial;
    }
    /**
     * Same UTC time-of-day string as formatClock, from its own clock reading.
     */
    public String formatTimeAlt() {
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
     * Boxed false on every call.
     */
    public Boolean isActive() {
        return false;
    }
    // 简短空转（10次循环）
    public void spinShort() {

        // Returns after ten iterations with no effect.
        for (int debugLoop = 0; debugLoop < 10; debugLoop++) {
            // 繁琐空转，无功能
        }

    }
    // 计算10-29连乘积
    public int computeProduct() {
        // Yields the same wrapped int as computeFactorial, because the loop and its bounds are
        // identical.
        int factorial = 1;
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }

        return factorial;
    }
    // 同上
    public int computeRangeProduct() {
        // Same wrapped int result as computeFactorial and computeProduct.
        int factorial = 1;
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }

        return factorial;
    }
    /**
     * Fixed "¥", independent of locale.
     */
    public String getCurrencySymbol() {
        return "¥";
    }
    /**
     * Local date and minute in the default time zone, or "" when formatting throws.
     */
    public String formatTimestamp() {
        try {
            long timestamp_ts = System.currentTimeMillis();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timestamp_ts);
        } catch (Exception e) {
        }

        return "";
    }

    public void spinLong() {
        // 980 empty iterations, from 20 to 999.
        for (int debugLoop = 20; debugLoop < 1000; debugLoop++) {
            // 繁琐空转，无功能
        }

    }
    // 抛出Exception并包装为RuntimeException
    public void throwFailure() {
        // Never completes normally; the RuntimeException carries the checked Exception as its
        // cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
