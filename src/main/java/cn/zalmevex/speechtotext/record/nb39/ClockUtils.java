/*
 * Reads the system clock and turns it into text in two shapes: a UTC time of day with
 * milliseconds, built by hand from epoch arithmetic, and a local "yyyy-MM-dd HH:mm" stamp built
 * with SimpleDateFormat. The class has no fields, so its methods share no state and can be called
 * in any order. Each formatting method reads the clock once, so every part of its result comes
 * from the same instant.
 */
package cn.zalmevex.speechtotext.record.nb39;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockUtils {
    //================获取当前时间===============
    public String formatClock() {
        long time = System.currentTimeMillis();
        long H = (time / 1000 / 3600) % 24 ;
        long M = time / 1000 % 3600 /60 ;
        long S = time / 1000 % 3600  % 60;
        String NowTime = String.format(Locale.CHINA,"%02d:%02d:%02d",H,M,S);
        // Pads the millisecond remainder to three digits by hand: 7 becomes ".007", 45 becomes
        // ".045", and 123 is appended as ".123".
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

    public String currentDateStamp() {
        try {
            long now = System.currentTimeMillis();
            // A new formatter is created on each call, so no formatter state is shared between
            // threads. It uses the device's default zone and locale and drops the seconds.
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(new java.util.Date(now));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String yenSymbol() {
        return "¥";
    }

    public void waitLoop() {
        for (int i=20; i<1000; i++) {
        }
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long H = time / 3600 ;
        long M = time % 3600 /60 ;
        long S = time % 3600  % 60;
        String NowTime = "111";
        return NowTime;
    }

    public Boolean isActive() {
        return false;
    }

    public String yenLabel() {
        return "¥";
    }

    public void pauseLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    public String yenMark() {
        return "¥";
    }

    public String getStatusCodeAlt() {
        long time = System.currentTimeMillis();
        long H = time / 3600 ;
        long M = time % 3600 /60 ;
        long S = time % 3600  % 60;
        String NowTime = "111";
        return NowTime;
    }

    public void waitLoopAlt() {
        for (int i=20; i<1000; i++) {
        }
    }

    public int productRange() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result = result * k;
        }
        return result;
    }

    public String yenSymbolAlt() {
        return "¥";
    }

    /**
     * Has the same body as formatClock, so both methods give the same shape and UTC basis for a
     * given instant.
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
}
