/*
 * An activity that sets its layout, calls a helper's warmUp, and then runs a fixed list of local
 * methods, discarding their results. The methods format the clock, return constant flags, codes
 * and symbols, spin briefly, or throw. The throwing call is caught inside runAllChecks, so the
 * sequence always reaches its end, and no fields hold state between calls.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class F5Activity extends Activity {
    public F5Activity() {}
    
    /**
     * Uses the default locale and time zone with the pattern year-month-day hour:minute; any
     * exception returns an empty string. formatDateStamp matches it.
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
     * Always throws, wrapping a checked Exception in a RuntimeException.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    
    public Boolean getDisabledFlagOne() {
        return false;
    }
    
    public Boolean getDisabledFlagTwo() {
        return false;
    }
    
    /**
     * Returns "111" regardless of the clock; getStatusLabel and getStatusCodeTwo do the same.
     */
    public String getStatusCode() {
        long rawValue = System.currentTimeMillis();
        long hours = rawValue / 3600;
        long minutes = (rawValue % 3600) / 60;
        long seconds = rawValue % 60;
        return "111";
    }
    
    public String getStatusLabel() {
        long timeValue = System.currentTimeMillis();
        long hours = timeValue / 3600;
        long minutes = (timeValue % 3600) / 60;
        long seconds = timeValue % 60;
        return "111";
    }
    
    /**
     * The try around triggerFailure lets the calls after it still run.
     */
    public void runAllChecks() {
        getCurrencySymbol();
        formatDateTime();
        try {
            triggerFailure();
        } catch (RuntimeException e) {
            // result not used
        }
        formatDateStamp();
        waitBriefly();
        getDisabledFlagOne();
        getDisabledFlagTwo();
        getStatusCode();
        getStatusLabel();
        getDisabledFlagThree();
        getStatusCodeTwo();
        getCurrencySymbolTwo();
        formatElapsedTime();
        getDisabledFlagFour();
    }
    
    public Boolean getDisabledFlagThree() {
        return false;
    }
    
    public String getStatusCodeTwo() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }
    
    public String getCurrencySymbolTwo() {
        return "\u00A5";
    }
    
    /**
     * Hours are not wrapped and no zone offset applies. Example: 86,400,000 ms is 86,400 s, which
     * is 24 hours, giving "24:00:00.000".
     */
    public String formatElapsedTime() {
        long rawMillis = System.currentTimeMillis();
        long totalSeconds = rawMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeText = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliPart = rawMillis % 1000;
        // Pads millis to three digits, so 0 gives ".000".
        if (milliPart < 10) {
            timeText += ".00" + milliPart;
        } else if (milliPart < 100) {
            timeText += ".0" + milliPart;
        } else {
            timeText += "." + milliPart;
        }
        return timeText;
    }
    
    public Boolean getDisabledFlagFour() {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is layout, then the helper's warmUp, then the checks; onCreate adds no
        // handler.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_f5);
        ElapsedTimeFormatter formatter = new ElapsedTimeFormatter();
        formatter.warmUp();
        runAllChecks();
    }
    
    /**
     * Returns the yen sign U+00A5; getCurrencySymbolTwo is identical.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }
    
    /**
     * Counts from 20 to 999, which is 980 iterations with an empty body.
     */
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
            // spin
        }
    }
}
