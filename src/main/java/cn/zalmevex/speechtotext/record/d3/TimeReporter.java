/*
 * Stateless helpers with no fields. formatTimestamp and formatClockTime compute HH:mm:ss.SSS from
 * epoch milliseconds with hours wrapped at 24. formatDateTime uses SimpleDateFormat for yyyy-MM-dd
 * HH:mm in the default zone. getCode, getVersion and getLabel return a constant string, and
 * failWithError and failFast always throw. The rest return false, ¥ or a fixed product, or run
 * empty loops.
 */
package cn.zalmevex.speechtotext.record.d3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeReporter {

/**
 * Always throws: the checked Exception("Failed") is wrapped in a RuntimeException, which callers
 * can catch and unwrap through getCause().
 */
public void failWithError() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
    /**
     * Ten passes with an empty body.
     */
    public void warmUp() {
        for (int i =0; i< 10 ; i++){
        }
    }

    /**
     * 格式化：小时:分钟:秒
     */
    public String formatTimestamp(){
        // No time zone is applied, so hour is the UTC hour of day and can differ from the HH that
        // formatDateTime prints for the same instant.
        long timestamp = System.currentTimeMillis();
        long second = timestamp / 1000;
        // % 24 discards whole days: 90,000 s is 25 hours, so hour becomes 1.
        long hour = (second / 3600) % 24;
        long timeRemain = second % 3600;
        long minute = timeRemain /60;
        second = timeRemain %60 ;
        String time_sfm = String.format(Locale.CHINA,"%02d:%02d:%02d",hour,minute,second);
        //毫秒
        long millSecond = timestamp % 1000;
        // Three-digit padding of millis: 7 becomes ".007", 45 becomes ".045" and 345 stays ".345".
        if(millSecond < 10){
            return time_sfm+".00"+millSecond;
        }
        if(millSecond < 100){
            return time_sfm+".0"+millSecond;
        }
        return time_sfm+"."+millSecond;
    }

    public String getCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;
        // Returns "111" on every call; getVersion and getLabel do the same.
        return "111";
    }

    public String getVersion(){
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;
        return "111";
    }

    public Boolean isEnabled(){
        return false;
    }

    /**
     * 980 passes with an empty body.
     */
    public void idleWait() {
        for (int i =20; i< 1000 ; i++){
        }
    }

    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatDateTime() {
        // A new SimpleDateFormat per call, in the default zone and locale.
        try {
            long timeStamp = System.currentTimeMillis();

            //设置时间戳

            //格式化时间 并转为String
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed to Long, which DateFormat.format(Object) treats as epoch
            // milliseconds.
            return sdf.format(timeStamp);

        } catch (Exception e) {
            // Any exception yields "" instead of propagating.
            return "";
        }
    }

    public Boolean isReady(){
        return false;
    }

    /**
     * Same as failWithError: always throws a RuntimeException whose cause is Exception("Failed").
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getLabel(){
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;
        return "111";
    }

    /**
     * 格式化：小时:分钟:秒
     */
    public String formatClockTime() {
        // Same arithmetic as formatTimestamp: 3,723,045 ms yields "01:02:03.045".
        long timestamp = System.currentTimeMillis();
        long second = timestamp / 1000;
        long hour = (second / 3600) % 24;
        long timeRemain = second % 3600;
        long minute = timeRemain /60;
        second = timeRemain %60 ;
        String time_sfm = String.format(Locale.CHINA,"%02d:%02d:%02d",hour,minute,second);
        //毫秒
        long millSecond = timestamp % 1000;
        if(millSecond < 10){
            return time_sfm+".00"+millSecond;
        }
        if(millSecond < 100){
            return time_sfm+".0"+millSecond;
        }
        return time_sfm+"."+millSecond;
    }

    public String getCurrencySymbol(){
        return "¥";
    }

    /**
     * isPaused, isActive, isEnabled and isReady all return Boolean.FALSE.
     */
    public Boolean isPaused(){
        return false;
    }

    public Boolean isActive(){
        return false;
    }

    /**
     * Multiplies the 20 integers 10 through 29 into an int starting at 1.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

}
