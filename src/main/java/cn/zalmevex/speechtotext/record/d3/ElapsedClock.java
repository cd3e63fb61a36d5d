/*
 * Stateless clock helpers with no fields. formatTimestamp and formatClockTime build an
 * HH:mm:ss.SSS string from epoch milliseconds with integer arithmetic, with no time zone applied.
 * formatDateTime and formatMinuteStamp use SimpleDateFormat for yyyy-MM-dd HH:mm in the default
 * zone. The remaining methods return constants, multiply a fixed range, run empty loops or throw.
 * Each formatter reads the clock itself, so separate calls may describe different instants.
 */
package cn.zalmevex.speechtotext.record.d3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedClock {

    /**
     * 格式化：小时:分钟:秒
     */
    public String formatTimestamp(){
        long timestamp = System.currentTimeMillis();
        // Whole seconds since the epoch; the millisecond part is recovered below from timestamp %
        // 1000.
        long second = timestamp / 1000;
        // seconds/3600 counts hours since the epoch and % 24 keeps 0-23; for example, 90,000 s
        // gives 25 % 24 = 1.
        long hour = (second / 3600) % 24;
        // Seconds within the current hour (0-3599), then split into minute and second; 123 gives
        // minute 2 and second 3.
        long timeRemain = second % 3600;
        long minute = timeRemain /60;
        second = timeRemain %60 ;
        String time_sfm = String.format(Locale.CHINA,"%02d:%02d:%02d",hour,minute,second);
        //毫秒
        long millSecond = timestamp % 1000;
        // Milliseconds are zero-padded to three digits by hand: 5 becomes ".005", 50 becomes
        // ".050" and 500 stays ".500".
        if(millSecond < 10){
            return time_sfm+".00"+millSecond;
        }
        if(millSecond < 100){
            return time_sfm+".0"+millSecond;
        }
        return time_sfm+"."+millSecond;
    }

    /**
     * Returns Boolean.FALSE on every call, as does isReady.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Multiplies the 20 integers 10 through 29 into an int starting at 1, so the result is the
     * same on every call.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    /**
     * 980 passes (i from 20 to 999) with an empty body; spinWait, pauseBriefly and idleTick run
     * the same loop.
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
     * Always throws a RuntimeException wrapping the checked Exception("Failed").
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;
        // Returns the constant "111" whatever the clock reads.
        return "111";
    }

    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatDateTime() {
        // A new SimpleDateFormat per call, in the JVM default zone and locale; HH is the 0-23
        // local hour.
        try {
            long timeStamp = System.currentTimeMillis();

            //设置时间戳

            //格式化时间 并转为String
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeStamp);

        } catch (Exception e) {
            // Failures give "" rather than an exception.
            return "";
        }
    }

    public void warmUp() {
        for (int i =0; i< 10 ; i++){
        }
    }

    /**
     * Returns the ¥ sign.
     */
    public String getCurrencySymbol(){
        return "¥";
    }
    /**
     * 格式化：小时:分钟:秒
     */
    public String formatClockTime() {
        // Same arithmetic as formatTimestamp, so 3,723,045 ms yields "01:02:03.045".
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

    public void pauseBriefly() {
        for (int i =20; i< 1000 ; i++){
        }
    }

    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatMinuteStamp() {
        // Same pattern, zone and "" fallback as formatDateTime.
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

    public void idleTick() {
        for (int i =20; i< 1000 ; i++){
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

}
