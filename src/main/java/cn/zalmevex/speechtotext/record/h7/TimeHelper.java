/*
 * Collects methods that always throw, fixed-value getters, and formatters that render
 * System.currentTimeMillis as text. Two formatters build "HH:MM:SS.mmm" from UTC fields, one
 * wrapping hours at 24 and one not. Two others pass the time to SimpleDateFormat for a "yyyy-MM-dd
 * HH:mm" string in the default time zone. No fields are held, so each call reads the clock anew
 * and call order does not matter.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeHelper {
    /**
     * Each abortOn method follows the same pattern: the checked Exception is thrown, caught at
     * once and rethrown inside a RuntimeException. Callers therefore see an unchecked exception
     * whose getCause().getMessage() is "Failed".
     */
    public void abortOnDenial() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void abortOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void abortOnTimeout() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void abortOnFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void abortOnCancel() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isReady(){
        return  false;
    }
    public Boolean isEnabled(){
        return  false;
    }
    public void spinLoop(){
        for (int i = 0;i<10;i++){

        }
    }
    public void pauseLoop(){
        for (int i = 20;i<1000;i++){

        }
    }
    public String getCurrencySymbol() {
        return "¥";
    }
    public String getCurrencyLabel() {
        return "¥";
    }
    /**
     * Hours here are not wrapped. For example, 90061500 ms gives hours 25 and the string
     * "25:01:01.500".
     */
    public String getElapsedClock(){
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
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
     * The divide-then-multiply by 1000L rounds down to a whole second, so 61999 becomes 61000,
     * though the pattern already omits seconds. On any exception the method returns the empty
     * string instead of passing the exception on.
     */
    public String getMinuteTimestamp() {
        try {
            long currentTimeSeconds = System.currentTimeMillis() / 1000L;
            long currentTimeMicroseconds = currentTimeSeconds * 1000L;
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = dateFormat.format(new Date(currentTimeMicroseconds));
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uses the same steps as getMinuteTimestamp, so both return the same text when they run within
     * the same clock minute.
     */
    public String getTimestampForLog() {
        try {
            long currentTimeSeconds = System.currentTimeMillis() / 1000L;
            long currentTimeMicroseconds = currentTimeSeconds * 1000L;
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = dateFormat.format(new Date(currentTimeMicroseconds));
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencyTag() {
        return "¥";
    }
    public String getTimeWithMillis() {
        long currentTimeMillis = System.currentTimeMillis();

        long seconds = currentTimeMillis / 1000;
        // The modulo keeps hours in 0 to 23. For 90061500 ms, hours is 25 % 24 = 1 and the result
        // is "01:01:01.500".
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        long remainingMilliseconds = currentTimeMillis % 1000;
        String for_show= "";
        // The remainder 0 to 999 is padded to three digits. For example, 6 gives ".006" and 60
        // gives ".060".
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
