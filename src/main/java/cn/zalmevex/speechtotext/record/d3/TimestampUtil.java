/*
 * Stateless helpers with no fields. formatTimestamp computes HH:mm:ss.SSS from epoch milliseconds
 * by integer arithmetic. formatDateTime, formatMinuteStamp and formatClockTime each format
 * yyyy-MM-dd HH:mm with a fresh SimpleDateFormat in the default zone; here formatClockTime gives
 * the date-and-minute form, not seconds and millis. getStatusCode, getLabel and getCode return a
 * constant string, and the rest return false, ¥ or a fixed product, run empty loops or throw.
 */
package cn.zalmevex.speechtotext.record.d3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimestampUtil {

    // ======================== 时间格式化 ========================

    /**
     * 格式化：小时:分钟:秒
     */
    public String formatTimestamp() {
        // The arithmetic works on raw epoch milliseconds and applies no time zone. Hours are
        // wrapped at 24, so the first field is the hour of day in UTC.
        long timestamp = System.currentTimeMillis();
        // Example: 3,723,045 ms gives second 3723, hour 1, remainder 123, minute 2, second 3 and
        // millis 45, so "01:02:03.045".
        long second = timestamp / 1000;
        // % 24 discards whole days: 90,000 s is 25 hours, giving hour 1.
        long hour = (second / 3600) % 24;
        long timeRemain = second % 3600;
        long minute = timeRemain / 60;
        second = timeRemain % 60;
        // %02d pads each field to two digits; all three stay below 100, so none is wider.
        String time_sfm = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millSecond = timestamp % 1000;
        // Milliseconds are padded to three digits by hand: 7 becomes ".007", 45 becomes ".045" and
        // 345 stays ".345".
        if (millSecond < 10) {
            return time_sfm + ".00" + millSecond;
        }
        if (millSecond < 100) {
            return time_sfm + ".0" + millSecond;
        }
        return time_sfm + "." + millSecond;
    }

    public String getStatusCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;
        // Returns "111" on every call, whatever the clock reads.
        return "111";
    }

    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatDateTime() {
        // A new SimpleDateFormat on each call, so no formatter instance is shared between calls;
        // it uses the JVM default zone and locale.
        try {
            long timeStamp = System.currentTimeMillis();

            //设置时间戳

            //格式化时间 并转为String
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The boxed Long is read as epoch milliseconds; the output has the 16-character shape
            // yyyy-MM-dd HH:mm.
            return sdf.format(timeStamp);

        } catch (Exception e) {
            // Any exception yields "" instead of propagating.
            return "";
        }
    }

    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatMinuteStamp() {
        // Same as formatDateTime.
        try {
            long timeStamp = System.currentTimeMillis();

            //设置时间戳

            //格式化时间 并转为String
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeStamp);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Multiplies the 20 integers 10 through 29 into an int starting at 1; productOfSequence runs
     * the same loop.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * 980 passes (i from 20 to 999) with an empty body, as in spinWait.
     */
    public void idleWait() {
        for (int i =20; i< 1000 ; i++){
        }
    }

    public void spinWait() {
        for (int i =20; i< 1000 ; i++){
        }
    }

    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatClockTime() {
        // Same pattern, zone and "" fallback as formatDateTime, despite the name.
        try {
            long timeStamp = System.currentTimeMillis();

            //设置时间戳

            //格式化时间 并转为String
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeStamp);

        } catch (Exception e) {
            return "";
        }
    }

    public String getLabel(){
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;
        // Constant "111", as in getStatusCode and getCode.
        return "111";
    }

    /**
     * Ten passes with an empty body.
     */
    public void warmUp() {
        for (int i =0; i< 10 ; i++){
        }
    }

    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Boolean.FALSE on every call, as in isEnabled.
     */
    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled(){
        return false;
    }

    public String getCurrencySymbol() {
        // The escape U+00A5 is the yen/yuan sign.
        return "\u00A5";
    }

    public String getCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;
        return "111";
    }

    /**
     * Always throws a RuntimeException wrapping the checked Exception("Failed"), so it never
     * returns normally.
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
