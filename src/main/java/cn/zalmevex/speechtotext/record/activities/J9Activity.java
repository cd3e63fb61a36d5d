/*
 * On creation this Android screen sets its layout, calls a helper object once, then runs
 * runAllChecks, which calls the other methods of the class in a fixed order. The methods build
 * HH:mm:ss.SSS clock strings, a default-zone date-time, constant flags, codes and symbols, run
 * empty loops, or throw a wrapped exception. crashOnStart throws partway through, ending the
 * sequence, and onCreate catches it so creation completes.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class J9Activity extends Activity {

    public J9Activity() {}
    
    /**
     * Produces HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockWithMillis() {
        long timeMs = System.currentTimeMillis();
        // Whole seconds since the epoch; for timeMs 3723045 this is 3723, giving hours 1, minutes
        // 2, seconds 3 and "01:02:03".
        long timeSec = timeMs / 1000;
        long hours = (timeSec / 3600) % 24;
        long minutes = (timeSec % 3600) / 60;
        long seconds = timeSec % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMs % 1000;
        // Pads to three digits: millis 9 gives ".009", 90 gives ".090", 900 gives ".900".
        if (millis < 10) return baseTime + ".00" + millis;
        if (millis < 100) return baseTime + ".0" + millis;
        return baseTime + "." + millis;
    }
    
    /**
     * Same body as formatClockWithMillis, so it returns the full string with milliseconds.
     */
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
     * Same body as formatClockWithMillis.
     */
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
    
    public Boolean isPaused() {
        return false;
    }
    
    public Boolean isActive() {
        return false;
    }
    
    /**
     * Pattern "yyyy-MM-dd HH:mm" in the default time zone and locale, so the hour can differ from
     * the UTC hour above; any exception returns an empty string.
     */
    public String formatDateTime() {
        try {
            long currentTime = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(currentTime));
        } catch (Exception e) {
            return "";
        }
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
    
    public String getStatusLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long remainder = currentTime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }
    
    public String getBuildCode() {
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
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed".
     */
    public void crashOnStart() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void spinBriefly() {
        for (int i = 20; i < 1000; i = i + 1) {
            // 空循环
        }
    }
    
    /**
     * Same 980-pass loop as spinBriefly, with no state change.
     */
    public void spinShort() {
        for (int i = 20; i < 1000; i = i + 1) {
        }
    }
    
    /**
     * crashOnStart is the ninth call and always throws, so spinShort, getPriceSymbol,
     * getBuildCode, formatClockShort and formatCurrentClock do not run in this order.
     */
    public void runAllChecks() {
        isPaused();
        getCurrencySymbol();
        isActive();
        formatDateTime();
        spinBriefly();
        getStatusCode();
        getStatusLabel();
        formatClockWithMillis();
        crashOnStart();
        spinShort();
        getPriceSymbol();
        getBuildCode();
        formatClockShort();
        formatCurrentClock();
    }
    
    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_j9);

        ElapsedTimeFormatter2 task = new ElapsedTimeFormatter2();
        task.waitTiny();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // crashOnStart always throws; keep the screen open.
        }
    }
}
