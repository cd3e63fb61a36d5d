/*
 * Inflates its layout, calls spinTenTimes on a fresh ClockRunnerH, then runs runAllSteps inside a
 * catch for RuntimeException. Six steps run before throwFailure throws, so throwError, throwAbort
 * and the later product loops are never reached from onCreate. onCreate catches that exception and
 * the activity stays open. The methods share no state, and each product method repeats the same
 * int loop.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class H7Activity extends Activity {

    public H7Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first in onCreate on Android.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_h7);
        ClockRunnerH formatter = new ClockRunnerH();
        formatter.spinTenTimes();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isSelected() {
        return false;
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException, which propagates
     * to onCreate.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Identical to throwFailure; runAllSteps stops before reaching it.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Also wraps "Failed" in a RuntimeException and is never reached from runAllSteps.
     */
    public void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int, so the true product is wrapped to 32 bits.
     * computeScaledProduct, computeProduct and computeTotal return the same value.
     */
    public int computeFactorial() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * 980 empty iterations with no effect on any state.
     */
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int computeScaledProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isHidden() {
        return false;
    }

    public int computeTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * throwFailure always throws, so the steps after it never run. Only getSymbol through
     * computeProduct run, and the exception propagates to onCreate.
     */
    public void runAllSteps() {
        getSymbol();
        isDisabled();
        waitIdle();
        getCurrencySymbol();
        isSelected();
        computeProduct();
        throwFailure();
        isHidden();
        computeScaledProduct();
        throwError();
        throwAbort();
        computeFactorial();
        isLocked();
        computeTotal();
    }
}
