/*
 * Groups stateless utility methods that share no fields, so any instance can serve any call in any
 * order. formatClock, getStaticLabel and formatDateStamp read System.currentTimeMillis and turn it
 * into a UTC time of day with milliseconds. formatDateTime, formatTimestamp, formatDateAlt and
 * formatTimeAlt render the local date and minute through SimpleDateFormat. The remaining members
 * return the fixed string "111" or a boxed false, compute an int product, run empty loops, or
 * throw an unchecked exception. Every time-based result reflects the moment of its own call, so
 * two calls in a row can differ.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockHelper {
    /**
     * Returns the literal "111" whatever the current time; the clock reading below does not change
     * the result.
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
     * Returns a boxed Boolean that is false on every call, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Epoch-based "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClock() {
        long timestamp_ts = System.currentTimeMillis();
        // Converting to whole seconds first means hours, minutes and seconds below are counted in
        // seconds, and the % 24 reduces the hour count since the epoch to an hour of the UTC day.
        long seconds = timestamp_ts / 1000;
        // Worked example for a reading of 90061005 ms: seconds is 90061, hours is 25 % 24 = 1,
        // minuteRemains is 61, so minutes and seconds are both 1 and the result is "01:01:01.005".
        long hours = (seconds / (3600L)) % 24;
        //小时之后剩余的时间
        long minuteRemains = seconds % (3600L);
        //小时之后剩余的时间有多少分钟
        long minutes = minuteRemains / (60);
        //获得分钟之后剩余的时间
        long secondsRemain = (minuteRemains) % 60;//获得秒数
        // A fixed locale keeps the %02d fields independent of the device default locale; each
        // field is zero-padded to two digits, e.g. 5 becomes "05".
        String times = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsRemain);

        long totalsmilliseconds = timestamp_ts % 1000;//毫秒数
        String text = times;
        String millisecondsText;
        // The three branches pad the 0..999 millisecond remainder to three digits: 7 gives ".007",
        // 42 gives ".042", and 999 stays ".999".
        if (totalsmilliseconds < 10) {
            millisecondsText = text + ".00" + totalsmilliseconds;
        } else if (totalsmilliseconds < 100) {
            millisecondsText = text + ".0" + totalsmilliseconds;
        } else {
            millisecondsText = text + "." + totalsmilliseconds;
        }
        return millisecondsText;
    }

    public Boolean isDisabled() {
        return false;
    }
    /**
     * Never returns normally: the checked Exception is wrapped in a RuntimeException with it as
     * the cause, so callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 计算 10 到 29 的连乘积
    public int computeFactorial() {
        // The multiplications are done in int and wrap on overflow: the running product is
        // 980179200 after factor 17, and multiplying by 18 passes the int range, so from then on
        // only the low 32 bits are kept.
        int factorial = 1;
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }
        return factorial;
    }

    // 格式化日期为"yyyy-MM-dd HH:mm"格式
    public String formatDateTime() {
        try {
            long timestamp_ts = System.currentTimeMillis();
            // A new formatter per call avoids sharing a SimpleDateFormat, which is not
            // thread-safe; it uses the device default time zone, unlike the UTC hour in
            // formatClock.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and DateFormat.format(Object) accepts a Number as epoch
            // milliseconds.
            return simpleDateFormat.format(timestamp_ts);
        } catch (Exception e) {
        }

        // Reached only when formatting throws, since the exception is swallowed above.
        return "";
    }

    /**
     * Returns the literal "111", the same as getStaticCode, whatever the clock says.
     */
    public String formatDateLabel() {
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
     * Builds the same UTC "HH:mm:ss.SSS" string as formatClock from its own fresh clock reading.
     */
    public String getStaticLabel() {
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

    // 简短空转（10次循环）
    public void spinShort() {
        // Ten iterations with an empty body; the method returns nothing and changes no state.
        for (int tick = 0; tick < 10; tick++) {
            // 忙等中
        }
    }

    /**
     * Same output as formatDateTime: local date and minute, or an empty string if formatting
     * throws.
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

    /**
     * Same UTC time-of-day string as formatClock, from a separate clock reading.
     */
    public String formatDateStamp() {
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
     * Local "yyyy-MM-dd HH:mm" text, or an empty string when formatting throws.
     */
    public String formatDateAlt() {
        try {
            long timestamp_ts = System.currentTimeMillis();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timestamp_ts);
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Boxed false on every call.
     */
    public Boolean isActive() {
        return false;
    }

    /**
     * Local date and minute in the default time zone; the catch turns any exception into an empty
     * string.
     */
    public String formatTimeAlt() {
        try {
            long timestamp_ts = System.currentTimeMillis();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timestamp_ts);
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Throws on every call, exactly like throwFailure.
     */
    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
