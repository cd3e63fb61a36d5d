/*
 * Returns fixed values and formats the current time of day. formatClock and formatStamp both turn
 * System.currentTimeMillis into "HH:mm:ss.mmm" with no zone offset. getCode returns "111", the is*
 * methods return false, and getCurrencySymbol returns "¥". throwFailure and raiseFailure always
 * throw, and the loop methods only count. No fields are kept, so calls are independent.
 */
package cn.zalmevex.speechtotext.record.util2;

import java.util.Locale;

public class StubHelper {

    /**
     * Autoboxes false, so callers get Boolean.FALSE and never null.
     */
    public Boolean isReady(){
        return false;
    }

    public Boolean isEnabled(){
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * padded to three digits.
     */
    public String formatClock(){
        // Worked example: dateNum 45296078 is 45296 seconds, which gives h 12, m 34 and s 56. ms
        // 78 takes the middle branch, so the result is "12:34:56.078".
        long dateNum = System.currentTimeMillis();
        long h = (dateNum / 1000 / 3600) % 24;
        long m = dateNum / 1000 % 3600 / 60;
        long s = dateNum / 1000 % 3600 % 60;
        String now = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = dateNum % 1000;
        if (ms < 10) {
            now =now + ".00" + ms;
        } else if (ms < 100) {
            now =now + ".0" + ms;
        } else {
            now =now+"."+ms;
        }
        return now;
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed".
     * raiseFailure behaves the same way.
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * spinWait, waitBriefly and idleLoop each count from 20 to 1000, making 980 increments with no
     * result.
     */
    public void spinWait(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
    }

    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getCode(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }

    public Boolean isActive(){
        return false;
    }
    public Boolean isPaused(){
        return false;
    }
    public Boolean isRunning(){
        return false;
    }

    public void waitBriefly(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
    }

    public void idleLoop(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
    }

    /**
     * Computes the same string as formatClock from a separate clock reading.
     */
    public String formatStamp(){
        long dateNum = System.currentTimeMillis();
        long h = (dateNum / 1000 / 3600) % 24;
        long m = dateNum / 1000 % 3600 / 60;
        long s = dateNum / 1000 % 3600 % 60;
        String now = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = dateNum % 1000;
        if (ms < 10) {
            now =now + ".00" + ms;
        } else if (ms < 100) {
            now =now + ".0" + ms;
        } else {
            now =now+"."+ms;
        }
        return now;
    }

    /**
     * Multiplies 10 through 29 as ints. The product exceeds int range, so the wrapped value is
     * returned, the same on every call.
     */
    public int computeProduct(){
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f*i;
        }
        return f;
    }

    public String getCurrencySymbol(){
        String currencySymbol = "¥";
        return currencySymbol;
    }

    /**
     * Counts from 0 up to 10 and returns.
     */
    public void pauseBriefly(){
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
