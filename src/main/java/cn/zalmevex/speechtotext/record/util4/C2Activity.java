/*
 * Implements an activity that sets its layout, calls TimeDisplay's waitBriefly, then invokes
 * runAll and swallows the RuntimeException it raises. runAll's first call returns a constant
 * label, and its second call, throwFailure, always throws. The date formatters, flag getters and
 * loops listed after it do not run from onCreate. The class holds no state; every method reads the
 * clock or returns a fixed value.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class C2Activity extends Activity {
    public C2Activity() {}

    /**
     * Returns the fixed string "111" regardless of the clock.
     */
    public String getStatusCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }


    /**
     * Every call throws a RuntimeException wrapping a checked Exception with message Failed.
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }


    /**
     * Same fixed "111" result as getStatusCode.
     */
    public String getStatusLabel(){
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * Formats the current instant as year-month-day hour:minute in the default locale and time
     * zone, returning an empty string if formatting throws.
     */
    public String formatDateTime(){
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTimeMillis);
        }catch(Exception ignored){
            return "";
        }
    }

    public void raiseError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }

    public  Boolean isEnabled(){
        return false;
    }

    public  Boolean isActive(){
        return false;
    }

    public  Boolean isVisible(){
        return false;
    }

    /**
     * Also returns the fixed "111".
     */
    public String getVersionLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * throwFailure is second here, so only getStatusCode completes before runAll exits by
     * exception.
     */
    public void runAll() {
        getStatusCode();
        throwFailure();
        getStatusLabel();
        formatDateTime();
        raiseError();
        isEnabled();
        isActive();
        isVisible();
        getVersionLabel();
        waitBriefly();
        getTitleLabel();
        formatDateTimeShort();
        waitLonger();
        formatDateStamp();
    }

    /**
     * Returns "111" like the other label getters.
     */
    public String getTitleLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * Same pattern and empty-string fallback as formatDateTime, so both return equal text within
     * the same minute.
     */
    public  String formatDateTimeShort(){
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTimeMillis);
        }catch(Exception ignored){
            return "";
        }
    }

    /**
     * Third copy of the same date formatting, with the same empty-string fallback.
     */
    public  String formatDateStamp(){
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTimeMillis);
        }catch(Exception ignored){return "";}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate first, as Activity requires, then the layout before any other work.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_c2);
        new TimeDisplay().waitBriefly();
        try {
            // Catching RuntimeException lets onCreate complete even though runAll always throws.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }



    /**
     * Empty loop from 20 to 999, 980 passes, with no result or side effect.
     */
    public  void waitBriefly(){for (int m = 20; m<1000; ++m){}
}
    /**
     * Same 980-pass empty loop as waitBriefly.
     */
    public void waitLonger(){for (int i = 20; i<1000; ++i){}
}}
