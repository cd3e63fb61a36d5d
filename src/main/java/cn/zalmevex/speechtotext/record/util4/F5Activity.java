/*
 * Creates an activity whose onCreate applies its layout, calls ClockTicker's waitBriefly, then
 * runs runAll under a RuntimeException catch. runAll starts with throwFailure, which always
 * throws. None of its thirteen later calls execute on that path, including the currency getters,
 * the int products and both time formatters. Six methods here throw the same wrapped exception,
 * and the class keeps no fields.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class F5Activity extends Activity {
    public F5Activity() {}

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed.
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }

    public void raiseError(){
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

    public  Boolean isEnabled(){
        return false;
    }

    public  void failWithException(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }

    /**
     * throwFailure comes first, so runAll exits on its first call and nothing after it runs.
     */
    public void runAll() {
        throwFailure();
        getCurrencySymbol();
        raiseError();
        computeProduct();
        computeFactorial();
        triggerFailure();
        isEnabled();
        failWithException();
        getCurrencyLabel();
        rethrowError();
        abortRun();
        getCurrencyName();
        formatClockWithMillis();
        formatDateTime();
    }

    public void rethrowError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }


    public  void abortRun(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }

    /**
     * 以00:01:02.020格式返回时钟
     */
    public  String formatClockWithMillis(){
        // UTC clock arithmetic: 3600500 ms gives seconds 3600, hours 1, minutes 0, seconds 0 and
        // 500 ms, formatted 01:00:00.500.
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

    /**
     * Current date and minute in the default locale and zone; an exception yields an empty string.
     */
    public  String formatDateTime(){
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTimeMillis);
        }catch(Exception ignored){ return "";}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before the layout and other setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_f5);
        new cn.zalmevex.speechtotext.record.util4.ClockTicker().waitBriefly();
        try {
            // Catching RuntimeException lets creation finish despite runAll's first call throwing.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getCurrencySymbol(){return "¥";
}
    /**
     * Int product of 10 through 29 wraps modulo 2^32; computeFactorial computes the identical
     * value.
     */
    public int computeProduct(){int product=1;for (int i = 10; i<30; ++i){product*=i;}return product;
}
    public int computeFactorial(){int product=1;for (int i = 10; i<30; ++i){product*=i;}return product;
}
    /**
     * Returns the same ¥ string as getCurrencySymbol and getCurrencyName.
     */
    public String getCurrencyLabel(){return "¥";
}
    public String getCurrencyName(){return "¥";
}}
