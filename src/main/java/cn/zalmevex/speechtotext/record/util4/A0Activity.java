/*
 * Builds an activity screen whose onCreate sets its layout, calls waitBriefly on a
 * DateStampHelper, then runs runAll inside a catch for RuntimeException. runAll calls the class's
 * formatting, constant and arithmetic methods in a fixed order. Its third call, throwFailure,
 * always throws, so only formatDateTime and formatClockWithMillis run before control returns to
 * onCreate's catch. The methods share no fields; each reads System.currentTimeMillis or works from
 * constants on its own.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class A0Activity extends Activity {
    public A0Activity() {}

    /**
     * Formats the current instant as year-month-day hour:minute using the default locale and time
     * zone; any exception while formatting yields an empty string instead.
     */
    public  String formatDateTime(){
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) accepts the boxed long and treats it as milliseconds since
            // the epoch.
            return sdf.format(currentTimeMillis);
        }catch(Exception ignored){
            return "";
        }
    }

    /**
     * @return 以00:01:02.020格式返回时钟
     */
    public  String formatClockWithMillis(){
        // Splits epoch milliseconds into clock fields with plain arithmetic and no time zone, so
        // the result is UTC time of day: for 3723020 ms, seconds is 3723, hours 1, minutes 3,
        // remainingSeconds 3 and milliseconds 20, giving 01:03:03.020.
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        // The % 24 drops whole days so hours stays within 0..23.
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        long milliseconds = currentTimeMillis % 1000;
        String str      = String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,remainingSeconds);
        // Pads milliseconds to three digits by hand: 5 becomes .005, 42 becomes .042, and 123
        // stays .123.
        if(milliseconds < 10)str += ".00"  +milliseconds;
        else if(milliseconds < 100)str += ".0"  +milliseconds;
        else str += "."+milliseconds;
        return str;
    }

    /**
     * Wraps a checked Exception with message Failed in a RuntimeException so it can leave a method
     * that has no throws clause; every call ends in that throw.
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }

    public  Boolean isFlagSet(){
        return false;
    }


    /**
     * 以00:01:02.020格式返回时钟
     */
    public  String formatTimeWithMillis(){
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

    public void raiseError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }

    public  String formatDateStamp(){
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTimeMillis);
        }catch(Exception ignored){
            return "";}
    }

    /**
     * Order matters: throwFailure in third position throws, so none of the calls after it execute,
     * and onCreate relies on catching that RuntimeException.
     */
    public void runAll() {
        formatDateTime();
        formatClockWithMillis();
        throwFailure();
        isFlagSet();
        computeProduct();
        formatTimeWithMillis();
        raiseError();
        computeFactorial();
        formatDateStamp();
        formatClockStamp();
        failWithException();
        triggerFailure();
        getCurrencySymbol();
        computeRangeProduct();
    }

   /**
    * 以00:01:02.020格式返回时钟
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

    public void failWithException(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }

    public void triggerFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first as Activity requires, and the layout is set before the
        // helper call and runAll.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_a0);
        new cn.zalmevex.speechtotext.record.util4.DateStampHelper().waitBriefly();
        try {
            // Any RuntimeException from runAll, including the one throwFailure always raises, is
            // swallowed here so onCreate returns normally; an Error would still propagate.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Multiplies 10 through 29 into an int; the true product is far beyond the int range, so
     * Java's wraparound arithmetic returns it modulo 2^32 as a signed value.
     */
    public int computeProduct(){int product=1;for (int i = 10; i<30; ++i){product*=i;}return product;
} public String getCurrencySymbol(){return "¥";
}
    /**
     * Same loop and int wraparound as computeProduct, so it returns the identical value.
     */
    public int computeFactorial(){int product=1;for (int i = 10; i<30; ++i){product*=i;}return product;
}
    /**
     * Same loop as computeProduct and computeFactorial, returning the same wrapped int.
     */
    public int computeRangeProduct(){int product=1;for (int i = 10; i<30; ++i){product*=i;}return product;
}
}
