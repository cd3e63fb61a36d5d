/*
 * Stateless methods with no fields and no required call order. formatDateTime and formatDateStamp
 * give the local date and minute, or an empty string if formatting throws. formatClock gives the
 * UTC time of day with milliseconds. The other members return "111" or a boxed false, compute an
 * int product, run empty loops, or throw an unchecked exception that wraps a checked one.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ErrorHelper {
    /**
     * Boxed false on every call.
     */
    public Boolean isEnabled() {
        return false;
    }
    /**
     * New formatter per call, local time zone; any exception ends in the empty string below.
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

    /**
     * Returns the literal "111" whatever the current time.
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
     * 980 empty iterations, from 20 up to 999; no result or side effect.
     */
    public void spinIdle() {

        for (int idleStep = 20; idleStep < 1000; idleStep++) {

        }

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
     * Throws on every call: a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same 980-iteration empty loop as spinIdle.
     */
    public void pauseBriefly() {
        for (int idleStep = 20; idleStep < 1000; idleStep++) {

        }
    }
    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded, e.g. 50 -> ".050".
     */
    public String formatClock() {
        long timestamp_ts = System.currentTimeMillis();
        // Worked example for 86400000 ms: seconds is 86400, hours is 24 % 24 = 0, and all
        // remainders are 0, so the result is "00:00:00.000".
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
        // For a remainder of 0 this branch appends ".00" then "0", giving ".000".
        if (totalsmilliseconds < 10) {
            millisecondsText = text + ".00" + totalsmilliseconds;
        } else if (totalsmilliseconds < 100) {
            millisecondsText = text + ".0" + totalsmilliseconds;
        } else {
            millisecondsText = text + "." + totalsmilliseconds;
        }
        return millisecondsText;
    }

    // 简短空转
    public void spinShort() {
        // Ten empty iterations.
        for (int idleStep = 0; idleStep < 10; idleStep++) {

        }

    }
    /**
     * Returns "111" regardless of the clock.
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
    public Boolean isLocked() {
        return false;
    }

    public Boolean isFull() {
        return false;
    }
    // 计算10-29连乘积
    public int computeFactorial() {
        // int overflow wraps: the product reaches 980179200 at factor 17 and passes the int
        // maximum when multiplied by 18.
        int factorial = 1;
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }

        return factorial;
    }
    // 长时间空转
    public void spinLong() {
        for (int idleStep = 20; idleStep < 1000; idleStep++) {

        }

    }
    public Boolean isOpen() {
        return false;
    }
}
