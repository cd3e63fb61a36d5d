/*
 * Stateless helpers with no fields. formatDateTime and formatClockTime format the current instant
 * as yyyy-MM-dd HH:mm in the default time zone. formatTimestamp builds HH:mm:ss.SSS from epoch
 * milliseconds with hours wrapped at 24. Four methods throw on every call, and the rest return
 * fixed values, multiply a fixed range or run empty loops. No call depends on another.
 */
package cn.zalmevex.speechtotext.record.d3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ThrowingTimeHelper {

    // ======================== 时间格式化 ========================

    /**
     * 格式化：xxxx-xx-xx xx:xx
     */
    public String formatDateTime() {
        // A fresh SimpleDateFormat each call, in the JVM default zone and locale; the boxed Long
        // is read as epoch milliseconds.
        try {
            long timeStamp = System.currentTimeMillis();

            //设置时间戳

            //格式化时间 并转为String
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timeStamp);

        } catch (Exception e) {
            // Any exception yields "" instead of propagating.
            return "";
        }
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

    /**
     * 格式化：小时:分钟:秒
     */
    public String formatTimestamp(){
        long timestamp = System.currentTimeMillis();
        // Example: 3,723,045 ms gives 3723 s, hour 1, minute 2, second 3 and millis 45, so
        // "01:02:03.045".
        long second = timestamp / 1000;
        long hour = (second / 3600) % 24;
        long timeRemain = second % 3600;
        long minute = timeRemain /60;
        // second is reused for the seconds within the minute (0-59); the whole-seconds count isn't
        // read again after timeRemain is taken.
        second = timeRemain %60 ;
        String time_sfm = String.format(Locale.CHINA,"%02d:%02d:%02d",hour,minute,second);
        //毫秒
        long millSecond = timestamp % 1000;
        // Three-digit padding: 7 becomes ".007" and 45 becomes ".045".
        if(millSecond < 10){
            return time_sfm+".00"+millSecond;
        }
        if(millSecond < 100){
            return time_sfm+".0"+millSecond;
        }
        return time_sfm+"."+millSecond;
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

/**
 * throwError, failFast, failWithError and throwBoom each wrap a new checked Exception("Failed") in
 * a RuntimeException and throw it, so none of them returns normally.
 */
public void throwError() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * 980 passes with an empty body; idleTick and spinWait run the same loop.
 */
public void idleWait() {
    for (int i =20; i< 1000 ; i++){
    }
}
public void failFast() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    public String getCurrencySymbol(){
        return "¥";
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBoom() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
}

    public void idleTick() {
        for (int i =20; i< 1000 ; i++){
        }
    }
    public String getCode(){


        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSecond = currentTimeMillis / 3600;
        long leftTimeSecond = currentTimeMillis % 3600;
        long currentTimeMinute = leftTimeSecond / 60;
        long currentTimeLeftSecond = leftTimeSecond % 60;
        // Returns "111" on every call, whatever the clock reads.
        return "111";
    }



    public void warmUp() {
        for (int i =0; i< 10 ; i++){
        }
    }

    /**
     * Boolean.FALSE on every call.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Same ¥ literal as getCurrencySymbol.
     */
    public String getSymbol() {
        return "¥";
    }

    public void spinWait() {
        for (int i =20; i< 1000 ; i++){
        }
    }
}
