/*
 * Holds constants, busy loops and product calculations, all reached from onCreate through runAll,
 * which discards each result. onCreate sets the layout, calls TimestampHelper.spin, then runs
 * runAll under a RuntimeException catch. runAll's first call throws, so control goes straight to
 * that catch.
 */
package cn.zalmevex.speechtotext.record.qb42;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class F5Activity extends Activity {
    public F5Activity() {}

    /**
     * Converts a checked Exception into an unchecked RuntimeException with the original as cause,
     * so runAll can call it without a throws clause.
     */
    public void throwFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait()
    {
        // The loop counts x from 20 to 999 with an empty body and leaves no state behind.
        for (int x = 20; x<1000; x++);
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Returns "111" on every call; getStatusLabel below gives the same string.
     */
    public String getStatusCode() {
        long value = System.currentTimeMillis();
        long counter = value / 3600;
        long amount = value % 3600;
        long total = amount / 60;
        long size = amount % 60;
        return "111";
    }

    public String getStatusLabel() {
        long value = System.currentTimeMillis();
        long counter = value / 3600;
        long amount = value % 3600;
        long total = amount / 60;
        long size = amount % 60;
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Order matters only up to throwFailure, which comes first and throws, so the remaining
     * thirteen calls do not run.
     */
    public void runAll()
    {
        throwFailure();
        spinWait();
        isRunning();
        getStatusCode();
        getStatusLabel();
        getYenSign();
        isLocked();
        computeProduct();
        getCurrencySymbol();
        raiseFailure();
        computeRange();
        computeSeries();
        isReady();
        isDone();
    }

    public void raiseFailure()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isDone() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_qb42_activity_f5);
        // This runs before runAll, which is the step that throws.
        TimestampHelper local = new TimestampHelper();
        local.spin();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getYenSign() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps modulo 2^32. computeRange and
     * computeSeries repeat this exactly, so all three return the same value.
     */
    public int computeProduct() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeRange() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }

    public int computeSeries() {
        int value = 1;
        for (int x = 10; x < 30; x++) {
            value *= x;
        }
        return value;
    }
}
