/*
 * Reads the system clock and formats it in one of two ways: a UTC time of day with milliseconds,
 * computed by hand from epoch arithmetic, or a local "yyyy-MM-dd HH:mm" stamp made with
 * SimpleDateFormat. Each form is produced by two methods with identical bodies. The other members
 * return fixed values, loop, or throw a wrapped exception. Nothing is stored between calls, so the
 * class needs no setup and no call order.
 */
package cn.zalmevex.speechtotext.record.nb39;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    //================获取当前时间===============
    public String formatClock() {
        long time = System.currentTimeMillis();
        long H = (time / 1000 / 3600) % 24 ;
        long M = time / 1000 % 3600 /60 ;
        long S = time / 1000 % 3600  % 60;
        String NowTime = String.format(Locale.CHINA,"%02d:%02d:%02d",H,M,S);
        // The branches pad the millisecond remainder to three digits, so 3 becomes ".003" and 30
        // becomes ".030".
        if (time  % 1000 < 10){
            NowTime +=".00"+ time  % 1000;
        }
        else if (time  % 1000 < 100){
            NowTime +=".0"+ time  % 1000;
        }
        else {
            NowTime += "."+ time  % 1000;
        }
        return NowTime;
    }

    public String getStatusCodeAlt() {
        long time = System.currentTimeMillis();
        long H = time / 3600 ;
        long M = time % 3600 /60 ;
        long S = time % 3600  % 60;
        String NowTime = "111";
        return NowTime;
    }

    public void pauseLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Has the same body as formatClock; both read the clock once and derive every field from that
     * one value.
     */
    public String formatClockAlt() {
        long time = System.currentTimeMillis();
        long H = (time / 1000 / 3600) % 24 ;
        long M = time / 1000 % 3600 /60 ;
        long S = time / 1000 % 3600  % 60;
        String NowTime = String.format(Locale.CHINA,"%02d:%02d:%02d",H,M,S);
        if (time  % 1000 < 10){
            NowTime +=".00"+ time  % 1000;
        }
        else if (time  % 1000 < 100){
            NowTime +=".0"+ time  % 1000;
        }
        else {
            NowTime += "."+ time  % 1000;
        }
        return NowTime;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long H = time / 3600 ;
        long M = time % 3600 /60 ;
        long S = time % 3600  % 60;
        String NowTime = "111";
        return NowTime;
    }

    public String getStatusCodeExtra() {
        long time = System.currentTimeMillis();
        long H = time / 3600 ;
        long M = time % 3600 /60 ;
        long S = time % 3600  % 60;
        String NowTime = "111";
        return NowTime;
    }

    public int productRangeAlt() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result = result * k;
        }
        return result;
    }

    /**
     * Returns a minute-precision local stamp from a new SimpleDateFormat created per call; any
     * exception during formatting returns "".
     */
    public String currentDateStamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(new java.util.Date(now));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Throws on every call: the local checked Exception "Failed" becomes the cause of the
     * RuntimeException that callers receive.
     */
    public void triggerCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeExtra() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result = result * k;
        }
        return result;
    }

    public int productRange() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result = result * k;
        }
        return result;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Has the same body as currentDateStamp, so both give the same text when called within the
     * same minute.
     */
    public String currentDateLabel() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(new java.util.Date(now));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the yen sign as a one-character string.
     */
    public String yenSymbol() {
        return "¥";
    }

    public void waitLoop() {
        for (int i=20; i<1000; i++) {
        }
    }
}
