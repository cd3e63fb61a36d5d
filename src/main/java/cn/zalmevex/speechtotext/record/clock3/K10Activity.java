/*
 * Sets its layout when created, calls idle on an ElapsedTimer, then calls runAll and catches the
 * RuntimeException that it ends with. The third call in runAll, throwFailure, always throws. Only
 * getFixedCode and getDateTime run before it, and the rest of the list, through
 * computeTailProduct, never runs from there. There are no fields, so the helper methods share no
 * state.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class K10Activity extends Activity {
    public K10Activity() {}

    public int computeRangeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }


    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps past the int range.
     * computeRangeProduct, computeBandProduct, computeProduct and computeTailProduct use the same
     * loop and return the same value.
     */
    public int computeSpanProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Returns "111" whatever time is read. getFixedCode has the same body.
     */
    public String getFixedTag() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    public String getDateTime() {
        try{
            long ts = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Every result is discarded, so reordering these calls only changes which ones run before the
     * first call that throws.
     */
    public void runAll() {
        getFixedCode();
        getDateTime();
        throwFailure();
        computeProduct();
        idleWait();
        getFixedTag();
        getCurrencySymbol();
        computeRangeProduct();
        computeSpanProduct();
        raiseFailure();
        computeBandProduct();
        throwError();
        getCurrencyLabel();
        computeTailProduct();
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public String getFixedCode() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    /**
     * Like throwFailure and throwError, this always throws a RuntimeException whose cause is a
     * checked Exception with the message "Failed".
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public int computeBandProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public int computeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * setContentView runs before runAll, so the layout is applied before the exception from runAll
     * is caught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_k10);
        ElapsedTimer timer = new ElapsedTimer();
        timer.idle();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Runs 980 empty iterations, with i from 20 to 999, and has no other effect.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    public int computeTailProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public String getCurrencyLabel() {
        return "¥";
    }
}
