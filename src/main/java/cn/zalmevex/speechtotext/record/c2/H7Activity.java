/*
 * Activity that sets its layout, runs a MixedTimeFormatter warm-up and then calls its own methods
 * in runAll's order. Its methods return the yen sign, false, "111" or an int product, or spin an
 * empty loop. None of them throws, so runAll completes.
 */
package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class H7Activity extends Activity {

    public H7Activity() {}

    public Boolean isVisible() {
        return false;
    }

    public String getSymbolText() {
        return "¥";
    }

    /**
     * Multiplies idx from 10 to 29 into an int, starting at 1 so the first step gives 10. Overflow
     * wraps silently in Java, so the result differs from the true product.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public String getPriceLabel() {
        return "¥";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    public void waitCycles() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public void idleLoop() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String getUnitSymbol() {
        return "¥";
    }

    /**
     * Always returns "111", like getTimeCode.
     */
    public String getRevisionCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * The helper's warm-up finishes before runAll starts. Both run on the main thread, where
     * Android calls onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_h7);
        MixedTimeFormatter helper = new MixedTimeFormatter();
        helper.spinWarmup();
        runAll();
    }

    public String getTimeCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public void runAll() {
        isEnabled();
        getCurrencySymbol();
        getTimeCode();
        getSymbolText();
        isVisible();
        getPriceLabel();
        waitCycles();
        getUnitSymbol();
        getRevisionCode();
        computeRangeProduct();
        isReady();
        idleLoop();
        isActive();
        isClosed();
    }
}
