/*
 * An activity that, once created, sets its layout, calls warmUp on a helper, and then runs a fixed
 * sequence of local methods whose results are ignored. Most methods return constants; others read
 * the clock to build formatted strings or compute an integer product, and one always throws. The
 * exception from triggerFailure is caught inside runAllChecks, so every later call runs. No fields
 * are shared between the methods.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class E4Activity extends Activity {
    public E4Activity() {}
    
    /**
     * Returns "111" on every call; getStatusLabel, getStatusCodeTwo and getStatusCodeThree behave
     * the same.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }
    
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed".
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Builds hours:MM:SS.mmm from the epoch in UTC, with hours unwrapped. Example: 45,296,078 ms
     * is 45,296 s, which is 12 h 34 m 56 s, giving "12:34:56.078".
     */
    public String formatElapsedTime() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String elapsedStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliPart = totalMillis % 1000;
        // 78 takes the middle branch and becomes ".078"; 8 would become ".008".
        if (milliPart < 10) {
            elapsedStr += ".00" + milliPart;
        } else if (milliPart < 100) {
            elapsedStr += ".0" + milliPart;
        } else {
            elapsedStr += "." + milliPart;
        }
        return elapsedStr;
    }
    
    public Boolean getDisabledFlagOne() {
        return false;
    }
    
    public String getStatusLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }
    
    /**
     * Unlike formatElapsedTime, which applies no offset, this uses the default time zone and
     * locale; an exception gives an empty string.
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
    
    public String getStatusCodeTwo() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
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
     * Nothing here is stored, so the calls only read the clock or compute throwaway values; the
     * try keeps the sequence going past triggerFailure.
     */
    public void runAllChecks() {
        getStatusCode();
        try {
            triggerFailure();
        } catch (RuntimeException e) {
            // triggerFailure always throws; the outcome is discarded like the others.
        }
        formatElapsedTime();
        getDisabledFlagOne();
        computeProduct();
        getStatusLabel();
        formatDateTime();
        getStatusCodeTwo();
        formatDateStamp();
        getDisabledFlagTwo();
        getCurrencySymbol();
        getDisabledFlagThree();
        getStatusCodeThree();
        getDisabledFlagFour();
    }
    
    public Boolean getDisabledFlagTwo() {
        return false;
    }
    
    public Boolean getDisabledFlagThree() {
        return false;
    }
    
    public String getStatusCodeThree() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }
    
    public Boolean getDisabledFlagFour() {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is layout first, then the helper's warmUp, then the checks; no handler
        // surrounds them here.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_e4);
        StubValues formatter = new StubValues();
        formatter.warmUp();
        runAllChecks();
    }
    
    /**
     * The product of 10 through 29 exceeds the int range and is returned wrapped to 32 bits.
     */
    public int computeProduct() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }
    
    /**
     * Returns the yen sign U+00A5.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }
}
