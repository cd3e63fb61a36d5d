/*
 * An activity that, once created, sets its layout, runs a helper's loop, and then calls a fixed
 * sequence of local methods whose results are all discarded. The methods build clock strings from
 * System.currentTimeMillis, return constants, spin through an empty loop, multiply a range of
 * integers, or throw. No state lives in fields, and each method reads the clock on its own, so two
 * strings from one run can differ by the time between calls.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class A0Activity extends Activity {
    public A0Activity() {}
    
    /**
     * Builds HH:MM:SS.mmm from raw epoch milliseconds with no time-zone offset and no wrap on
     * hours. Example: 1,000,123,456 ms gives 1,000,123 s, so hours 277, minutes 48, seconds 43 and
     * millis 456, which yields "277:48:43.456".
     */
    public String formatElapsedTime() {
        long totalMillis = System.currentTimeMillis();
        long totalSeconds = totalMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // The fixed locale keeps digit formatting from following the device default; %02d pads to
        // at least two digits but never cuts the hour count.
        String elapsedStr = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliPart = totalMillis % 1000;
        // Pads the millisecond part to three digits: 7 becomes ".007", 45 becomes ".045", and 456
        // stays ".456".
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
     * Always throws: the checked Exception is wrapped in a RuntimeException, so callers must catch
     * it or the rest of their sequence stops.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }
    
    /**
     * Uses the default locale and time zone, so its hour can differ from formatWallClock by the
     * zone offset; any exception yields an empty string.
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
     * Same arithmetic as formatElapsedTime, but hours are taken modulo 24, giving the UTC time of
     * day; the earlier example becomes "13:48:43.456".
     */
    public String formatCurrentTime() {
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
     * The try around triggerFailure is what lets the calls after it run.
     */
    public void runAllChecks() {
        formatElapsedTime();
        getDisabledFlagOne();
        getDisabledFlagTwo();
        getDisabledFlagThree();
        try {
            triggerFailure();
        } catch (RuntimeException e) {
            // The outcome is not used; continue with the remaining calls.
        }
        getStatusCode();
        formatDateTime();
        waitBriefly();
        formatCurrentTime();
        formatWallClock();
        getStatusLabel();
        computeProduct();
        formatDateStamp();
        getDisabledFlagFour();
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
    
    public String getStatusLabel() {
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
    
    public Boolean getDisabledFlagFour() {
        return false;
    }
    
    /**
     * The layout is set first, then the helper's loop runs, then the local sequence; onCreate has
     * no handler of its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_a0);
        TimestampFormatter formatter = new TimestampFormatter();
        formatter.runShortLoop();
        runAllChecks();
    }
    
    /**
     * Counts from 20 up to 999, which is 980 empty iterations, and gives no timing guarantee.
     */
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
            // spin
        }
    }
    
    /**
     * Multiplies 10 through 29 in int arithmetic; the true product exceeds the int range, so the
     * value returned is that product wrapped to 32 bits.
     */
    public int computeProduct() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }
}
