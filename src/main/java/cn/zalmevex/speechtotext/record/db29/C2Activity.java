/*
 * Defines a screen whose onCreate sets its layout, calls countTen on a new MathHelper, then runs
 * runAllSteps inside a try that catches RuntimeException. The step list starts with isDisabled and
 * then throwFailure, which always throws, so each creation runs only isDisabled before control
 * returns to onCreate. The other steps are listed but not reached from there; they include two
 * elapsed-time formatters that split epoch milliseconds into an hh:mm:ss.mmm string. No fields are
 * shared between methods.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class C2Activity extends Activity {
    public C2Activity() {}

    public Boolean isDisabled() {
        final Boolean result;
        result = false;
        return result;
    }

    public void throwFailure() {
        // Always throws a RuntimeException whose cause is a checked Exception with the message
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isDisabledAlt() {
        final Boolean result;
        result = false;
        return result;
    }

    public String getFixedCode() {
        // Returns "111" whatever the clock reads.
        long currentTime=System.currentTimeMillis();
        long hours=currentTime/3600;
        long minutes=(currentTime%3600)/60;
        long seconds=(currentTime%3600)%60;
        final String result;
        result = "111";
        return result;
    }

    public Boolean isDisabledAlt2() {
        final Boolean result;
        result = false;
        return result;
    }

    public Boolean isDisabledAlt3() {
        final Boolean result;
        result = false;
        return result;
    }

    public void waitLong() {
        // Counts i from 20 to 999 with an empty body.
        for (int i = 20; i < 1000; i++) {
            
        }
    }

    public int productOfRange() {
        // The int product of 10 through 29 wraps from i = 18, giving the true product modulo 2^32,
        // read as signed.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Order matters, because the first step that throws ends the sequence. Here that step is
     * throwFailure in second place; throwFailureAlt, throwFailureAlt2 and throwFailureAlt3 would
     * each stop the sequence too if moved ahead.
     */
    public void runAllSteps() {
        isDisabled();
        throwFailure();
        isDisabledAlt();
        getFixedCode();
        isDisabledAlt2();
        isDisabledAlt3();
        waitLong();
        productOfRange();
        throwFailureAlt();
        formatElapsedTime();
        throwFailureAlt2();
        throwFailureAlt3();
        formatElapsedTimeAlt();
        isDisabledAlt4();
    }
    public String formatElapsedTime() {
        // Pure arithmetic on epoch milliseconds, in UTC with hours not reduced modulo 24. For
        // currentTime = 90,061,007 the total is 90,061 seconds, giving hours 25, a remainder of 61
        // seconds, minutes 1 and seconds 1, so "25:01:01".
        long currentTime=System.currentTimeMillis();
        long hours=(currentTime/1000)/3600;
        long minutes=((currentTime/1000)%3600)/60;
        long seconds=((currentTime/1000)%3600)%60;
        String elapsedTime=String.format(Locale.CHINA, "%02d:%02d:%02d",hours,minutes,seconds);
        long milliseconds=currentTime%1000;
        // Pads milliseconds to three digits: in the example above, 7 is under 10 and becomes
        // ".007", giving "25:01:01.007"; 45 would give ".045", and 450 ".450".
        if (milliseconds<10){
            elapsedTime=elapsedTime+".00"+milliseconds;
        }else if(milliseconds<100){
            elapsedTime=elapsedTime+".0"+milliseconds;
        }else {
            elapsedTime=elapsedTime+"."+milliseconds;
        }

        return elapsedTime;
    }

    public void throwFailureAlt2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureAlt3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatElapsedTimeAlt() {
        // Same computation as formatElapsedTime with its own clock read, so the two results can
        // differ.
        long currentTime=System.currentTimeMillis();
        long hours=(currentTime/1000)/3600;
        long minutes=((currentTime/1000)%3600)/60;
        long seconds=((currentTime/1000)%3600)%60;
        String elapsedTime=String.format(Locale.CHINA, "%02d:%02d:%02d",hours,minutes,seconds);
        long milliseconds=currentTime%1000;
        if (milliseconds<10){
            elapsedTime=elapsedTime+".00"+milliseconds;
        }else if(milliseconds<100){
            elapsedTime=elapsedTime+".0"+milliseconds;
        }else {
            elapsedTime=elapsedTime+"."+milliseconds;
        }

        return elapsedTime;
    }

    public Boolean isDisabledAlt4() {
        // Autoboxed to Boolean.FALSE.
        final Boolean result;
        result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_c2);
        // countTen runs outside the try, so only exceptions from runAllSteps are caught.
        new MathHelper().countTen();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
}
