/*
 * Formats the current time and returns fixed values. formatClock and formatStamp build an
 * "HH:mm:ss.mmm" string from the raw epoch milliseconds, and getDateText formats the same reading
 * with SimpleDateFormat. getLabel and getCode return "111", isReady returns false, and the
 * currency methods return "¥". throwError, raiseFailure and throwFailure always throw. The loop
 * methods only count. There are no fields, so no call depends on an earlier one.
 */
package cn.zalmevex.speechtotext.record.util2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateHelper {

    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getLabel(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * zero-padded to three digits.
     */
    public String formatClock(){
        // Worked example: dateNum 86403007 is 86403 seconds, which is one day plus 3 seconds. h
        // wraps to 0, m is 0 and s is 3, and ms 7 takes the first branch, so the result is
        // "00:00:03.007".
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
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed". The caller must catch it or the exception propagates.
     */
    public void throwError(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The false literal is autoboxed, so this returns Boolean.FALSE and never null.
     */
    public Boolean isReady(){
        return false;
    }

    /**
     * Computes exactly what formatClock computes, from its own clock reading, so two calls can
     * differ by the time that passes between them.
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
     * The milliseconds are passed as the epoch milliseconds. Formatting uses the
     * default zone and locale, and an exception yields "".
     */
    public String getDateText(){
        try {
            long dateNum = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(dateNum);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCode(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }

    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 as ints. The product overflows int, so the result is the wrapped
     * value, and it is the same on every call.
     */
    public int computeProduct(){
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f*i;
        }
        return f;
    }

    /**
     * Runs the same loop as computeProduct and returns the same value.
     */
    public int computeFactorial(){
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f*i;
        }
        return f;
    }

    /**
     * Starts at 20 and stops at 1000, so the loop makes 980 increments and returns nothing.
     */
    public void waitBriefly(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
    }

    public void pauseBriefly(){
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same 980-step loop as waitBriefly.
     */
    public void idleLoop(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
    }

    /**
     * Returns "¥"; getCurrencyLabel returns the same string.
     */
    public String getCurrencySymbol(){
        String currencySymbol = "¥";
        return currencySymbol;
    }

    public String getCurrencyLabel(){
        String curencySymbol = "¥";
        return curencySymbol;
    }
}
