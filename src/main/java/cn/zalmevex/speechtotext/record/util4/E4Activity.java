/*
 * Declares a public activity that sets its layout, calls TimeLabelProvider's waitBriefly and then
 * runs runAll, catching the RuntimeException it ends with. runAll formats the date and the
 * millisecond clock, then reaches throwFailure, which always throws. formatClockStamp, the flag
 * getters and the later failing methods are therefore skipped. Nothing is stored between calls;
 * each method reads the clock or returns a constant.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class E4Activity extends Activity {
    public E4Activity() {}

    /**
     * Formats now as year-month-day hour:minute with default locale and zone, falling back to an
     * empty string on any exception.
     */
    public String formatDateTime(){
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTimeMillis);
        }catch(Exception ignored){ return "";}
    }

    /**
     * UTC time of day from epoch milliseconds: 59999 ms gives seconds 59, hours 0, minutes 0 and
     * 999 ms, so the text is 00:00:59.999.
     */
    public  String formatClockWithMillis(){
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        long milliseconds = currentTimeMillis % 1000;
        String str      = String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,remainingSeconds);
        // Millisecond padding keeps three digits; 0 ms gives .000.
        if(milliseconds < 10)str += ".00"  +milliseconds;
        else if(milliseconds < 100)str += ".0"  +milliseconds;
        else str += "."+milliseconds;
        return str;
    }

    /**
     * Throws on every call, wrapping a checked Exception with message Failed in a
     * RuntimeException.
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }


    /**
     * Same computation as formatClockWithMillis, so two calls in the same millisecond return equal
     * strings.
     */
    public String formatClockStamp(){
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        long milliseconds = currentTimeMillis % 1000;
        String str      = String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,remainingSeconds);
        if(milliseconds < 10)str += ".00"  +milliseconds;
        else if(milliseconds < 100)str += ".0"  +milliseconds;
        else str += "."+milliseconds;
        return str;
    }

    public  Boolean isEnabled(){
        return false;
    }

    public void raiseError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }

    /**
     * Returns "111" no matter what the clock reads.
     */
    public String getStatusCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public  void triggerFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }

    /**
     * Only formatDateTime and formatClockWithMillis finish; throwFailure third in line stops the
     * sequence.
     */
    public  void runAll() {
        formatDateTime();
        formatClockWithMillis();
        throwFailure();
        formatClockStamp();
        isEnabled();
        raiseError();
        getStatusCode();
        triggerFailure();
        waitBriefly();
        formatDateStamp();
        isActive();
        failWithException();
        getCurrencySymbol();
        waitLonger();
    }

    /**
     * Same formatting and empty-string fallback as formatDateTime.
     */
    public  String formatDateStamp(){
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTimeMillis);
        }catch(Exception ignored){ return "";}
    }

    public  Boolean isActive(){
        return false;
    }

    /**
     * Another method that always throws the wrapped Failed exception.
     */
    public void failWithException(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate first, as Activity requires, then the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_e4);
        new TimeLabelProvider().waitBriefly();
        try {
            // The catch keeps runAll's guaranteed RuntimeException from escaping onCreate.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Empty loop of 980 passes with no result.
     */
    public  void waitBriefly(){for (int i = 20; i<1000; ++i){}
}
    public String getCurrencySymbol(){return "¥";
}

    /**
     * Same 980-pass empty loop as waitBriefly.
     */
    public void  waitLonger(){for (int z = 20; z<1000; ++z){}
}}
