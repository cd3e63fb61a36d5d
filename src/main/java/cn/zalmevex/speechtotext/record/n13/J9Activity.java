/*
 * Sets up a screen that inflates its layout, runs idleLoopTen on a new helper and then calls
 * runAll. runAll is a fixed list of calls to constant getters, date formatters, an empty loop and
 * two methods that always throw. The state checks all return false, the code getters return "111"
 * and the currency getter returns "¥", whatever the clock says. Nothing is stored between calls.
 * runAll stops at throwError, and onCreate catches the RuntimeException.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class J9Activity extends Activity {
    /**
     * Reads and splits the clock, but the returned string is always "111".
     */
    public String getFixedCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long seconds = currentTime % 3600;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return "111";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Turns a checked Exception("Failed") into an unchecked one. onCreate relies on this, since it
     * only catches RuntimeException.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs 980 empty iterations, i from 20 to 999.
     */
    public void delayLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_j9);
        new TimeUtils().idleLoopTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long seconds = currentTime % 3600;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return "111";
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" in the default time zone, using a new
     * formatter on each call. Any exception returns "".
     */
    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public String formatTimeStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public String formatRecordDate() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * throwError is the sixth call, so only the five calls above it complete. getStatusCode and
     * every call after it never run.
     */
    public void runAll() {
        getFixedCode();
        getCurrencySymbol();
        formatDate();
        isEnabled();
        isActive();
        throwError();
        getStatusCode();
        isReady();
        formatTimeStamp();
        delayLong();
        throwFailure();
        isVisible();
        isLocked();
        formatRecordDate();
    }
}
