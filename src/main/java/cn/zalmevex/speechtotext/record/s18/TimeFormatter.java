/*
 * Plain helper class with no fields, whose methods each stand alone. They include time formatters
 * that read System.currentTimeMillis on every call, two methods that always throw a wrapped
 * RuntimeException, int products, counting loops and constant getters. formatClock keeps the hour
 * of day, while formatElapsed and formatUptime print the unwrapped hour count, and formatDateTime
 * uses SimpleDateFormat with the default time zone. Because nothing is stored, the methods can be
 * called in any order.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter{

    public void throwFailure(){
        // Wrapping the checked Exception in a RuntimeException lets it escape without a throws
        // clause; callers get a RuntimeException whose cause has the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Plain epoch arithmetic, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClock(){
        long timestamp=System.currentTimeMillis();
        long totalSec=timestamp/1000;
        long hours=(totalSec/3600) % 24;
        long rem=totalSec%3600;
        long minutes=rem/60;
        long secs=rem%60;
        String result=String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,secs);
        // Pads the millisecond remainder to three digits: 9 becomes ".009", 80 becomes ".080", and
        // 500 stays ".500".
        long millis=timestamp%1000;
        if(millis<10){
            result=result+".00"+millis;
        }else if(millis<100){
            result=result+".0"+millis;
        }else{
            result=result+"."+millis;
        }
        return result;
    }

    public Boolean isActive(){
        return false;
    }

    public Boolean isEnabled(){
        return false;
    }

    public String currencySymbol(){
        return "¥";
    }

    public int computeProduct(){
        int result=1;
        for(int i=10;i<30;i++){
            result=result*i;
        }
        return result;
    }

    public String formatElapsed(){
        long timestamp=System.currentTimeMillis();
        long totalSec=timestamp/1000;
        // Hours are not wrapped, so this field counts every hour since the epoch; totalSec 90061
        // gives "25:01:01".
        long hours=totalSec/3600;
        long rem=totalSec%3600;
        long minutes=rem/60;
        long secs=rem%60;
        String result=String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,secs);
        long millis=timestamp%1000;
        if(millis<10){
            result=result+".00"+millis;
        }else if(millis<100){
            result=result+".0"+millis;
        }else{
            result=result+"."+millis;
        }
        return result;
    }

    public String formatDateTime(){
        try {
            long currentTime = System.currentTimeMillis();
            // With no locale or time zone given, SimpleDateFormat follows the device defaults; any
            // exception is swallowed and "" is returned.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatUptime(){
        long timestamp=System.currentTimeMillis();
        long totalSec=timestamp/1000;
        long hours=totalSec/3600;
        long rem=totalSec%3600;
        long minutes=rem/60;
        long secs=rem%60;
        String result=String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,secs);
        long millis=timestamp%1000;
        if(millis<10){
            result=result+".00"+millis;
        }else if(millis<100){
            result=result+".0"+millis;
        }else{
            result=result+"."+millis;
        }
        return result;
    }

    public void spinTen(){
        // Counts i from 0 to 10, which is ten increments, with no other effect.
        int i=0;
        while(true){
            if(i>=10){
                break;
            }
            i=i+1;
        }
    }

    public void busyWaitShort(){
        int i=20;
        while(true){
            if(i>=1000){
                break;
            }
            i=i+1;
        }
    }

    public void busyWaitLong(){
        int i=20;
        while(true){
            if(i>=1000){
                break;
            }
            i=i+1;
        }
    }

    public int computeSequenceProduct(){
        int result=1;
        // Same 10-to-29 int product as computeProduct; it overflows at i = 18 and wraps.
        for(int i=10;i<30;i++){
            result=result*i;
        }
        return result;
    }

    public void throwError(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked(){
        return false;
    }

    public Boolean isVisible(){
        return false;
    }
}
