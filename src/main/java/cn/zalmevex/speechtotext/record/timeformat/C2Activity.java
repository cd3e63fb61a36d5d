/*
 * Loads its layout in onCreate, calls pause on a StatusReporter, and then runs a list of methods
 * that read the clock, format dates or return constants, with no fields or shared state. Only
 * getFormattedDate runs before failWithError, the second step, throws a RuntimeException. onCreate
 * catches it, so the rest of the list never runs on this path.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class C2Activity extends Activity {

    public C2Activity() {}

    /**
     * Returns "111" on each call, whatever the clock reads, as getAltCode and getFixedCode do.
     */
    public String getStatusCode() {
        long _now = System.currentTimeMillis();
        long _h = _now / 3600;
        long _m = (_now % 3600) / 60;
        long _s = _now % 60;
        return "111";
    }

    public String getDateLabel() {
        try {
            long nowMs = System.currentTimeMillis();
            // A new formatter is built on each call. The pattern gives minute precision on a
            // 24-hour clock in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(nowMs);
        } catch (Exception e) {
            // Any exception while formatting yields an empty string instead of propagating.
            return "";
        }
    }

    public String getCurrentDate() {
        try {
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(nowMs);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Throws a RuntimeException that wraps a checked Exception, and never returns; failWithError
     * does the same.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getFormattedDate() {
        try {
            long nowMs = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(nowMs);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String getAltCode() {
        long _now = System.currentTimeMillis();
        long _h = _now / 3600;
        long _m = (_now % 3600) / 60;
        long _s = _now % 60;
        return "111";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The product exceeds the int range, so the result
     * wraps to the low 32 bits of the full product.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * Runs 980 empty passes, with i going from 20 to 999.
     */
    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * The results are discarded; only failWithError's thrown exception reaches onCreate.
     */
    public void runAllSteps() {
        getFormattedDate();
        failWithError();
        getCurrentDate();
        computeProduct();
        isActive();
        isReady();
        isEnabled();
        pauseBriefly();
        getDateLabel();
        getCurrencySymbol();
        getFixedCode();
        getAltCode();
        throwFailure();
        getStatusCode();
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getFixedCode() {
        long _now = System.currentTimeMillis();
        long _h = _now / 3600;
        long _m = (_now % 3600) / 60;
        long _s = _now % 60;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ib34_activity_c2);
        StatusReporter _stat = new StatusReporter();
        // The pause happens before the steps, and an exception from runAllSteps is caught
        // after setContentView has already run.
        _stat.pause();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

}
