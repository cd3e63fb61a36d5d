/*
 * Formats the current time as "yyyy-MM-dd HH:mm" text and returns fixed values. formatStamp,
 * formatDate and getDateText each read System.currentTimeMillis and format it with a new
 * SimpleDateFormat. getCode returns "111", and the is* methods return false. The remaining methods
 * run short counting loops or multiply a fixed range.
 */
package cn.zalmevex.speechtotext.record.util2;

import java.text.SimpleDateFormat;

/**
 * This class has no fields. The date methods all format the current time.
 */
public class DateTextHelper {
    /**
     * Counts from 20 up to 1000, which is 980 increments, and returns nothing.
     */
    public void spinWait(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
    }

    /**
     * The milliseconds are formatted with the default locale and zone, and an exception
     * yields "".
     */
    public String formatStamp(){
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // calls.
        try {
            long dateNum = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(dateNum);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Autoboxes false, so callers get Boolean.FALSE and never null.
     */
    public Boolean isRunning(){
        return false;
    }
    public Boolean isEnabled(){
        return false;
    }


    /**
     * Returns "111" on every call; the time values computed beforehand do not reach the result.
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

    public String getCurrencySymbol(){
        String currencySymbol = "¥";
        return currencySymbol;
    }

    public void pauseBriefly(){
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
    /**
     * Multiplies 10 through 29 as ints. The true product exceeds int range, so the wrapped value
     * is returned, the same on every call.
     */
    public int computeFactorial(){
        int f = 1;
        for (int i = 10; i < 30; i++) {
            f = f*i;
        }
        return f;
    }
    /**
     * This matches formatStamp and getDateText: the same pattern, the same input, and "" on
     * failure.
     */
    public String formatDate(){
        try {
            long dateNum = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(dateNum);
        } catch (Exception e) {
            return "";
        }
    }
    public Boolean isStopped(){
        return false;
    }
    public Boolean isReady(){
        return false;
    }

    public Boolean isPaused(){
        return false;
    }
    /**
     * Runs the same 980-step count as spinWait and waitBriefly.
     */
    public void idleLoop(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
    }

    public Boolean isActive(){
        return false;
    }
    /**
     * Gives the same output as formatStamp and formatDate for the same minute.
     */
    public String getDateText(){
        try {
            long dateNum = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(dateNum);
        } catch (Exception e) {
            return "";
        }
    }

    public void waitBriefly(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
    }
}
