/*
 * An activity that sets its layout, warms up a helper, and runs a fixed list of local methods
 * whose results are discarded. Most methods return constant flags or the yen sign; one formats the
 * clock, one spins, and triggerFailure always throws. Because runAllChecks calls it without a try,
 * getDisabledFlagFive is never reached and the exception surfaces in onCreate.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class G6Activity extends Activity {
    public G6Activity() {}
    
    /**
     * Hours count from the epoch in UTC without wrapping; 59,999 ms gives "00:00:59.999".
     */
    public String formatElapsedTime() {
        long totalTime = System.currentTimeMillis();
        long totalSecs = totalTime / 1000;
        long hours = totalSecs / 3600;
        long minutes = (totalSecs % 3600) / 60;
        long seconds = totalSecs % 60;
        String elapsedStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliPart = totalTime % 1000;
        // Pads millis to three digits: 9 gives ".009" and 99 gives ".099".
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
    
    public Boolean getDisabledFlagTwo() {
        return false;
    }
    
    public Boolean getDisabledFlagThree() {
        return false;
    }
    
    /**
     * Returns "111" on every call.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }
    
    /**
     * Runs in order until triggerFailure, so getDisabledFlagFive after it is skipped every time.
     */
    public void runAllChecks() {
        formatElapsedTime();
        getCurrencySymbol();
        getCurrencySymbolTwo();
        getCurrencySymbolThree();
        getDisabledFlagOne();
        getDisabledFlagTwo();
        getDisabledFlagThree();
        getCurrencySymbolFour();
        getStatusCode();
        waitBriefly();
        getCurrencySymbolFive();
        getDisabledFlagFour();
        triggerFailure();
        getDisabledFlagFive();
    }
    
    public Boolean getDisabledFlagFour() {
        return false;
    }
    
    /**
     * Always throws a RuntimeException wrapping a checked Exception.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Boolean getDisabledFlagFive() {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_g6);
        // The helper runs outside the try, so only runAllChecks is guarded.
        DateStamper formatter = new DateStamper();
        formatter.warmUp();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // triggerFailure always throws; the screen keeps running without the remaining checks
        }
    }
    
    /**
     * All five currency methods return the yen sign U+00A5.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }
    
    public String getCurrencySymbolTwo() {
        return "\u00A5";
    }
    
    public String getCurrencySymbolThree() {
        return "\u00A5";
    }
    
    public String getCurrencySymbolFour() {
        return "\u00A5";
    }
    
    /**
     * Runs 980 empty iterations.
     */
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
            // spin
        }
    }
    
    public String getCurrencySymbolFive() {
        return "\u00A5";
    }
}
