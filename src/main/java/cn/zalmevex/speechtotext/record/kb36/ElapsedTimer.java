/*
 * Produces time strings from the current system clock and also holds stateless helper methods. Two
 * formatters use SimpleDateFormat for a local date and minute. Two others split epoch milliseconds
 * by hand: formatElapsed leaves the hours unbounded, while formatClock wraps them to the hour of
 * day. Each call reads the clock independently, and the remaining methods return constants, loop
 * without effect, or always throw.
 */
package cn.zalmevex.speechtotext.record.kb36;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimer {
    /**
     * Every call throws a RuntimeException that wraps a checked Exception with the message
     * "Failed".
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Formats the current instant as "yyyy-MM-dd HH:mm" in the default time zone and returns an
     * empty string if the try block throws.
     */
    public String formatDateTime(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    public String formatNow(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    /**
     * The hour field is not reduced modulo 24, so for the current clock it holds the total hours
     * since the epoch. Example: t=3,723,045 gives "01:02:03.045".
     */
    public String formatElapsed() {
        long t=System.currentTimeMillis();
        long s=t/1000;
        long h=s/3600;
        long m=s%3600/60;
        // Reduces the seconds to the part within the current minute. For example, 3723 gives
        // 3723%3600=123 and 123%60=3.
        s=s%3600%60;
        String tmp = String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,s);
        long z=t%1000;
        // Zero-pads the milliseconds to three digits, so z=9 appends ".009" and z=10 appends
        // ".010".
        if (z<10){
            tmp+=".00"+z;
        }else if (z<100){
            tmp+=".0"+z;
        }else {
            tmp+="."+z;
        }
        return tmp;
    }
    public String spinBriefly() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    public Boolean isEnabled() {
        return false;
    }
    public Boolean isReady() {
        return false;
    }
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isActive() {
        return false;
    }
    public String buildFixedTag() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    public Boolean isVisible() {
        return false;
    }
    /**
     * Same steps as formatElapsed except for the %24 on the hours. For example, s=86,400 gives h=0
     * and the result "00:00:00.xxx".
     */
    public String formatClock() {
        long t=System.currentTimeMillis();
        long s=t/1000;
        long h=(s/3600) % 24;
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
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void waitBriefly() {
        for (int i=20; i<1000; i++){}
    }
    public void buildFixedCode() {
        for (int i=20; i<1000; i++){}
    }
    /**
     * The loop body is empty, so the method only counts from 0 to 9 and returns.
     */
    public void productOfRange(){
        for (int i=0; i<10; i++){}
    }
}
