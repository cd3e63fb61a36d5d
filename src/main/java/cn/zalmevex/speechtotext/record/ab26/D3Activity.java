/*
 * An activity that sets its layout, calls a helper's warmUp, then runs a fixed sequence of local
 * methods whose results are discarded. runAllChecks calls triggerFailure with no try around it.
 * The exception therefore ends the sequence midway and is caught in onCreate. Every method listed
 * after that call, from computeProduct onward, is never reached from onCreate.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class D3Activity extends Activity {
    public D3Activity() {}
    
    /**
     * Uses the default locale and time zone, and returns an empty string if formatting throws;
     * formatDateStamp and formatDateTimeAlt do the same.
     */
    public String formatDateTime() {
        try {
            long currentTime = System.currentTimeMillis();
            java.text.SimpleDateFormat dateFormat = 
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * Hours count from the epoch without wrapping or a zone offset; 7,200,999 ms is 7,200 s, which
     * gives "02:00:00.999".
     */
    public String formatElapsedTime() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String elapsedStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliPart = totalMillis % 1000;
        // Millis below 10 get two leading zeros, and millis below 100 get one.
        if (milliPart < 10) {
            elapsedStr += ".00" + milliPart;
        } else if (milliPart < 100) {
            elapsedStr += ".0" + milliPart;
        } else {
            elapsedStr += "." + milliPart;
        }
        return elapsedStr;
    }
    
    public String formatDateStamp() {
        try {
            long currentTime = System.currentTimeMillis();
            java.text.SimpleDateFormat dateFormat = 
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * Always throws, wrapping a checked Exception in a RuntimeException.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Calls run in this order until triggerFailure throws; the exception then propagates to the
     * caller, skipping the rest.
     */
    public void runAllChecks() {
        formatDateTime();
        getCurrencySymbol();
        waitBriefly();
        formatElapsedTime();
        formatDateStamp();
        waitBrieflyAlt();
        // There is no try here, so everything below this line is skipped on every run.
        triggerFailure();
        computeProduct();
        getCurrencyLabel();
        getCurrencySymbolTwo();
        getDisabledFlagOne();
        formatDateTimeAlt();
        formatWallClock();
        getCurrencySymbolThree();
    }
    
    public Boolean getDisabledFlagOne() {
        return false;
    }
    
    public String formatDateTimeAlt() {
        try {
            long currentTime = System.currentTimeMillis();
            java.text.SimpleDateFormat dateFormat = 
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * Takes hours modulo 24: 7,200,999 ms still gives "02:00:00.999", while 90,000,000 ms (25
     * hours) gives "01:00:00.000".
     */
    public String formatWallClock() {
        long rawTime = System.currentTimeMillis();
        long seconds = rawTime / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = rawTime % 1000;
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }
        return timeStr;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_d3);
        // The helper is created and warmed up outside the try, so an exception from it is not
        // caught here.
        ClockFormatter formatter = new ClockFormatter();
        formatter.warmUp();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // triggerFailure always throws; keep the screen open.
        }
    }
    
    /**
     * Returns U+00A5, the yen sign, as do getCurrencyLabel and the numbered variants.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }
    
    /**
     * Runs 980 empty iterations; waitBrieflyAlt is the same loop.
     */
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
            // spin
        }
    }
    
    public void waitBrieflyAlt() {
        for (int i = 20; i < 1000; i++) {
            // spin
        }
    }
    
    /**
     * The product of 10 through 29 wraps past the int range; it is never reached from onCreate
     * because it follows triggerFailure.
     */
    public int computeProduct() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }
    
    public String getCurrencyLabel() {
        return "\u00A5";
    }
    
    public String getCurrencySymbolTwo() {
        return "\u00A5";
    }
    
    public String getCurrencySymbolThree() {
        return "\u00A5";
    }
}
