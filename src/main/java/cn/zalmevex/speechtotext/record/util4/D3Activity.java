/*
 * Sets up an activity whose onCreate applies its layout, calls ClockDisplayHelper's waitBriefly,
 * then runs runAll inside a RuntimeException catch. runAll performs waitBriefly, isEnabled and
 * formatDateTime. After those, throwFailure always throws and ends the sequence before the clock,
 * currency and flag methods. Methods share no fields and depend only on the system clock or
 * constants.
 */
package cn.zalmevex.speechtotext.record.util4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class D3Activity  extends Activity {
    public D3Activity() {}

    public  Boolean isEnabled(){
        return false;
    }

    /**
     * Date and minute in the default locale and time zone; any formatting exception gives an empty
     * string.
     */
    public  String formatDateTime(){
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTimeMillis);
        }catch(Exception ignored){
            return "";
        }
    }

    /**
     * Always throws a RuntimeException whose cause carries the message Failed.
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

    /**
     * For 86399999 ms, seconds 86399 yields 23:59:59.999; one millisecond later, % 24 wraps hours
     * and the text becomes 00:00:00.000.
     */
    public  String formatClockWithMillis(){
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

    public  Boolean isFlagSet(){
        return false;
    }

    /**
     * The fourth call throws, so formatClockWithMillis and every call after it are skipped.
     */
    public void runAll() {
        waitBriefly();
        isEnabled();
        formatDateTime();
        throwFailure();
        raiseError();
        formatClockWithMillis();
        getCurrencySymbol();
        isFlagSet();
        waitLonger();
        isActive();
        getCurrencyLabel();
        isVisible();
        getStatusCode();
        isReady();
    }

    public  Boolean isActive(){
        return false;
    }

    /**
     * Returns the constant "111" independent of the time.
     */
    public  String getStatusCode(){
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public  Boolean isReady() {
        return false;
    }


    public  Boolean isVisible(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must precede setContentView and the rest of setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_rb43_activity_d3);
        new ClockDisplayHelper().waitBriefly();
        try {
            // Swallows the RuntimeException that runAll always ends with.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Empty loop of 980 passes that changes no state.
     */
    public  void waitBriefly(){for (int n = 20; n<1000; ++n){}
}
    public String getCurrencySymbol(){return "¥";
}
    public void waitLonger(){for (int s = 20; s<1000; ++s){}
}
    /**
     * Returns the same ¥ string as getCurrencySymbol.
     */
    public String getCurrencyLabel(){return "¥";
}
}
