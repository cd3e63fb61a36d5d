/*
 * On creation this Android screen sets its layout, makes one call on a helper object, and then
 * runs runAllChecks, which calls the other methods of the class in a fixed order. Those methods
 * format the current time into strings, return constant values, or throw a RuntimeException. The
 * first method runAllChecks calls always throws, so the sequence stops there, and onCreate catches
 * it so the activity finishes creating. No fields are kept, and each method reads the system clock
 * or its constants afresh on every call.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class G6Activity extends Activity {

    public G6Activity() {}
    
    /**
     * Formats the current time as HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatCurrentClock() {
        long timeMs = System.currentTimeMillis();
        // Integer division drops the milliseconds, and each field is then cut from whole seconds:
        // timeMs 3723045 gives timeSec 3723, so hours 1, minutes 2, seconds 3, and the base
        // "01:02:03".
        long timeSec = timeMs / 1000;
        long hours = (timeSec / 3600) % 24;
        long minutes = (timeSec % 3600) / 60;
        long seconds = timeSec % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Pads the milliseconds to three digits by hand: 45 takes the under-100 branch and becomes
        // ".045", 7 becomes ".007", and 123 stays ".123".
        long millis = timeMs % 1000;
        if (millis < 10) return baseTime + ".00" + millis;
        if (millis < 100) return baseTime + ".0" + millis;
        return baseTime + "." + millis;
    }
    
    /**
     * Same computation as formatCurrentClock, so it also returns the full HH:mm:ss.SSS string with
     * the UTC hour of day.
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
     * SimpleDateFormat applies the device's default time zone and locale, so this hour can differ
     * from the UTC hour of the clock methods; any exception yields an empty string instead of
     * propagating.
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
    
    /**
     * Returns the fixed string "111" on every call, whatever the clock reads.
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
    
    public String getVersionCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long remainder = currentTime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }
    
    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps modulo 2^32: the product is
     * 980179200 after 17, and the factor 18 already takes it past Integer.MAX_VALUE.
     */
    public int computeProductRange() {
        int result = 1;
        for (int number = 10; number < 30; number = number + 1) {
            result = result * number;
        }
        return result;
    }
    
    public String getCurrencySymbol() {
        return "¥";
    }
    
    /**
     * Always throws: the checked Exception "Failed" is wrapped in a RuntimeException, so no throws
     * clause is needed and callers find the original as the cause.
     */
    public void crashWithRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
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
     * crashWithRuntimeError is called first and always throws, so in this order none of the later
     * calls run; moving it down would let the calls above it execute.
     */
    public void runAllChecks() {
        crashWithRuntimeError();
        computeProductRange();
        formatCurrentClock();
        isEnabled();
        formatClockShort();
        getCurrencySymbol();
        formatDateStamp();
        getStatusCode();
        getStatusLabel();
        crashOnStart();
        crashOnStop();
        formatDateTime();
        getVersionCode();
        formatClockWithMillis();
    }
    
    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_g6);

        // This runs before runAllChecks. Any exception from runAllChecks is caught below, after the
        // content view is already set.
        ValueProvider task = new ValueProvider();
        task.spinShort();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // crashWithRuntimeError always throws; keep the screen open.
        }
    }
}
