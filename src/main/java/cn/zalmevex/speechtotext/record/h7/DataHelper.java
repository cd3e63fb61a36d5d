/*
 * Groups fixed-value getters with two clock formatters that read System.currentTimeMillis and
 * render it as "HH:MM:SS.mmm". No fields are kept, so no call depends on another and each
 * formatter call takes a fresh reading. getTimeWithMillis and getElapsedClock share the same
 * splitting and padding steps and differ only in the modulo 24 on hours.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.util.Locale;

public class DataHelper {
    public Boolean isReady(){
        return  false;
    }
    public Boolean isActive(){
        return  false;
    }
    public String getCurrencySymbol() {
        return "¥";
    }
    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long remainingSeconds = currentTimeMillis % 60;

        return "111";
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception built here
     * with message "Failed". Callers therefore need no throws clause and can read the message
     * through getCause().
     */
    public void abortOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoop(){
        for (int i = 0;i<10;i++){

        }
    }
    public Boolean isVisible(){
        return  false;
    }
    public String getFallbackStatus() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long remainingSeconds = currentTimeMillis % 60;

        return "111";
    }
    public Boolean isEnabled(){
        return  false;
    }
    /**
     * Multiplies the integers 10 through 29 in int arithmetic, starting from 1. The loop runs
     * twenty times and the bound 30 is excluded.
     */
    public int computeFactorial(){
        int result = 1;
        for (int i = 10;i<30;i++){
            result*=i;
        }
        return  result;
    }
    /**
     * Runs the same loop as computeFactorial, so both methods return the same value on every call.
     */
    public int computeProduct(){
        int result = 1;
        for (int i = 10;i<30;i++){
            result*=i;
        }
        return  result;
    }
    public String getCurrencyLabel() {
        return "¥";
    }
    public String getCurrencyTag() {
        return "¥";
    }
    /**
     * Builds "HH:MM:SS.mmm" from the epoch milliseconds in UTC, with hours wrapped at 24 (UTC hour
     * of day).
     */
    public String getTimeWithMillis() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
        // The modulo keeps hours in 0 to 23. At 86400000 ms, one day in, seconds is 86400 and
        // hours is 24 % 24 = 0, so the output is "00:00:00.000".
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        long remainingMilliseconds = currentTimeMillis % 1000;
        String for_show= "";
        // A remainder of 9 takes the first branch and gives ".009", and 99 takes the second and
        // gives ".099".
        if (remainingMilliseconds <10){
            for_show= formattedTime + ".00" + remainingMilliseconds;
        }
        else if(remainingMilliseconds <100){
            for_show= formattedTime + ".0" + remainingMilliseconds;
        }
        else {
            for_show= formattedTime + "." + remainingMilliseconds;
        }
        return for_show;
    }
    /**
     * Produces the same output format as getTimeWithMillis, except that hours here are not wrapped
     * at 24.
     */
    public String getElapsedClock(){
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
        // Without the wrap, the same 86400000 ms gives hours 24 and the string "24:00:00.000".
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        long remainingMilliseconds = currentTimeMillis % 1000;
        String for_show= "";
        if (remainingMilliseconds <10){
            for_show= formattedTime + ".00" + remainingMilliseconds;
        }
        else if(remainingMilliseconds <100){
            for_show= formattedTime + ".0" + remainingMilliseconds;
        }
        else {
            for_show= formattedTime + "." + remainingMilliseconds;
        }
        return for_show;
    }
    public void pauseLoop(){
        for (int i = 20;i<1000;i++){

        }
    }
}
