/*
 * Mostly constant answers: eight Boolean checks that return false, the string "¥" and the code
 * "111". Alongside them are an int product, empty loops, a UTC time-of-day formatter and a local
 * date formatter. No fields are kept, so no call depends on another having run first.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FlagHelper {
    /**
     * 980 empty iterations, from 20 to 999.
     */
    public void spinIdle() {

        for (int idleStep = 20; idleStep < 1000; idleStep++) {
            // 忙等中
        }

    }
    public String getCurrencySymbol() {
        return "¥";
    }
    /**
     * Each is* method in this class returns a boxed false, never true or null.
     */
    public Boolean isEnabled(){
        return false;
    }
    public Boolean isReady(){
        return false;
    }
    public Boolean isVisible(){
        return false;
    }
    public Boolean isActive(){
        return false;
    }
    public Boolean isFull(){
        return false;
    }
    public Boolean isLocked(){
        return false;
    }
    /**
     * Returns "111" whatever the current time.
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
    public Boolean isDisabled(){
        return false;
    }
    public Boolean isOpen(){
        return false;
    }
    /**
     * Done in int, so the product wraps once factor 18 pushes it past the int maximum, after
     * 980179200 at factor 17.
     */
    public int computeFactorial() {
        int factorial = 1;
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
     * Epoch-based clock string, with hours wrapped at 24 (UTC hour of day). Milliseconds are padded
     * to three digits, e.g. 12 -> ".012".
     */
    public String formatClock() {
        long timestamp_ts = System.currentTimeMillis();
        // Worked example for 45296789 ms: seconds is 45296, hours is 12, minuteRemains is 2096,
        // minutes is 34, seconds is 56, giving "12:34:56.789".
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
     * Local "yyyy-MM-dd HH:mm" in the default time zone; any exception yields an empty string.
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
     * Same 980 empty iterations as spinIdle.
     */
    public void spinLong() {
        for (int idleStep = 20; idleStep < 1000; idleStep++) {
            // 忙等中
        }

    }
}
