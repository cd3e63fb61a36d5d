/*
 * An Android activity whose onCreate sets its layout, calls pauseBriefly on a new DateHelper and
 * then runs runAllChecks inside a catch of RuntimeException. runAllChecks calls members in a fixed
 * order and ignores their results. Its tenth call, rethrowFailure, always throws, so isLocked,
 * computeRangeProduct, getStatusCode and getCurrencyLabel, which follow it, never run from there.
 * The other members return false, the yen sign, "111" or an int product, or run empty loops.
 */
package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class C2Activity extends Activity {
    public C2Activity() {}

    public Boolean isPaused() {
        return false;
    }

    public Boolean isOpen() {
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

    public Boolean isReady() {
        return false;
    }

    public void runAllChecks() {
        waitLong();
        getCurrencySymbol();
        isPaused();
        pauseLong();
        isOpen();
        isVisible();
        isEnabled();
        isActive();
        isReady();
        // This is the first throwing call. The calls before it store nothing, and every call after
        // it is skipped.
        rethrowFailure();
        isLocked();
        computeRangeProduct();
        getStatusCode();
        getCurrencyLabel();
    }

    public void rethrowFailure() {
        try {
            // Every call ends with a RuntimeException wrapping this "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public String getStatusCode() {
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_c2);
        new DateHelper().pauseBriefly();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    public void waitLong() {
        // The loop body is empty, so the method changes no state.
        for (int i = 20; i < 1000; i++) {}
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {}
    }

    public int computeRangeProduct() {
        int result = 1;
        // Product of 10 through 29, computed in int arithmetic that wraps rather than throwing.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencyLabel() {
        return "¥";
    }
}
