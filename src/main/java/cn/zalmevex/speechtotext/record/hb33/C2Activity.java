/*
 * Screen whose onCreate sets its layout, runs a ThirdRunner's idleWait, then calls runChecks
 * inside a try that catches RuntimeException. runChecks begins with fail, which always throws, so
 * none of its later calls run and control returns to the catch in onCreate. The other methods
 * return fixed values, format the current date, wrap an exception, or loop a fixed count. No state
 * is shared between them.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Activity that inflates its layout, then runs ThirdRunner's idle loop followed by its own checks.
 */
class C2Activity extends Activity {
    public C2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any onCreate override must call the superclass method, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_c2);

        new ThirdRunner().idleWait();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // fail always throws; keep the screen open.
        }
    }

    public void runChecks() {

        // Because fail throws, nothing after it runs. throwFailure, raiseError and crash below
        // throw in the same way.
        fail();
        isOffline();
        throwFailure();
        isEnabled();
        raiseError();
        isMuted();
        getDefaultCode();
        isPaused();
        crash();
        isLoading();
        getCurrencySymbol();
        busyWait();
        formatDateTime();
        getSymbol();
    }

    public Boolean isOffline() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Always returns "111".
     */
    public String getDefaultCode() {

        long ms = System.currentTimeMillis();
        long s = ms / 3600;
        long hour = ms % 3600;
        long min = hour / 60;
        long sec = hour % 60;

        return "111";
    }

    public Boolean isLoading() {
        return false;
    }

    /**
     * Current millis formatted as "yyyy-MM-dd HH:mm"; any exception returns "".
     */
    public String formatDateTime() {

        try {
            long log_time = System.currentTimeMillis();
            // format(Object) takes the Long as epoch milliseconds. The text uses a 24-hour HH in
            // the default time zone and locale.
            String display_time = (new SimpleDateFormat("yyyy-MM-dd HH:mm").format(log_time));
            return (display_time);
        } catch (Exception ex){
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Wraps a checked Exception in a RuntimeException, which the catch in onCreate absorbs.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void crash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs 980 empty iterations, with i from 20 through 999.
     */
    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
