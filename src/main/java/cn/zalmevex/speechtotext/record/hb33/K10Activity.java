/*
 * Sets up a screen whose onCreate calls SeventhRunner.idleWait and then runAllChecks inside a try
 * block that catches RuntimeException. Four helpers, failWithError, raiseFailure, abortRun and
 * throwTestError, always throw a RuntimeException wrapping a checked Exception with message
 * "Failed". The sequence ends at its fourth call, after formatDateTime, placeholderCode and
 * isPaused have run with their results discarded. The other helpers share no state and only read
 * the clock, count, or return constants.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Activity whose onCreate runs SeventhRunner's loop and then its own checks.
 */
class K10Activity extends Activity {
    public K10Activity() {}

    /**
     * failWithError is the first call that always throws, so nothing after it runs and the
     * exception propagates to onCreate.
     */
    public void runAllChecks() {
        formatDateTime();
        placeholderCode();
        isPaused();
        failWithError();
        // Even without the failWithError call, raiseFailure two calls later would stop the
        // sequence before productOfRange, and abortRun and throwTestError would stop it further
        // on.
        isEnabled();
        idleWait();
        raiseFailure();
        productOfRange();
        abortRun();
        isReady();
        constantTag();
        isActive();
        throwTestError();
        factorialRange();
    }

    /**
     * Formats local date and time to the minute with the default locale, and returns an empty
     * string if that throws.
     */
    public String formatDateTime() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ts = System.currentTimeMillis();
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() { return false; }

    public Boolean isPaused() { return false; }

    public Boolean isActive() { return false; }

    /**
     * Wraps a checked Exception in a RuntimeException and rethrows it; raiseFailure, abortRun and
     * failWithError do the same.
     */
    public void throwTestError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the product wraps past Integer.MAX_VALUE, so
     * every call returns the same 32-bit value.
     */
    public int factorialRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Always returns "111", as placeholderCode does.
     */
    public String constantTag() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 3600L;
        long m = ts % 3600L / 60L;
        long s = ts % 60L;
        return "111";
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same loop and result as factorialRange.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isEnabled() { return false; }

    public String placeholderCode() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 3600L;
        long m = ts % 3600L / 60L;
        long s = ts % 60L;
        return "111";
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 20 to 1000, which is 980 increments, with no result.
     */
    public void idleWait() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_k10);

        // This call sits outside the try, so an exception from it would escape onCreate.
        new SeventhRunner().idleWait();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }
}
