/*
 * Prepares a screen that inflates its layout, runs idleLoopTen on a new helper, and then calls
 * runAll. runAll walks a list of getters that return "¥", "111" or false, two date formatters, an
 * empty loop and three methods that always throw. No state is kept between calls. The first
 * throwing call ends runAll, and onCreate catches the RuntimeException.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class K10Activity extends Activity {
    /**
     * Returns "111" for any clock value. The hour, minute and second split does not reach the
     * result.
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

    public String getSymbol() {
        return "¥";
    }

    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long seconds = currentTime % 3600;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return "111";
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Formats the current time with a new "yyyy-MM-dd HH:mm" formatter in the default zone and
     * locale, and returns "" if anything throws.
     */
    public String formatTimeStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always throws, with a checked Exception("Failed") as the cause.
     */
    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spins i from 20 to 999 with an empty loop body.
     */
    public void delayLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getUnitLabel() {
        return "¥";
    }

    /**
     * throwError is the seventh call. getCurrencySymbol through getUnitLabel complete, while
     * throwFailure, throwRuntime and the calls after them are never reached.
     */
    public void runAll() {
        getCurrencySymbol();
        getFixedCode();
        formatDate();
        isEnabled();
        formatTimeStamp();
        getUnitLabel();
        throwError();
        throwFailure();
        getStatusCode();
        throwRuntime();
        isReady();
        delayLong();
        getSymbol();
        isVisible();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_k10);
        // The helper lives only for this one call.
        new TimeReporter().idleLoopTen();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
