/*
 * Loads the f5 layout and, when created, runs runAllSteps over constant status strings, an empty
 * loop, int products, false flags, currency symbols and a UTC clock string, none of which share
 * state. raiseFailure is the sixth step and always throws. The currency, status, product, flag and
 * clock calls listed after it therefore never run. The catch in onCreate swallows the exception so
 * the screen still opens.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class F5Activity extends Activity {
    public F5Activity () {
    }
    
    /**
     * Returns "111" on every call regardless of the clock; getStatusCodeH and getStatusCodeN
     * behave the same.
     */
    public String getStatusCodeA () {
        String statusCode = "111";
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        return statusCode;
    }
    
    public void idleWaitB () {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    public int computeRangeProductC () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public int computeRangeProductD () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public int computeRangeProductE () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public String getCurrencySymbolG () {
        return "¥";
    }
    
    public int computeRangeProductI () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    /**
     * Only getStatusCodeA, idleWaitB and the C, D and E products run before raiseFailure throws
     * out of this method.
     */
    public void runAllSteps () {
        getStatusCodeA();
        idleWaitB();
        computeRangeProductC();
        computeRangeProductD();
        computeRangeProductE();
        raiseFailure();
        getCurrencySymbolG();
        getStatusCodeH();
        computeRangeProductI();
        getCurrencySymbolK();
        getCurrencySymbolL();
        isEnabled();
        getStatusCodeN();
        formatClockTime();
    }
    
    public Boolean isEnabled () {
        return false;
    }
    
    public String getStatusCodeN () {
        String status = "111";
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        return status;
    }
    
    public String formatClockTime () {
        long startTimeMillis = System.currentTimeMillis();
        long totalSeconds = startTimeMillis / 1000;
        // Taking the hour modulo 24 yields the UTC time of day. Example: 3661007 ms is 3661 s,
        // hours 1, remaining 61, minutes 1, seconds 1 and millis 7, so the result is
        // "01:01:01.007".
        long hours = (totalSeconds / 3600) % 24;
        long remaining = totalSeconds % 3600;
        long minutes = remaining / 60;
        long seconds = remaining % 60;
        String timestamp = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);
        long millisPart = startTimeMillis % 1000;
        String millisStr;
        if (millisPart < 10) {
            millisStr = ".00" + millisPart;
        } else if (millisPart < 100) {
            millisStr = ".0" + millisPart;
        } else {
            millisStr = "." + millisPart;
        }
        return timestamp + millisStr;
    }
    
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_f5);

        // A ClockTaskF is constructed and idle is invoked on it ahead of the steps.
        ClockTaskF clockTask = new ClockTaskF();
        clockTask.idle();

        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // raiseFailure always throws; keep the screen open.
        }
    }
    
    public String getStatusCodeH () {
        String st = "111";
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        return st;
    }
    
    public String getCurrencySymbolK () {
        return "¥";
    }
    
    public String getCurrencySymbolL () {
        return "¥";
    }
    
    /**
     * Converts a checked Exception to a RuntimeException so callers need not declare it; it cannot
     * complete normally.
     */
    public void raiseFailure () {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
