/*
 * Stateless helpers with no fields. Two methods render the current clock reading as HH:mm:ss.SSS
 * using integer arithmetic on epoch milliseconds, and three render it as yyyy-MM-dd HH:mm through
 * SimpleDateFormat. The rest return fixed values, multiply a fixed range or run empty loops. Each
 * clock method reads System.currentTimeMillis() itself, so no call depends on another and calls
 * can come in any order. Two calls in a row may see different instants.
 */
package cn.zalmevex.speechtotext.record.d3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {

    // ======================== 时间格式化 ========================
    public String formatClock(){
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long timestamp;
        timestamp = System.currentTimeMillis();
        // Integer division truncates, so for a non-negative epoch reading this keeps whole seconds
        // and drops the milliseconds, which are taken again below from timestamp % 1000.
        long second = timestamp / 1000;
        // Example: 3,723,045 ms gives second 3723, hour 3723/3600 = 1, remainder 123, minute 2,
        // second 3 and millis 45, so the result is "01:02:03.045".
        long hour = (second / 3600) % 24;
        long timeRemain = second % 3600;
        long minute = timeRemain /60;
        second = timeRemain %60 ;
        // %02d pads each field to two digits; hour is below 24 and minute and second are below 60,
        // so no field needs more than two.
        String time_sfm = String.format(Locale.CHINA,"%02d:%02d:%02d",hour,minute,second);
        //毫秒
        long millSecond = timestamp % 1000;
        // Milliseconds are padded to three digits by hand: 7 becomes ".007", 45 becomes ".045" and
        // 345 stays ".345".
        if(millSecond < 10){
            return time_sfm+".00"+millSecond;
        }
        if(millSecond < 100){
            return time_sfm+".0"+millSecond;
        }
        return time_sfm+"."+millSecond;
    }

    /**
     * Returns Boolean.FALSE on every call through autoboxing, never null.
     */
    public Boolean isActive() {
        return false;
    }

    /**
     * 格式化：小时:分钟:秒
     */
    public String formatTimestamp(){
        // Same arithmetic as formatClock, so 3,723,045 ms also yields "01:02:03.045".
        long timestamp = System.currentTimeMillis();
        long second = timestamp / 1000;
        long hour = (second / 3600) % 24;
        long timeRemain = second % 3600;
        long minute = timeRemain / 60;
        second = timeRemain % 60;
        String time_sfm = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millSecond = timestamp % 1000;
        if (millSecond < 10) {
            return time_sfm + ".00" + millSecond;
        }
        if (millSecond < 100) {
            return time_sfm + ".0" + millSecond;
        }
        return time_sfm + "." + millSecond;
    }

    /**
     * Returns the yen/yuan sign written as the escape U+00A5.
     */
    public String getCurrencySymbol(){
        return "\u00A5";
    }


    /**
     * Multiplies the 20 integers 10 through 29 into an int that starts at 1; the bounds are fixed,
     * so every call returns the same value.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Runs 980 passes (i from 20 to 999) with an empty body and returns nothing.
     */
    public void idleWait() {
        for (int i =20; i< 1000 ; i++){
        }
    }



    /**
     * Same fixed loop as productFrom10To29, so both return the same int.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatDateTime() {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // calls. It uses the JVM default time zone and locale, so HH is the local 0-23 hour rather
        // than the UTC hour from formatClock.
        try {
            long timeStamp = System.currentTimeMillis();

            //设置时间戳

            //格式化时间 并转为String
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed to Long, which DateFormat.format(Object) accepts as epoch
            // milliseconds; the result has the 16-character shape yyyy-MM-dd HH:mm.
            return sdf.format(timeStamp);

        } catch (Exception e) {
            // Any exception during formatting yields the empty string instead of propagating to
            // the caller.
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void warmUp() {
        for (int i =0; i< 10 ; i++){
        }
    }

    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatMinuteStamp() {
        // Same pattern, zone and empty-string fallback as formatDateTime.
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
     * Same fixed loop as productFrom10To29.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }



    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatClockTime() {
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
    public String getCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;
        // The result is the constant "111" on every call, whatever the clock reads.
        return "111";
    }

    /**
     * Like isActive, this returns Boolean.FALSE on every call.
     */
    public Boolean isPaused() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }
}
