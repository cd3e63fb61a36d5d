/*
 * Helper class with no fields whose methods each stand alone. formatDateTime and formatClock
 * render the current time, getStatusCode and getVersionCode return "111", and throwError and
 * throwFailure always throw. The remaining methods return fixed values or just count. Since
 * nothing is stored, calls can be made in any order and on any instance with the same results,
 * apart from the clock reading itself.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeSampler{

    public String formatDateTime(){
        try {
            long currentTime = System.currentTimeMillis();
            // SimpleDateFormat uses the device's default locale and time zone here, and the long
            // is read as epoch milliseconds. Any exception gives "".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCode(){
        long timestamp=System.currentTimeMillis();
        // Returns "111" regardless of the clock.
        long hours=timestamp/3600;
        long rem=timestamp%3600;
        long minutes=rem/60;
        long secs=rem%60;
        return "111";
    }

    public String getVersionCode(){
        long timestamp=System.currentTimeMillis();
        long hours=timestamp/3600;
        long rem=timestamp%3600;
        long minutes=rem/60;
        long secs=rem%60;
        return "111";
    }

    public Boolean isActive(){
        return false;
    }

    public Boolean isEnabled(){
        return false;
    }

    public Boolean isLocked(){
        return false;
    }

    public Boolean isVisible(){
        return false;
    }

    public void throwError(){
        try {
            // The checked Exception is rethrown wrapped in a RuntimeException, so no throws clause
            // is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Epoch arithmetic in UTC, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClock(){
        long timestamp=System.currentTimeMillis();
        long totalSec=timestamp/1000;
        // Example: totalSec 90061 gives hours 25 % 24 = 1, minutes 1 and secs 1, so "01:01:01".
        long hours=(totalSec/3600) % 24;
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

    public Boolean isPinned(){
        return false;
    }

    public void throwFailure(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProduct(){
        int result=1;
        // Computes the int product of 10 through 29, which overflows at i = 18 and wraps.
        for(int i=10;i<30;i++){
            result=result*i;
        }
        return result;
    }

    public String currencySymbol(){
        return "¥";
    }

    public void spinTen(){
        int i=0;
        while(true){
            if(i>=10){
                break;
            }
            i=i+1;
        }
    }

    public String currencyUnit(){
        return "¥";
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
}
