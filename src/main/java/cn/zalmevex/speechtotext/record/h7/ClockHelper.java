/*
 * Supplies fixed values and clock-derived strings, all built from System.currentTimeMillis, and
 * keeps no state, so each method can be called alone and in any order. The clock formatters split
 * epoch milliseconds into hours, minutes, seconds and a millisecond remainder, pad the remainder
 * to three digits and join the parts as "HH:MM:SS.mmm". The formatters differ only in whether
 * hours wrap at 24. Several other methods return fixed values.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.util.Locale;

public class ClockHelper {
    public String getCurrencySymbol() {
        return "¥";
    }
    public String getCurrencyLabel() {
        return "¥";
    }
    public String getTimeStamp() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long remainingSeconds = currentTimeMillis % 60;

        return "111";
    }
    public Boolean isReady(){
        return  false;
    }
    public Boolean isEnabled(){
        return  false;
    }
    public Boolean isVisible(){
        return  false;
    }
    /**
     * Hours are seconds / 3600 with no wrap, so they count every hour since the epoch and print
     * with as many digits as needed, because %02d sets only a minimum width. Example: 3723004 ms
     * gives 3723 s, hours 1, minutes 2, seconds 3 and millis 4, so the result is "01:02:03.004".
     */
    public String getElapsedClock(){
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        // A fixed locale keeps the number formatting independent of the default locale.
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        long remainingMilliseconds = currentTimeMillis % 1000;
        String for_show= "";
        // The millisecond remainder is 0 to 999 and is padded by hand to three digits. For
        // example, 7 becomes ".007", 45 becomes ".045" and 123 stays ".123".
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
    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long remainingSeconds = currentTimeMillis % 60;

        return "111";
    }
    public void busyWait(){
        for (int i = 20;i<1000;i++){

        }
    }
    public void sleepLoop(){
        for (int i = 20;i<1000;i++){

        }
    }
    public void pauseLoop(){
        for (int i = 20;i<1000;i++){

        }
    }
    public int computeProduct(){
        int result = 1;
        for (int i = 10;i<30;i++){
            result*=i;
        }
        return  result;
    }
    public void idleLoop(){
        for (int i = 20;i<1000;i++){

        }
    }
    public void spinLoop(){
        for (int i = 0;i<10;i++){

        }
    }
    /**
     * Wrapping hours at 24 keeps the first field in 00 to 23. For 90061500 ms, seconds is 90061,
     * hours is 25 % 24 = 1, minutes 1, seconds 1 and millis 500, giving "01:01:01.500".
     */
    public String getTimeWithMillis() {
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
    /**
     * Same output format as getTimeWithMillis, "HH:MM:SS.mmm" in UTC, with hours wrapped at 24 (UTC
     * hour of day).
     */
    public String getCurrentClock() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        // The remainder must come from the raw milliseconds, because the seconds value above has
        // already dropped them.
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
