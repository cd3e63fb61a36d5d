/*
 * Defines an activity that, on creation, sets its layout, calls waitBriefly on a ClockFormatter,
 * then runs runAll under a RuntimeException catch. runAll calls formatClockWithMillis and
 * isFlagSet, then throwFailure, which always throws. The remaining eleven calls therefore never
 * execute from there. No fields are shared; each method works only from the system clock or from
 * constants.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class B1Activity extends Activity {
    public B1Activity() {}

    /**
     * 以00:01:02.020格式返回时钟
     * @return 时钟
     */
    public String formatClockWithMillis(){
        // Clock fields come from UTC epoch arithmetic: 45296789 ms gives 45296 seconds, hours 12,
        // minutes 34, seconds 56 and 789 ms, formatted as 12:34:56.789.
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        long milliseconds = currentTimeMillis % 1000;
        String str      = String.format(Locale.CHINA,"%02d:%02d:%02d",hours,minutes,remainingSeconds);
        // Three-digit millisecond padding: 7 becomes .007 and 70 becomes .070.
        if(milliseconds < 10)str += ".00"  +milliseconds;
        else if(milliseconds < 100)str += ".0"  +milliseconds;
        else str += "."+milliseconds;
        return str;
    }

    public  Boolean isFlagSet(){
        return false;
    }

    public void runAll() {
        formatClockWithMillis();
        isFlagSet();
        throwFailure();
        getStatusCode();
        isEnabled();
        raiseError();
        getCurrencySymbol();
        waitBriefly();
        getStatusLabel();
        isActive();
        computeProduct();
        isVisible();
        triggerFailure();
        computeRangeProduct();
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed.
     */
    public void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }


    /**
     * Returns the constant "111" whatever the current time is.
     */
    public String getStatusCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }


    public  Boolean isActive(){
        return false;
    }

    public Boolean isEnabled(){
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
     * Returns the same constant "111" as getStatusCode.
     */
    public String getStatusLabel(){
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public  Boolean isVisible(){
        return false;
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
        // Activity requires super.onCreate first; the layout is set before the helper call and
        // runAll.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_b1);
        new ClockFormatter().waitBriefly();
        try {
            // The RuntimeException from throwFailure is caught below, so the screen still finishes
            // creation.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getCurrencySymbol(){return "¥";
}
    /**
     * Loop with an empty body from 20 to 999, 980 passes; it returns nothing and touches no state.
     */
    public void waitBriefly(){for (int j = 20; j<1000; ++j){}
}
    /**
     * Product of 10 through 29 in int arithmetic wraps modulo 2^32; computeRangeProduct repeats it
     * exactly.
     */
    public int computeProduct(){int product=1;for (int i = 10; i<30; ++i){product*=i;}return product;
}
    public int computeRangeProduct(){int product=1;for (int i = 10; i<30; ++i){product*=i;}return product;
}
}
