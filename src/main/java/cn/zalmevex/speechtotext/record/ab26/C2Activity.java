/*
 * An activity that, once created, sets its layout, calls a helper's warmUp, then runs a fixed
 * sequence of local methods whose results are all thrown away. The methods produce date and time
 * strings from the system clock, constant flags and symbols, an integer product and two empty
 * loops, and one of them always throws. No field state is shared. The only ordering rule is that
 * the throwing call sits inside a try so the calls after it still run.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class C2Activity extends Activity {
    public C2Activity() {}
    
    /**
     * Formats as year-month-day hour:minute in the default locale and time zone; returns an empty
     * string if formatting throws.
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
    
    public Boolean getDisabledFlagOne() {
        return false;
    }
    
    public Boolean getDisabledFlagTwo() {
        return false;
    }
    
    /**
     * Always returns "111"; the clock value does not affect it.
     */
    public String getStatusCode() {
        long timeValue = System.currentTimeMillis();
        long hours = timeValue / 3600;
        long minutes = (timeValue % 3600) / 60;
        long seconds = timeValue % 60;
        return "111";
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
    
    /**
     * Builds HH:MM:SS.mmm from raw epoch milliseconds without a zone offset, with hours unbounded.
     * Example: 90,061,250 ms is 90,061 s, which is 25 hours, 1 minute and 1 second, giving
     * "25:01:01.250".
     */
    public String formatElapsedTime() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String elapsedStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliPart = totalMillis % 1000;
        // Zero-pads the millisecond part to three digits.
        if (milliPart < 10) {
            elapsedStr += ".00" + milliPart;
        } else if (milliPart < 100) {
            elapsedStr += ".0" + milliPart;
        } else {
            elapsedStr += "." + milliPart;
        }
        return elapsedStr;
    }
    
    /**
     * Produces the same result as formatElapsedTime, except that hours here are wrapped at 24. Both
     * read the clock on their own, so their values can differ by the time between the two calls.
     */
    public String formatCurrentTime() {
        // With the example above, 25 hours wraps to 1, giving "01:01:01.250".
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
    
    /**
     * None of these methods change state, so the order affects no result; the try keeps
     * triggerFailure from ending the sequence early.
     */
    public void runAllChecks() {
        formatDateTime();
        waitBriefly();
        getDisabledFlagOne();
        getDisabledFlagTwo();
        getStatusCode();
        try {
            triggerFailure();
        } catch (RuntimeException e) {
            // result discarded like the other checks
        }
        computeProduct();
        formatElapsedTime();
        formatCurrentTime();
        formatWallClock();
        getDisabledFlagThree();
        waitBrieflyAlt();
        getCurrencySymbol();
        getCurrencyLabel();
    }
    
    /**
     * Same computation as formatCurrentTime, with its own clock read.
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
    
    public Boolean getDisabledFlagThree() {
        return false;
    }
    
    /**
     * Both currency methods return the yen sign U+00A5.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }
    
    public String getCurrencyLabel() {
        return "\u00A5";
    }
    
    /**
     * Sets the content view before the helper and the checks run; onCreate has no handler of its
     * own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_c2);
        TimeFormatter formatter = new TimeFormatter();
        formatter.warmUp();
        runAllChecks();
    }
    
    /**
     * Runs 980 empty iterations; waitBrieflyAlt is the same loop.
     */
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
            // spin
        }
    }
    
    /**
     * Product of 10 through 29, wrapped to a 32-bit int because it exceeds the range.
     */
    public int computeProduct() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }
    
    public void waitBrieflyAlt() {
        for (int i = 20; i < 1000; i++) {
            // spin
        }
    }
}
