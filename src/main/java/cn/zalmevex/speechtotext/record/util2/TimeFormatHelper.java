/*
 * Formats the current time of day and returns fixed values. formatStamp, formatClock and formatNow
 * each read System.currentTimeMillis and build "HH:mm:ss.mmm" with no zone offset. getCode and
 * getLabel return "111", and the is* methods return false. The currency methods return "¥",
 * throwFailure always throws, and the loop methods only count. There are no fields, so the order
 * of calls does not matter.
 */
package cn.zalmevex.speechtotext.record.util2;

import java.util.Locale;

public class TimeFormatHelper {

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * padded: 9 gives ".009" and 99 gives ".099".
     */
    public String formatStamp(){
        // Seconds are taken as dateNum / 1000, and minutes and seconds come from the remainder
        // within the hour. Example: 7384250 ms gives h 2, m 3 and s 4, with ms 250, so the result
        // is "02:03:04.250".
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
     * getCode and getLabel return "111" on every call, whatever the clock reads.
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

    /**
     * Same computation as formatStamp, from its own clock reading.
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
     * Autoboxes false, so the result is Boolean.FALSE and never null.
     */
    public Boolean isReady(){
        return false;
    }

    /**
     * Counts from 20 to 1000, which is 980 increments, and returns.
     */
    public void waitBriefly(){
        int count = 20;
        while (count < 1000) {
            count++;
        }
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

    public Boolean isEnabled(){
        return false;
    }

    public Boolean isPaused(){
        return false;
    }

    /**
     * Same computation as formatStamp and formatClock.
     */
    public String formatNow(){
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
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed".
     * Callers must catch it or the exception propagates.
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * getCurrencyName, getCurrencyText and getCurrencySymbol all return the same "¥" string.
     */
    public String getCurrencyName(){
        String curencySymbol = "¥";
        return curencySymbol;
    }

    public String getCurrencyText(){
        String curencySymbol = "¥";
        return curencySymbol;
    }

    public String getCurrencySymbol(){
        String curencySymbol = "¥";
        return curencySymbol;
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

    public Boolean isActive(){
        return false;
    }

    public Boolean isRunning(){
        return false;
    }
}
