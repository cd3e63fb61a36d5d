/*
 * Offers fixed-value getters, a method that always throws, and three formatters that turn
 * System.currentTimeMillis into "HH:MM:SS.mmm" strings. The class holds no state, so each
 * formatter reads the clock once per call and calls can come in any order. getTimeWithMillis and
 * getTimeStamp give the same output with hours wrapped at 24, while getElapsedClock leaves hours
 * unwrapped.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.util.Locale;

public class FormatHelper {
    public Boolean isReady(){
        return  false;
    }
    public String getStatusTag() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long remainingSeconds = currentTimeMillis % 60;

        return "111";
    }
    public Boolean isEnabled(){
        return  false;
    }
    public Boolean isVisible(){
        return  false;
    }
    public Boolean isActive(){
        return  false;
    }
    public void pauseLoop(){
        for (int i = 20;i<1000;i++){

        }
    }
    public void sleepLoop(){
        for (int i = 20;i<1000;i++){

        }
    }
    public void spinLoop(){
        for (int i = 0;i<10;i++){

        }
    }
    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long remainingSeconds = currentTimeMillis % 60;

        return "111";
    }
    public String getFallbackStatus() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long remainingSeconds = currentTimeMillis % 60;

        return "111";
    }
    public String getDefaultStatus() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long remainingSeconds = currentTimeMillis % 60;

        return "111";
    }
    /**
     * The checked Exception is thrown and caught at once and rethrown inside a RuntimeException.
     * Every call therefore ends with an unchecked exception that carries "Failed" as its cause's
     * message.
     */
    public void abortOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String getCurrencySymbol() {
        return "¥";
    }
    /**
     * Builds "HH:MM:SS.mmm" from the epoch milliseconds in UTC, with hours wrapped at 24 (UTC hour
     * of day).
     */
    public String getTimeWithMillis() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        // Minutes and seconds are already reduced to 0 to 59 and %02d pads them, so only the
        // millisecond field needs the manual padding below.
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        long remainingMilliseconds = currentTimeMillis % 1000;
        String for_show= "";
        // For a remainder of 56 the second branch adds ".0", giving ".056". For 5 the first branch
        // adds ".00", giving ".005".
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
    public String getElapsedClock(){
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
        // Hours are not reduced modulo 24, so they grow past 23. 7200000 ms gives hours 2, and
        // 360000000 ms gives "100:00:00.000", because %02d sets only a minimum width.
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
    /**
     * Uses the same steps as getTimeWithMillis, so the two give equal strings within the same
     * millisecond. For 3599999 ms the result is "00:59:59.999".
     */
    public String getTimeStamp() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
        long hours = (seconds / 3600) % 24;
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
}
