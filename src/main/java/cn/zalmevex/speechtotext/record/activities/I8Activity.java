/*
 * On creation this Android screen sets its layout, calls a helper object once, then runs
 * runAllChecks, which calls the other methods of the class in a fixed order. They build
 * HH:mm:ss.SSS clock strings from the epoch time, a default-zone date stamp, constant flags and
 * symbols, a busy loop, or throw a wrapped exception. crashOnStart throws partway through, ending
 * the sequence, and onCreate catches it so the activity still finishes creating.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class I8Activity extends Activity {

    public I8Activity() {}
    
    /**
     * Produces HH:mm:ss.SSS from the epoch time. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatCurrentClock() {
        long timeMs = System.currentTimeMillis();
        long timeSec = timeMs / 1000;
        long hours = (timeSec / 3600) % 24;
        long minutes = (timeSec % 3600) / 60;
        long seconds = timeSec % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Milliseconds within the current second, 0 to 999, padded to three digits below: 5 gives
        // ".005", 58 gives ".058".
        long millis = timeMs % 1000;
        if (millis < 10) return baseTime + ".00" + millis;
        if (millis < 100) return baseTime + ".0" + millis;
        return baseTime + "." + millis;
    }
    
    /**
     * Same body as formatCurrentClock, returning the same HH:mm:ss.SSS form.
     */
    public String formatClockWithMillis() {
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
     * Uses the default time zone and locale with pattern "yyyy-MM-dd HH:mm"; any exception yields
     * an empty string.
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
    
    public Boolean isEnabled() {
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
     * Returns the fixed string "111" on every call.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long remainder = currentTime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }
    
    public String getCurrencySymbol() {
        return "¥";
    }
    
    public String getPriceSymbol() {
        return "¥";
    }
    
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void crashOnStart() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void crashOnStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Counts i from 20 up to 999, 980 passes, changing no state.
     */
    public void spinBriefly() {
        for (int i = 20; i < 1000; i = i + 1) {
            // 空循环
        }
    }
    
    /**
     * crashOnStart is the tenth call and always throws, so getPriceSymbol, crashOnStop,
     * formatDateTime and isLoaded are not reached in this order.
     */
    public void runAllChecks() {
        formatDateStamp();
        getStatusCode();
        formatClockWithMillis();
        spinBriefly();
        formatCurrentClock();
        isEnabled();
        isPaused();
        getCurrencySymbol();
        isReady();
        crashOnStart();
        getPriceSymbol();
        crashOnStop();
        formatDateTime();
        isLoaded();
    }
    
    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_i8);

        DateTimeProvider task = new DateTimeProvider();
        task.waitTiny();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // crashOnStart always throws; keep the screen open.
        }
    }
}
