/*
 * Groups flag getters that all return false with clock-formatting helpers: a hand-built UTC time
 * of day with milliseconds, and a local "yyyy-MM-dd HH:mm" stamp. The class also has methods that
 * throw a wrapped exception. It has no fields, so each call stands alone.
 */
package cn.zalmevex.speechtotext.record.nb39;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FlagUtils {
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Format is "H:MM:SS.mmm", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClock() {
        long time = System.currentTimeMillis();
        // Hours come from whole seconds divided by 3600 and reduced mod 24, with no zone offset.
        // For example, time = 90061500 gives 25 hours, which wraps to 1, then M = 1, S = 1 and the
        // result "01:01:01.500".
        long H = (time / 1000 / 3600) % 24 ;
        long M = time / 1000 % 3600 /60 ;
        long S = time / 1000 % 3600  % 60;
        String NowTime = String.format(Locale.CHINA,"%02d:%02d:%02d",H,M,S);
        // The three branches zero-pad the milliseconds to three digits; for example, 9 gives
        // ".009" and 99 gives ".099".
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

    public Boolean isReady() {
        return false;
    }

    /**
     * Throws a RuntimeException on every call, with a checked Exception "Failed" as its cause.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public int productRange() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result = result * k;
        }
        return result;
    }

    public void waitLoop() {
        for (int i=20; i<1000; i++) {
        }
    }

    public void pauseLoop() {
        for (int i=0; i<10; i++) {
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Gives the local date and minute from a fresh SimpleDateFormat created per call; any
     * exception makes the method return "".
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

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns false, like every other flag getter in this class.
     */
    public Boolean isDisabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public String currentDateLabel() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(new java.util.Date(now));
        } catch (Exception e) {
            return "";
        }
    }

    public String yenSymbol() {
        return "¥";
    }

    public String yenLabel() {
        return "¥";
    }
}
