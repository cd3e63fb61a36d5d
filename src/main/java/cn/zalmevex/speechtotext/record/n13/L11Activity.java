/*
 * Builds a screen that inflates its layout, calls idleLoopTen on a short-lived helper, then runs
 * runAll. Six methods here, including formatClock and formatElapsed, share one body: they format
 * the current time as "yyyy-MM-dd HH:mm" and return "" on any exception. The other methods return
 * false, the string "111" or an int product, and throwError always throws. runAll ignores every
 * return value, and its one throwing call sits near the end of the list.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class L11Activity extends Activity {
    public Boolean isEnabled() {
        return false;
    }

    /**
     * A new SimpleDateFormat on each call keeps calls independent. It uses the device's default
     * time zone and locale.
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

    public String formatTimeStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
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
     * Multiplies 10 through 29 in int. The real product overflows, so the result is the low 32
     * bits, read as a signed int.
     */
    public int factorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Always returns "111"; the time fields derived below do not change it.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long seconds = currentTime % 3600;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return "111";
    }

    public String formatCurrentDate() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public String getFixedCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long seconds = currentTime % 3600;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return "111";
    }

    /**
     * The checked Exception is wrapped, so the throw needs no throws clause. onCreate depends on
     * this, since it catches only RuntimeException.
     */
    public void throwError() {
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

    public String formatElapsed() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns a "yyyy-MM-dd HH:mm" date and minute string like formatDate, not an "HH:mm:ss"
     * clock.
     */
    public String formatClock() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * throwError is the twelfth call, so isVisible and formatElapsed are never reached. The eleven
     * calls above it complete first.
     */
    public void runAll() {
        isEnabled();
        formatDate();
        formatTimeStamp();
        isActive();
        formatRecordDate();
        factorial();
        getStatusCode();
        formatCurrentDate();
        isReady();
        formatClock();
        getFixedCode();
        throwError();
        isVisible();
        formatElapsed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_l11);
        new ClockHelper().idleLoopTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
