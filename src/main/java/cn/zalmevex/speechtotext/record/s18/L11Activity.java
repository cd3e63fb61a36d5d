/*
 * Activity whose onCreate inflates its layout, makes one ClockFormatHelper call, then runs
 * runAllSteps inside a try block that catches RuntimeException. runAllSteps calls date, clock,
 * product and getter helpers in order until throwFailure raises a RuntimeException, so
 * formatUptime and the calls after it are skipped. No fields are shared, and each formatter reads
 * System.currentTimeMillis on its own, so two strings built in one pass may reflect different
 * instants.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity{

    public L11Activity(){}

    public String formatDate(){
        try {
            long currentTime = System.currentTimeMillis();
            // SimpleDateFormat without a locale or time zone uses the device defaults, and the
            // long is accepted as epoch milliseconds. Any exception yields "".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCode(){
        long timestamp=System.currentTimeMillis();
        long hours=timestamp/3600;
        long rem=timestamp%3600;
        long minutes=rem/60;
        long secs=rem%60;
        // Returns "111" whatever the clock reads.
        return "111";
    }

    public String formatTimestamp(){
        try {
            long currentTime = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive(){
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock(){
        long timestamp=System.currentTimeMillis();
        // Example: timestamp 3723004 ms gives totalSec 3723, hours 1, rem 123, minutes 2, secs 3
        // and millis 4, so the result is "01:02:03.004".
        long totalSec=timestamp/1000;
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

    public String formatDateTime(){
        try {
            long currentTime = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailure(){
        try {
            // The checked Exception is wrapped in a RuntimeException so it can leave the method
            // without a throws clause; the cause keeps the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runAllSteps(){
        formatDate();

        computeProduct();
        getStatusCode();
        formatTimestamp();
        isActive();

        formatClock();

        busyWaitShort();
        formatDateTime();
        // The exception from here propagates up to onCreate, which catches it.
        throwFailure();

        formatUptime();
        isLocked();
        isVisible();
        isEnabled();
        currencySymbol();
    }

    public String formatUptime(){
        long timestamp=System.currentTimeMillis();
        long totalSec=timestamp/1000;
        // No % 24 here, so the hour field is the whole count of hours since the epoch and can
        // exceed two digits; totalSec 90061 prints "25:01:01".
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

    public Boolean isLocked(){
        return false;
    }

    public Boolean isVisible(){
        return false;
    }

    public Boolean isEnabled(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_l11);

        ClockFormatHelper utilHolder=new ClockFormatHelper();
        utilHolder.spinTenTimes();

        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    public int computeProduct(){
        int result=1;
        // The int product of 10 through 29 exceeds Integer.MAX_VALUE at i = 18 and wraps, keeping
        // only the low 32 bits.
        for(int i=10;i<30;i++){
            result=result*i;
        }
        return result;
    }

    public void busyWaitShort(){
        // Counts i from 20 to 1000, which is 980 increments, with no other effect.
        int i=20;
        while(true){
            if(i>=1000){
                break;
            }
            i=i+1;
        }
    }

    public String currencySymbol(){
        return "¥";
    }
}
