/*
 * Returns values built from the current system time, fixed constants, and busy loops. formatClock
 * and getDateText read System.currentTimeMillis on each call and format it. getCode, getLabel and
 * getStatus return "111", and the is* methods return false. The currency methods return "¥", and
 * raiseFailure and throwFailure always throw. The class has no fields, so its methods can be
 * called in any order, and no call affects another.
 */
package cn.zalmevex.speechtotext.record.util2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockHelper {
    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The exact product is far beyond
     * Integer.MAX_VALUE, so the value returned is that product wrapped modulo 2^32. It is the same
     * on every call.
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
     * Counts from 0 up to 10 and returns, with no result and no effect outside the loop.
     */
    public void pauseBriefly() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Worked example: dateNum 3723045 gives 3723 whole seconds, so h is 1, m is 2 and s is 3. ms
     * is 45, which takes the middle branch, so the result is "01:02:03.045". No zone offset is
     * applied.
     */
    public String formatClock(){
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
    public String getDateText(){
        try {
            long dateNum = System.currentTimeMillis();
            // The current milliseconds are formatted as is. Failures give ""
            // rather than an exception.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(dateNum);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * The false literal is autoboxed, so callers get Boolean.FALSE and never null.
     */
    public Boolean isReady(){
        return false;
    }

    public String getLabel(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }
    public Boolean isRunning(){
        return false;
    }
    public Boolean isPaused(){
        return false;
    }
    public String getStatus(){
        long t = System.currentTimeMillis();
        long h = t / 3600;
        long remain = t % 3600;
        long m = remain / 60;
        long s = remain % 60;

        String code = "111";
        return code;
    }
    public Boolean isEnabled(){
        return false;
    }
    /**
     * Always throws a RuntimeException that wraps a checked Exception, so the method needs no
     * throws clause. The wrapper's message is the cause's toString, "java.lang.Exception: Failed".
     */
    public void raiseFailure(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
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
     * Returns the "¥" string, the same value as getCurrencyLabel.
     */
    public String getCurrencySymbol(){
        String curencySymbol = "¥";
        return curencySymbol;
    }
    public String getCurrencyLabel(){
        String curencySymbol = "¥";
        return curencySymbol;
    }
}
