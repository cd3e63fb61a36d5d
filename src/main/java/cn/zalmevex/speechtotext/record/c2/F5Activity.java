/*
 * Activity that, on creation, shows its layout, runs a warm-up on a ProductCalculator and then
 * calls a fixed sequence of its own methods through runAll. Those methods return constants, format
 * the clock, spin empty loops, or throw. Three of them always throw a RuntimeException, which is
 * why onCreate wraps runAll in a catch. The methods share no state.
 */
package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class F5Activity extends Activity {

    public F5Activity() {}

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isBusy() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isInvalid() {
        return false;
    }

    /**
     * Formats the clock as yyyy-MM-dd HH:mm in the default time zone. It returns an empty string
     * if formatting throws.
     */
    public String getCurrentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns "111" for any clock value, as does getVersionCode.
     */
    public String getTimeCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public String getVersionCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public void pauseLoop() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public void waitCycles() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so every call ends by
     * throwing an unchecked exception. throwFailure and raiseFailure do the same.
     */
    public void throwError() {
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

    public void idleLoop() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public void spinWait() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The helper's warm-up runs before runAll, so it completes whether or not runAll throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_f5);
        ProductCalculator helper = new ProductCalculator();
        helper.spinWarmup();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Calls run top to bottom until throwError raises. Only isReady, getTimeCode, waitCycles and
     * idleLoop finish. Reordering lines relative to throwError changes which calls execute.
     */
    public void runAll() {
        isReady();
        getTimeCode();
        waitCycles();
        idleLoop();
        throwError();
        throwFailure();
        isBusy();
        raiseFailure();
        isInvalid();
        getVersionCode();
        getCurrentDateTime();
        pauseLoop();
        spinWait();
        getCurrencySymbol();
    }
}
