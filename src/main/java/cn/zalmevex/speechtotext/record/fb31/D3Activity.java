/*
 * Android screen that sets its layout and then runs runAllSteps once from onCreate, discarding all
 * results. The steps return constant Boolean flags, fixed strings or wrapping int products, or run
 * an empty loop. None of them contains a throw, so onCreate calls runAllSteps without a catch.
 * There are no fields, and no step uses another step's output.
 */
package cn.zalmevex.speechtotext.record.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class D3Activity extends Activity {

    public D3Activity() {
    }

    public String getYenSign() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public String getStatusCodeAlt() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;
        int x = 1;
        int y = 1;
        int z = 1;
        // Concatenation starting from "" yields "111".
        return "" + x + y + z;
    }

    /**
     * The product of 10 through 29 overflows int, so the result wraps modulo 2^32.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeProductAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;
        int x = 1;
        int y = 1;
        int z = 1;
        return "" + x + y + z;
    }

    public void waitLong() {
        // The empty body runs 980 times and changes nothing.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getStatusCodeB() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;
        int x = 1;
        int y = 1;
        int z = 1;
        // Gives the same "111" as getStatusCode and getStatusCodeAlt.
        return "" + x + y + z;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * All fourteen calls run in this order on every creation, and each result is dropped.
     */
    public void runAllSteps() {
        isLocked();
        isPaused();
        isHidden();
        isVisible();
        computeProduct();
        getStatusCode();
        isEnabled();
        computeFactorial();
        getStatusCodeAlt();
        getYenSign();
        computeProductAlt();
        getStatusCodeB();
        isActive();
        waitLong();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_fb31_activity_d3);

        // The TimeLabels instance exists only for this call.
        new TimeLabels().countToTen();
        runAllSteps();
    }

    /**
     * Same wrapping product as computeProduct.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

}
