/*
 * On creation this Android screen sets its layout, calls a helper object once, then runs
 * runAllChecks, which calls the other methods of the class in a fixed order. They return constant
 * flags, currency symbols and codes, a formatted date stamp, or throw a wrapped exception. The
 * exception from crashOnStop ends the sequence, and onCreate catches it so creation completes.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class H7Activity extends Activity {

    public H7Activity() {}
    
    /**
     * Formats as "yyyy-MM-dd HH:mm" in the default time zone and locale; on any exception returns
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
    
    public Boolean isActive() {
        return false;
    }
    
    public Boolean isPaused() {
        return false;
    }
    
    public Boolean isLoaded() {
        return false;
    }
    
    public Boolean isRunning() {
        return false;
    }
    
    public Boolean isVisible() {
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
    
    /**
     * The int product of 10 to 29 wraps past Integer.MAX_VALUE at the factor 18, so the result is
     * the true product modulo 2^32, read as a signed int.
     */
    public int computeProductRange() {
        int result = 1;
        for (int number = 10; number < 30; number = number + 1) {
            result = result * number;
        }
        return result;
    }
    
    /**
     * Same loop as computeProductRange, so both return the same int.
     */
    public int computeProductRange2() {
        int result = 1;
        for (int number = 10; number < 30; number = number + 1) {
            result = result * number;
        }
        return result;
    }
    
    public String getCurrencySymbol() {
        return "¥";
    }
    
    public String getPriceSymbol() {
        return "¥";
    }
    
    public void crashOnStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Calls up to crashOnStop complete in order; crashOnStop throws, so getCurrencySymbol,
     * getPriceSymbol and isReady after it are not reached.
     */
    public void runAllChecks() {
        computeProductRange();
        isActive();
        isPaused();
        getStatusCode();
        formatDateStamp();
        isLoaded();
        getStatusLabel();
        computeProductRange2();
        isRunning();
        isVisible();
        crashOnStop();
        getCurrencySymbol();
        getPriceSymbol();
        isReady();
    }
    
    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_h7);

        ClockFormatter runner = new ClockFormatter();
        runner.waitTiny();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // crashOnStop always throws; keep the screen open.
        }
    }
}
