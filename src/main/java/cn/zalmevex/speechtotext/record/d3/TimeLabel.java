/*
 * Stateless helpers with no fields. formatClockTime renders the current clock reading as
 * HH:mm:ss.SSS with integer arithmetic. formatDateTime and formatMinuteStamp render it as
 * yyyy-MM-dd HH:mm with SimpleDateFormat in the default zone. All seven is* methods return false,
 * getCode returns a constant, and the rest return ¥, multiply a fixed range or loop with empty
 * bodies.
 */
package cn.zalmevex.speechtotext.record.d3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeLabel {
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
     * Like every is* method here, returns Boolean.FALSE, never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * The output is hours:minutes:seconds.millis from epoch time with no time zone, with hours
     * wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long timestamp = System.currentTimeMillis();
        // Example: 86,399,999 ms gives second 86,399, hour 23, remainder 3599, minute 59, second
        // 59 and millis 999, so "23:59:59.999".
        long second = timestamp / 1000;
        long hour = (second / 3600) % 24;
        long timeRemain = second % 3600;
        long minute = timeRemain /60;
        second = timeRemain %60 ;
        String time_sfm = String.format(Locale.CHINA,"%02d:%02d:%02d",hour,minute,second);
        //毫秒
        long millSecond = timestamp % 1000;
        // Milliseconds are padded to three digits: 7 becomes ".007", 45 becomes ".045" and 999
        // stays ".999".
        if(millSecond < 10){
            return time_sfm+".00"+millSecond;
        }
        if(millSecond < 100){
            return time_sfm+".0"+millSecond;
        }
        return time_sfm+"."+millSecond;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Multiplies the 20 integers 10 through 29 into an int starting at 1; fixed bounds give a
     * fixed result.
     */
    public int productFrom10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Ten passes with an empty body.
     */
    public void warmUp() {
        for (int i =0; i< 10 ; i++){
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isOpen() {
        return false;
    }

    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatDateTime() {
        // A new SimpleDateFormat per call, in the default zone and locale; HH is the 0-23 hour,
        // and any exception gives "".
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

    public Boolean isBusy() {
        return false;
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
     * 980 passes (i from 20 to 999) with an empty body.
     */
    public void idleWait() {
        for (int i =20; i< 1000 ; i++){
        }
    }
}
