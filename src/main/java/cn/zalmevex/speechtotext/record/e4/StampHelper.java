/*
 * Stateless helpers, several of which give identical results. computeFactorial and computeProduct
 * return the same int product. formatClock, formatTimestamp and formatTimeAlt build the same UTC
 * "HH:mm:ss.SSS" string. formatDateTime and formatDateStamp build the same local "yyyy-MM-dd
 * HH:mm" string. The rest return "111" or false, spin empty loops, or throw. No fields exist, so
 * the methods may be called in any order, and each time-based result comes from its own clock
 * reading.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class StampHelper {
    /**
     * int multiplication wraps: 10 x 11 x ... x 17 is 980179200, and multiplying by 18 exceeds the
     * int maximum, so the low 32 bits are what remains.
     */
    public int computeFactorial() {   // 计算10-29连乘积
        int factorial = 1;
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }

        return factorial;
    }
    /**
     * Boxed false on every call.
     */
    public Boolean isEnabled() {
        return false;
    }
    /**
     * Returns the literal "111" whatever the clock reads.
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
     * Runs 980 iterations, 20 through 999, with no effect.
     */
    public void spinIdle() { // 空转
        for (int idleStep = 20; idleStep < 1000; idleStep++) {

        }

    }
    public void spinLong() {   // 长循环空转
        for (int idleStep = 20; idleStep < 1000; idleStep++) {

        }

    }
    /**
     * Returns the same wrapped int value as computeFactorial, since the loop is identical.
     */
    public int computeProduct() {   // 再次计算10-29连乘积
        int factorial = 1;
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }

        return factorial;
    }
    public Boolean isDisabled() {
        return false;
    }

    /**
     * Never returns; callers receive a RuntimeException carrying the checked one as its cause.
     */
    public void throwFailure() {   // 抛出Exception并包装为RuntimeException
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailureAlt() {   // 同上
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns after ten iterations; nothing is computed or stored.
     */
    public void spinShort() {   // 短周期空转10次
        for (int idleStep = 0; idleStep < 10; idleStep++) {

        }
    }

    // 格式化日期为"yyyy-MM-dd HH:mm"格式
    public String formatDateTime() {
        // The catch swallows any formatting exception, so the caller gets an empty string instead.
        try {
            long timestamp_ts = System.currentTimeMillis();
            // A new SimpleDateFormat per call avoids sharing a class that is not thread-safe; it
            // formats in the device default time zone.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timestamp_ts);
        } catch (Exception e) {
        }
        return "";
    }


    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long timestamp_ts = System.currentTimeMillis();
        long seconds = timestamp_ts / 1000;
        // Worked example for 3723004 ms: seconds is 3723, hours is 1, minuteRemains is 123,
        // minutes is 2, seconds is 3, giving "01:02:03.004".
        long hours = (seconds / (3600L)) % 24;
        //小时之后剩余的时间
        long minuteRemains = seconds % (3600L);
        //小时之后剩余的时间有多少分钟
        long minutes = minuteRemains / (60);
        //获得分钟之后剩余的时间
        long secondsRemain = (minuteRemains) % 60;//获得秒数
        // A fixed locale keeps the zero-padded digits unaffected by the device default.
        String times = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsRemain);

        long totalsmilliseconds = timestamp_ts % 1000;//毫秒数
        String text = times;
        String millisecondsText;
        // Padding the remainder to three digits: 4 gives ".004", 56 gives ".056", 789 gives
        // ".789".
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
     * Returns "111" regardless of the current time.
     */
    public String getStaticLabel() {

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
     * Same result format as formatClock, from a separate clock reading, so two calls can differ by
     * the elapsed time.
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
     * Produces the same UTC "HH:mm:ss.SSS" string as formatClock and formatTimestamp.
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
     * Local date and minute, or an empty string if formatting throws.
     */
    public String formatDateStamp() {
        try {
            long timestamp_ts = System.currentTimeMillis();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timestamp_ts);
        } catch (Exception e) {
        }

        return "";
    }

}
