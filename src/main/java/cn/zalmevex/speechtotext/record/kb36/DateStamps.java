/*
 * Groups stateless helpers around the current system time. formatNow gives a local date and
 * minute, formatClock gives a UTC time of day with milliseconds, and each reads the clock afresh
 * on every call. The other methods return fixed strings or false, run empty loops, or always
 * throw, so none of them depends on call order.
 */
package cn.zalmevex.speechtotext.record.kb36;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateStamps {
    public String currencySymbol() {
        return "¥";
    }
    public void spinBriefly() {
        for (int i=20; i<1000; i++){}
    }
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String buildFixedCode() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    public String currencyLabel() {
        return "¥";
    }
    /**
     * Returns the local date and minute as "yyyy-MM-dd HH:mm", using the default time zone. Any
     * exception in the try block yields an empty string.
     */
    public String formatNow(){
        try {
            long milliseconds = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(milliseconds);
        }catch (Exception e){
            return "";
        }
    }
    public void waitBriefly() {
        for (int i=20; i<1000; i++){}
    }
    /**
     * Example: t=90,061,005 gives s=90,061, h=25%24=1, m=1, s=1, z=5, so the result is
     * "01:01:01.005".
     */
    public String formatClock() {
        long t=System.currentTimeMillis();
        long s=t/1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h=(s/3600) % 24;
        long m=s%3600/60;
        s=s%3600%60;
        // A fixed locale keeps the output independent of the JVM's default locale.
        String tmp = String.format(Locale.CHINA,"%02d:%02d:%02d",h,m,s);
        // The millisecond remainder, 0–999, is left-padded with zeros to three digits by the
        // branches below.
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
    public Boolean isEnabled() {
        return false;
    }
    public void warmUp() {
        for (int i=0; i<10; i++){}
    }
    public Boolean isActive() {
        return false;
    }
    public Boolean isReady() {
        return false;
    }
    public void pauseBriefly() {
        for (int i=20; i<1000; i++){}
    }
    public String buildFixedTag() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    public String buildStaticTag() {
        long t=System.currentTimeMillis();
        long h=t/3600;
        long m=t%3600/60;
        long s=t%60;
        return "111";
    }
    public void idleWait() {
        for (int i=20; i<1000; i++){}
    }
}
