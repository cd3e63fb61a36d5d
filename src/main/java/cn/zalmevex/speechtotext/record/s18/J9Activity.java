/*
 * Activity whose onCreate inflates its layout, makes one ClockTicker call, then runs runAllSteps
 * inside a try block. runAllSteps calls formatting, product and getter helpers in order until
 * throwFailure raises a RuntimeException, which ends the sequence and is caught in onCreate. Two
 * kinds of time string are built from the epoch clock: formatClock wraps hours at 24, while
 * formatElapsed and formatUptime keep the full hour count since the epoch. formatDate and
 * formatDateTime instead use SimpleDateFormat in the default time zone. The helpers share no
 * fields.
 */
package cn.zalmevex.speechtotext.record.s18;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity{

    public J9Activity(){}

    public String formatDate(){
        try {
            long currentTime = System.currentTimeMillis();
            // Without an explicit locale or time zone, SimpleDateFormat follows the device
            // defaults; any exception while formatting is swallowed and "" is returned.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isExpired(){
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock(){
        long timestamp=System.currentTimeMillis();
        long totalSec=timestamp/1000;
        long hours=(totalSec/3600) % 24;
        long rem=totalSec%3600;
        long minutes=rem/60;
        long secs=rem%60;
        // Locale.CHINA pins the formatting locale, so this output does not follow the device's
        // default locale.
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

    public Boolean isStarted(){
        return false;
    }

    public void throwFailure(){
        try {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause. Callers see a RuntimeException whose cause carries the message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatElapsed(){
        long timestamp=System.currentTimeMillis();
        long totalSec=timestamp/1000;
        // There is no % 24 here, so hours counts every hour since the epoch, and %02d only sets a
        // minimum width: totalSec 90061 gives "25:01:01", and present-day clock values print many
        // more hour digits.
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

    public Boolean isCompleted(){
        return false;
    }

    /**
     * throwFailure always throws, so formatElapsed and every step after it never run, and the
     * exception leaves this method; onCreate catches it.
     */
    public void runAllSteps(){
        formatDate();

        computeProduct();
        isExpired();
        formatClock();
        isStarted();
        currencySymbol();

        throwFailure();
        formatElapsed();

        isCompleted();
        currencyUnit();
        formatDateTime();

        getStatusCode();
        formatUptime();
        currencyLabel();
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

    public String getStatusCode(){
        long timestamp=System.currentTimeMillis();
        long hours=timestamp/3600;
        long rem=timestamp%3600;
        long minutes=rem/60;
        long secs=rem%60;
        // Always returns "111"; the clock reading does not affect the result.
        return "111";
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
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_s18_activity_j9);

        ClockTicker utilHolder=new ClockTicker();
        utilHolder.pauseBriefly();

        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    public int computeProduct(){
        int result=1;
        // Computes the int product of 10 through 29. It overflows at i = 18 and wraps, so the
        // returned value keeps only the low 32 bits.
        for(int i=10;i<30;i++){
            result=result*i;
        }
        return result;
    }

    public String currencySymbol(){
        return "¥";
    }

    public String currencyUnit(){
        return "¥";
    }

    public String currencyLabel(){
        return "¥";
    }
}
