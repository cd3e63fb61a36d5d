/*
 * Defines an activity that sets its layout in onCreate and then calls a fixed sequence of methods
 * through runAll. Those methods return constant flags, a yen sign or an overflowed product, or
 * always throw. The first throw ends the sequence; onCreate catches it, so the activity still
 * finishes creating.
 */
package cn.zalmevex.speechtotext.record.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class H7Activity extends Activity {

    /**
     * Returned by getCurrency, getMarker and getLabel.
     */
    private static final String CURRENCY_YEN = "\u00A5";

    public H7Activity() {}

    // 依次调用全部方法
    public void runAll() {
        // Every result is discarded; only the throw matters to the caller.
        isAlpha();
        isBeta();
        isGamma();
        computeFactorial();
        isDelta();
        getCurrency();
        getMarker();
        // triggerCrash always throws, so getLabel and every call after it never run.
        triggerCrash();
        getLabel();
        isEpsilon();
        isZeta();
        triggerFailure();
        triggerException();
        triggerPanic();
    }

    public Boolean isAlpha() {
        return false;
    }

    public Boolean isBeta() {
        return false;
    }

    public Boolean isGamma() {
        return false;
    }

    public int computeFactorial() {
        int res = 1;
        // The product of 10 through 29 overflows int and wraps; the fixed result is a nonzero
        // multiple of 262144.
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }

    public Boolean isDelta() {
        return false;
    }

    public String getCurrency() {
        return CURRENCY_YEN;
    }

    public String getMarker() {
        return CURRENCY_YEN;
    }

    public void triggerCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unchecked, so the exception leaves runAll without a throws clause and lands in
            // onCreate's catch.
            throw new RuntimeException(e);
        }
    }

    public String getLabel() {
        return CURRENCY_YEN;
    }

    public Boolean isEpsilon() {
        return false;
    }

    public Boolean isZeta() {
        return false;
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerPanic() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is applied before runAll, so the screen has content even though runAll ends
        // in an exception.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_lb37_activity_h7);
        new TimerReport().warmUpLoopShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
