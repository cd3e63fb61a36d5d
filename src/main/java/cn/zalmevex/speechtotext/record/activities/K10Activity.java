/*
 * On creation this Android screen sets its layout, calls a helper object once, then runs
 * runAllChecks, which calls the other methods of the class in a fixed order. They format a clock
 * string, return constant flags, codes and a currency symbol, compute an int product, spin in a
 * loop, or throw wrapped exceptions. crashOnStart is called first and always throws, so the
 * sequence ends immediately, and onCreate catches the exception.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class K10Activity extends Activity {

    public K10Activity() {}
    
    public String formatClockWithMillis() {
        long timeMs = System.currentTimeMillis();
        // Cuts fields from whole seconds: timeMs 3723045 gives 3723 seconds, so hours 1, minutes
        // 2, seconds 3 and, with millis 45, "01:02:03.045".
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
    
    public Boolean isActive() {
        return false;
    }
    
    public Boolean isPaused() {
        return false;
    }
    
    public Boolean isReady() {
        return false;
    }
    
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
    
    public String getCurrencySymbol() {
        return "¥";
    }
    
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed";
     * crashLater and crashOnStop do the same.
     */
    public void crashOnStart() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void crashLater() {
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
    
    public void spinBriefly() {
        for (int i = 20; i < 1000; i = i + 1) {
            // 空循环
        }
    }
    
    /**
     * The int product of 10 to 29 wraps past Integer.MAX_VALUE at the factor 18, so the result is
     * the product modulo 2^32, read as signed.
     */
    public int computeProductRange() {
        int result = 1;
        for (int number = 10; number < 30; number = number + 1) {
            result = result * number;
        }
        return result;
    }
    
    /**
     * Same loop as computeProductRange, returning the same int.
     */
    public int computeFactorialRange() {
        int result = 1;
        for (int number = 10; number < 30; number = number + 1) {
            result = result * number;
        }
        return result;
    }
    
    public Boolean isVisible() {
        return false;
    }
    
    /**
     * crashOnStart is the first call and always throws, so none of the calls after it run in this
     * order.
     */
    public void runAllChecks() {
        crashOnStart();
        getCurrencySymbol();
        isPaused();
        crashLater();
        spinBriefly();
        formatClockWithMillis();
        isActive();
        isReady();
        computeProductRange();
        getStatusCode();
        isVisible();
        crashOnStop();
        getStatusLabel();
        computeFactorialRange();
    }
    
    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_k10);

        TimeClock task = new TimeClock();
        task.waitTiny();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // crashOnStart always throws; keep the screen open.
        }
    }
}
