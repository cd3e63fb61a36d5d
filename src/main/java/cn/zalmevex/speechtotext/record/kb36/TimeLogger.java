/*
 * Formats the current system time in several ways and also holds stateless helper methods. Four
 * methods return the local date and minute through SimpleDateFormat, falling back to an empty
 * string on any exception. formatClock and formatElapsed split the epoch milliseconds by hand into
 * h:m:s with a padded millisecond suffix, and they differ only in whether the hours wrap at 24.
 * The rest return constants or false, loop without effect, or always throw.
 */
package cn.zalmevex.speechtotext.record.kb36;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeLogger {
    public Boolean isEnabled() {
        return false;
    }
    public String currencySymbol() {
        return "¥";
    }
    /**
     * Formats System.currentTimeMillis() as "yyyy-MM-dd HH:mm" in the default time zone. The try
     * block turns any exception into an empty string.
     */
    public String formatDateTime(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    /**
     * Example: t=3,723,045 gives s=3723, h=1, m=2, s=3, z=45, so the result is "01:02:03.045".
     */
    public String formatClock() {
        long t=System.currentTimeMillis();
        long s=t/1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h=(s/3600) % 24;
        long m=s%3600/60;
        s=s%3600%60;
        // A fixed locale makes the result independent of the JVM's default locale.
        String tmp = String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,s);
        long z=t%1000;
        // Pads the millisecond remainder to three digits: 3 becomes ".003", 30 becomes ".030", and
        // 300 becomes ".300".
        if (z<10){
            tmp+=".00"+z;
        }else if (z<100){
            tmp+=".0"+z;
        }else {
            tmp+="."+z;
        }
        return tmp;
    }
    public String formatNow(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isActive() {
        return false;
    }
    public String formatTimestamp(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    /**
     * Gives the same "yyyy-MM-dd HH:mm" text as formatDateTime, including the empty-string
     * fallback.
     */
    public String formatMinute(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    public void warmUp() {
        for (int i=0; i<10; i++){}
    }
    public Boolean isReady() {
        return false;
    }
    /**
     * Unlike formatClock, the hours are not taken modulo 24, so for the current time the first
     * field is hours since the epoch. For example, s=90,000 gives "25:00:00".
     */
    public String formatElapsed() {
        long t=System.currentTimeMillis();
        long s=t/1000;
        long h=s/3600;
        long m=s%3600/60;
        s=s%3600%60;
        String tmp = String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,s);
        long z=t%1000;
        if (z<10){
            tmp+=".00"+z;
        }else if (z<100){
            tmp+=".0"+z;
        }else {
            tmp+="."+z;
        }
        return tmp;
    }
    /**
     * Multiplies 10 through 29. The int result wraps on overflow, so the value returned is only
     * the low 32 bits of the true product.
     */
    public int productOfRange(){
        int result=1;
        for (int i=10; i<30; i++){
            result*=i;
        }
        return result;
    }
    public String formatStamp(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    public String buildFixedCode() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    public Boolean isVisible() {
        return false;
    }
}
