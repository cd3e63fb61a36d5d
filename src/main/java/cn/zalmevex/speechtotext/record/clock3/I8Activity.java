/*
 * Loads the i8 layout and, on creation, runs a list of steps that return false flags, the "¥"
 * symbol, the constant "111" and a formatted date, with empty loops in between. raiseFailure is
 * the eighth step and always throws. getStatusCode, getDeviceCode, formatDate, the later currency
 * calls and idleWaitO therefore never run. onCreate catches the exception so creation completes.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class I8Activity extends Activity {
    public I8Activity () {
    }
    
    public Boolean isQueued () {
        return false;
    }
    
    public Boolean isHidden () {
        return false;
    }
    
    /**
     * Rethrows a checked Exception wrapped in a RuntimeException, so it never returns normally.
     */
    public void raiseFailure () {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns "111" on every call, as does getDeviceCode, whatever the clock reads.
     */
    public String getStatusCode () {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        String code = "111";
        return code;
    }
    
    public void runAllSteps () {
        idleWaitA();
        isQueued();
        getCurrencySymbolC();
        idleWaitD();
        isHidden();
        getCurrencySymbolF();
        idleWaitG();
        raiseFailure();
        getStatusCode();
        getCurrencySymbolK();
        getDeviceCode();
        getCurrencySymbolM();
        formatDate();
        idleWaitO();
    }
    
    public String getDeviceCode () {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        String code = "111";
        return code;
    }
    
    /**
     * Formats the current time as year-month-day hour:minute in the default locale and time zone,
     * and returns an empty string if anything throws.
     */
    public String formatDate () {
        try {
            long elapsedMillis = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(elapsedMillis);
        } catch (Exception e) {
            return "";
        }
    }
    
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_i8);

        // A ClockTaskI is constructed and idle is called on it before the steps.
        ClockTaskI clockTask = new ClockTaskI();
        clockTask.idle();

        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // raiseFailure always throws; keep the screen open.
        }
    }
    
    /**
     * Runs 980 empty iterations, i from 20 to 999; idleWaitD, idleWaitG and idleWaitO do the same.
     */
    public void idleWaitA () {
        for (int i = 20; i < 1000; i++) {
            // Empty loop
        }
    }
    
    public String getCurrencySymbolC () {
        return "¥";
    }
    
    public void idleWaitD () {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    public String getCurrencySymbolF () {
        return "¥";
    }
    
    public void idleWaitG () {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    public String getCurrencySymbolK () {
        return "¥";
    }
    
    public String getCurrencySymbolM () {
        return "¥";
    }
    
    public void idleWaitO () {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
