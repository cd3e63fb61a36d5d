/*
 * Stateless helpers with no fields, so callers may invoke them in any order. formatDateTime,
 * formatDateLabel and formatDateStamp read the clock and format it as a local "yyyy-MM-dd HH:mm"
 * string, falling back to an empty string on any exception. formatClock instead renders the UTC
 * time of day down to milliseconds. The remaining members return fixed values ("111", "¥", false),
 * compute an int product, run empty counting loops, or throw an unchecked exception.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateHelper {
    /**
     * Builds a new formatter on each call in the device default time zone; any exception is
     * swallowed and yields an empty string.
     */
    public String formatDateTime() {
        try {
            long timestamp_ts = System.currentTimeMillis();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and DateFormat.format(Object) treats the Number as epoch
            // milliseconds.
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
     * Same local date-and-minute text as formatDateTime, with the same empty-string fallback.
     */
    public String formatDateLabel() {
        try {
            long timestamp_ts = System.currentTimeMillis();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(timestamp_ts);
        } catch (Exception e) {
        }

        return "";
    }

    // 短暂空转
    public void spinIdle() {
        // Counts from 20 to 999, that is 980 iterations with an empty body, and returns nothing.
        for (int idleStep = 20; idleStep < 1000; idleStep++) {
            // 忙等中
        }
    }

    // 获取静态标签
    public String getStaticLabel() {
        // Returns "111" regardless of the clock reading.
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
     * Local "yyyy-MM-dd HH:mm" of the call moment, or an empty string if formatting throws.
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
    /**
     * Returns the fixed string "¥", independent of locale.
     */
    public String getCurrencySymbol() {
        return "¥";
    }
    /**
     * Boxed false on every call, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    // 计算 10 到 29 的连乘积
    public int computeFactorial() {
        int factorial = 1;
        // int arithmetic wraps: the product is 980179200 after factor 17, and multiplying by 18
        // passes the int maximum, so from there only the low 32 bits survive.
        for (int factor = 10; factor < 30; factor++) {
            factorial *= factor;
        }
        return factorial;

    }
    public void spinShort() {
        for (int tick = 0; tick < 10; tick++) {
            // 忙等中
        }

    }
    /**
     * Never completes normally; the checked Exception becomes the cause of the thrown
     * RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Epoch-based clock string, with hours wrapped at 24 (UTC hour of day). Milliseconds are padded
     * to three digits, e.g. 9 -> ".009".
     */
    public String formatClock() {
        long timestamp_ts = System.currentTimeMillis();
        // Worked example for 3599999 ms: seconds is 3599, hours is 0, minutes is 59, seconds is 59
        // and the remainder is 999, giving "00:59:59.999".
        long seconds = timestamp_ts / 1000;
        long hours = (seconds / (3600L)) % 24;
        //小时之后剩余的时间
        long minuteRemains = seconds % (3600L);
        //小时之后剩余的时间有多少分钟
        long minutes = minuteRemains / (60);
        //获得分钟之后剩余的时间
        long secondsRemain = (minuteRemains) % 60;//获得秒数
        // A fixed locale keeps the digits independent of the device default; each field is
        // zero-padded to two places.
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
     * Same 980 empty iterations as spinIdle.
     */
    public void spinLong() {
        for (int idleStep = 20; idleStep < 1000; idleStep++) {
            // 忙等中
        }

    }
    public Boolean isDisabled() {
        return false;
    }
    /**
     * Returns "111" like getStaticCode.
     */
    public String getStaticAlt() {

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
}
