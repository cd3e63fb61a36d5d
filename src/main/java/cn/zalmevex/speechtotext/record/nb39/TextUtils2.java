/*
 * Formats the current time in two ways: a hand-built UTC time of day with a zero-padded
 * millisecond suffix, and a local "yyyy-MM-dd HH:mm" stamp made with SimpleDateFormat. Three
 * methods share the same body for the UTC form. The other members throw a wrapped exception or
 * return fixed values. The class holds no fields, so any method can be called at any time with no
 * setup.
 */
package cn.zalmevex.speechtotext.record.nb39;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TextUtils2 {
    public Boolean isEnabled() {
        return false;
    }

    /**
     * A new SimpleDateFormat on every call keeps formatter state from being shared. It uses the
     * default zone and locale, and any exception makes the method return "".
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

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long H = time / 3600 ;
        long M = time % 3600 /60 ;
        long S = time % 3600  % 60;
        String NowTime = "111";
        return NowTime;
    }

    /**
     * "H:MM:SS.mmm", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockExtra() {
        long time = System.currentTimeMillis();
        // No zone offset is applied, so this is the UTC hour of day. For example, time = 86399999
        // gives H = 23, M = 59, S = 59 and the result "23:59:59.999".
        long H = (time / 1000 / 3600) % 24 ;
        long M = time / 1000 % 3600 /60 ;
        long S = time / 1000 % 3600  % 60;
        String NowTime = String.format(Locale.CHINA,"%02d:%02d:%02d",H,M,S);
        // Zero-pads the milliseconds to three digits: 5 gives ".005", 50 gives ".050" and 500
        // gives ".500".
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

    /**
     * Uses the same arithmetic as formatClockExtra, so the output shape and UTC basis match.
     */
    public String formatClock() {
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

    /**
     * This third copy of the same body also reads the clock once and derives every field from that
     * single value.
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

    public void waitLoop() {
        for (int i=20; i<1000; i++) {
        }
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

    public void pauseLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Returns a boxed false on every call.
     */
    public Boolean isReady() {
        return false;
    }

    public String getStatusCodeAlt() {
        long time = System.currentTimeMillis();
        long H = time / 3600 ;
        long M = time % 3600 /60 ;
        long S = time % 3600  % 60;
        String NowTime = "111";
        return NowTime;
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int productRangeAlt() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result = result * k;
        }
        return result;
    }

    /**
     * Returns the yen sign "¥".
     */
    public String yenSymbol() {
        return "¥";
    }
}
