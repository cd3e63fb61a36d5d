/*
 * Activity whose onCreate inflates its layout, makes one TimeFormatHelper call, then runs
 * runAllSteps inside a try block that catches RuntimeException. Besides the throwing first step,
 * runAllSteps holds a second throwing step, throwError, midway through its list. The helpers are
 * self-contained and each reads the clock on its own. They include two SimpleDateFormat formatters
 * in the default time zone, a UTC time-of-day formatter, two formatters with an unwrapped hour
 * count, two getters returning "111", two identical int products and two busy-wait loops.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity{

    public K10Activity(){}

    public void throwFailure(){
        // The checked Exception is caught and rethrown wrapped in a RuntimeException, so this
        // method needs no throws clause, and onCreate's catch of RuntimeException covers it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public String formatDate(){
        try {
            long currentTime = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTime);
        } catch (Exception e) {
            return "";
        }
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

    /**
     * The first call always throws, so none of the later steps run, and onCreate catches
     * the exception after the layout has been set.
     */
    public void runAllSteps(){
        throwFailure();
        getStatusCode();
        getVersionCode();

        currencySymbol();
        busyWaitShort();
        formatDate();
        computeProduct();
        formatTimestamp();
        computeSequenceProduct();

        // If the steps before it completed, throwError would end the sequence here with the same
        // wrapped "Failed" exception, leaving the last four calls unreached.
        throwError();

        formatClock();
        formatElapsed();

        formatUptime();
        busyWaitLong();
    }

    public void throwError(){
        try {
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
        // Example: totalSec 90061 gives hours 1, minutes 1 and secs 1, so "01:01:01" before the
        // millisecond suffix.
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

    public String formatElapsed(){
        long timestamp=System.currentTimeMillis();
        long totalSec=timestamp/1000;
        // Unlike formatClock there is no % 24, so hours is the full count since the epoch;
        // totalSec 90061 gives "25:01:01".
        long hours=totalSec/3600;
        long rem=totalSec%3600;
        long minutes=rem/60;
        long secs=rem%60;
        String result=String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,secs);
        long millis=timestamp%1000;
        // Pads the millisecond remainder to three digits: 7 becomes ".007", 45 becomes ".045", and
        // 123 stays ".123".
        if(millis<10){
            result=result+".00"+millis;
        }else if(millis<100){
            result=result+".0"+millis;
        }else{
            result=result+"."+millis;
        }
        return result;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_k10);

        TimeFormatHelper utilHolder=new TimeFormatHelper();
        // This call runs before runAllSteps, so it takes effect even though runAllSteps then
        // throws.
        utilHolder.spinTenTimes();

        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    public String currencySymbol(){
        return "¥";
    }

    public void busyWaitShort(){
        // Counts from 20 to 1000, which is 980 increments, and has no other effect.
        int i=20;
        while(true){
            if(i>=1000){
                break;
            }
            i=i+1;
        }
    }

    public int computeProduct(){
        int result=1;
        for(int i=10;i<30;i++){
            result=result*i;
        }
        return result;
    }

    public int computeSequenceProduct(){
        int result=1;
        // The int product of 10 through 29 passes Integer.MAX_VALUE at i = 18 and wraps from there
        // on.
        for(int i=10;i<30;i++){
            result=result*i;
        }
        return result;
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
}
