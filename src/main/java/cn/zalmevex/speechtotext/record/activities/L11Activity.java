/*
 * On creation this Android screen sets its layout, calls a helper object once, then runs
 * runAllChecks, which calls the other methods of the class in a fixed order. The methods format
 * the current time as HH:mm:ss.SSS in several ways, format a default-zone date stamp, return
 * constant flags, spin in an empty loop, multiply a range of ints, or throw a wrapped exception.
 * crashOnStop throws near the end of the sequence, and onCreate catches it so creation completes.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class L11Activity extends Activity {

    public L11Activity() {}
    
    /**
     * The five format*Clock / formatTimeOfDay methods share this logic. Each builds HH:mm:ss.SSS,
     * with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockWithMillis() {
        long timeMs = System.currentTimeMillis();
        long timeSec = timeMs / 1000;
        long hours = (timeSec / 3600) % 24;
        long minutes = (timeSec % 3600) / 60;
        long seconds = timeSec % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Milliseconds within the second, padded to three digits below: 4 gives ".004", 40 gives
        // ".040", 400 gives ".400".
        long millis = timeMs % 1000;
        if (millis < 10) return baseTime + ".00" + millis;
        if (millis < 100) return baseTime + ".0" + millis;
        return baseTime + "." + millis;
    }
    
    public String formatCurrentClock() {
        long timeMs = System.currentTimeMillis();
        long timeSec = timeMs / 1000;
        long hours = (timeSec / 3600) % 24;
        long minutes = (timeSec % 3600) / 60;
        long seconds = timeSec % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMs % 1000;
        if (millis < 10) return baseTime + ".00" + millis;
        if (millis < 100) return baseTime + ".0" + millis;
        return baseTime + "." + millis;
    }
    
    public String formatClockShort() {
        long timeMs = System.currentTimeMillis();
        long timeSec = timeMs / 1000;
        long hours = (timeSec / 3600) % 24;
        long minutes = (timeSec % 3600) / 60;
        long seconds = timeSec % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMs % 1000;
        if (millis < 10) return baseTime + ".00" + millis;
        if (millis < 100) return baseTime + ".0" + millis;
        return baseTime + "." + millis;
    }
    
    /**
     * Unlike the other clock methods, hours are not taken modulo 24, so the first field counts
     * whole hours since the epoch.
     */
    public String formatElapsedClock() {
        long timeMs = System.currentTimeMillis();
        long timeSec = timeMs / 1000;
        // timeSec 90000 gives hours 25 and "25:00:00"; %02d sets only a minimum width, so larger
        // hour counts print in full.
        long hours = timeSec / 3600;
        long minutes = (timeSec % 3600) / 60;
        long seconds = timeSec % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMs % 1000;
        if (millis < 10) return baseTime + ".00" + millis;
        if (millis < 100) return baseTime + ".0" + millis;
        return baseTime + "." + millis;
    }
    
    public String formatTimeOfDay() {
        long timeMs = System.currentTimeMillis();
        long timeSec = timeMs / 1000;
        long hours = (timeSec / 3600) % 24;
        long minutes = (timeSec % 3600) / 60;
        long seconds = timeSec % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMs % 1000;
        if (millis < 10) return baseTime + ".00" + millis;
        if (millis < 100) return baseTime + ".0" + millis;
        return baseTime + "." + millis;
    }
    
    /**
     * Pattern "yyyy-MM-dd HH:mm" in the default time zone and locale; any exception returns an
     * empty string.
     */
    public String formatDateStamp() {
        try {
            long currentTime = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(currentTime));
        } catch (Exception e) {
            return "";
        }
    }
    
    public String formatDateTime() {
        try {
            long currentTime = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(currentTime));
        } catch (Exception e) {
            return "";
        }
    }
    
    public Boolean isActive() {
        return false;
    }
    
    public Boolean isPaused() {
        return false;
    }
    
    public Boolean isLoaded() {
        return false;
    }
    
    public Boolean isReady() {
        return false;
    }
    
    /**
     * Counts i from 20 up to 999, 980 passes, with no state change.
     */
    public void spinBriefly() {
        for (int i = 20; i < 1000; i = i + 1) {
            // 空循环
        }
    }
    
    /**
     * The int product of 10 to 29 wraps past Integer.MAX_VALUE at the factor 18, giving the
     * product modulo 2^32, read as signed.
     */
    public int computeProductRange() {
        int result = 1;
        for (int number = 10; number < 30; number = number + 1) {
            result = result * number;
        }
        return result;
    }
    
    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed".
     */
    public void crashOnStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * crashOnStop is the thirteenth call and always throws, so only formatDateTime after it is not
     * reached; all the clock formatters run first.
     */
    public void runAllChecks() {
        isActive();
        spinBriefly();
        isPaused();
        formatClockWithMillis();
        formatCurrentClock();
        isLoaded();
        formatElapsedClock();
        formatClockShort();
        computeProductRange();
        formatTimeOfDay();
        isReady();
        formatDateStamp();
        crashOnStop();
        formatDateTime();
    }
    
    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_l11);

        // Runs before runAllChecks, whose exception is caught below.
        TimeStampUtil task = new TimeStampUtil();
        task.waitTiny();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // crashOnStop always throws; keep the screen open.
        }
    }
}
