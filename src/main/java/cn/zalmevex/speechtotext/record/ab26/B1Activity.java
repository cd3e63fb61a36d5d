/*
 * An activity that sets its layout, runs a helper's loop, then calls a fixed list of local methods
 * and ignores every result. The methods return constants, format the current time, multiply a
 * fixed range of integers, or throw. Nothing is stored in fields, and each time method reads the
 * clock independently.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class B1Activity extends Activity {
    public B1Activity() {}
    
    public Boolean getDisabledFlagOne() {
        return false;
    }
    
    /**
     * Returns "111" on every call; getStatusLabel and getStatusCodeAlt do the same.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }
    
    public Boolean getDisabledFlagTwo() {
        return false;
    }
    
    /**
     * Throws on every call, wrapping a checked Exception in a RuntimeException.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Boolean getDisabledFlagThree() {
        return false;
    }
    
    /**
     * Three identical products are computed in turn; the empty catch lets the sequence continue
     * past triggerFailure to the later calls.
     */
    public void runAllChecks() {
        computeProduct();
        computeProductAlt();
        getDisabledFlagOne();
        getStatusCode();
        getDisabledFlagTwo();
        try {
            triggerFailure();
        } catch (RuntimeException e) {
        }
        getDisabledFlagThree();
        getCurrencySymbol();
        computeProductThird();
        formatDateTime();
        getCurrencyLabel();
        getStatusLabel();
        formatElapsedTime();
        getStatusCodeAlt();
    }
    
    /**
     * Uses the default locale and time zone; any formatting exception gives an empty string
     * instead.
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
    
    public String getStatusLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }
    
    /**
     * Hours are not wrapped at 24 and no zone offset applies. For example, 3,661,005 ms is 3,661
     * s, which gives "01:01:01.005".
     */
    public String formatElapsedTime() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String elapsedStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliPart = totalMillis % 1000;
        // Zero-pads millis to three digits: 5 becomes ".005" and 50 becomes ".050".
        if (milliPart < 10) {
            elapsedStr += ".00" + milliPart;
        } else if (milliPart < 100) {
            elapsedStr += ".0" + milliPart;
        } else {
            elapsedStr += "." + milliPart;
        }
        return elapsedStr;
    }
    
    public String getStatusCodeAlt() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }
    
    /**
     * runAllChecks needs no handler here because it catches the exception from triggerFailure
     * itself.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_b1);
        TimeFormatHelper formatter = new TimeFormatHelper();
        formatter.runShortLoop();
        runAllChecks();
    }
    
    /**
     * The product of 10 through 29 exceeds int and wraps to 32 bits; computeProductAlt and
     * computeProductThird repeat it exactly.
     */
    public int computeProduct() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }
    
    public int computeProductAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    /**
     * Returns U+00A5, the yen sign; getCurrencyLabel returns the same string.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }
    
    public int computeProductThird() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    public String getCurrencyLabel() {
        return "\u00A5";
    }
}
