/*
 * Returns fixed booleans, a currency sign and int products, all called from onCreate through
 * runAll, which ignores their results. onCreate sets the layout, calls
 * PlaceholderSupplier.waitBriefly, then runs runAll inside a RuntimeException catch.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class I8Activity extends Activity {
    public I8Activity() {}

    /**
     * Returns false autoboxed as Boolean.FALSE; the other state checks here do the same.
     */
    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Rethrows a checked "Failed" Exception wrapped in a RuntimeException, and this is what stops
     * runAll.
     */
    public void raiseFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * computeProduct, isActive, isEnabled and computeRange run first; raiseFailure then throws, so
     * the remaining calls are not reached.
     */
    public void runAll()
    {
        computeProduct();
        isActive();
        isEnabled();
        computeRange();
        raiseFailure();
        isLocked();
        isPaused();
        isMuted();
        getYenSign();
        isRunning();
        isReady();
        computeSeries();
        isDone();
        isClosed();
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isDone() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_i8);
        // Completes before runAll throws.
        PlaceholderSupplier local = new PlaceholderSupplier();
        local.waitBriefly();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Java int multiplication wraps, so the product of 10 through 29 is returned modulo 2^32;
     * computeRange and computeSeries return the same value.
     */
    public int computeProduct() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }

    public int computeRange() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }

    /**
     * Returns the one-character string "¥".
     */
    public String getYenSign() {
        return "¥";
    }

    public int computeSeries() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }
}
