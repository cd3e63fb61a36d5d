/*
 * Defines an activity that sets its layout and then calls a sequence of constant flag methods,
 * throwing methods, a "111" time code, an overflowing product and an empty loop through runAll.
 * The second call throws at once, and onCreate catches it, so only the first call completes.
 */
package cn.zalmevex.speechtotext.record.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class J9Activity extends Activity {

    public J9Activity() {}

    // 依次调用全部方法
    public void runAll() {
        // Only this call completes; triggerError on the next line throws, so the remaining twelve
        // calls never run.
        isReady();
        triggerError();
        getTimeCode();
        computeFactorial();
        isAlpha();
        isBeta();
        isGamma();
        isDelta();
        isEpsilon();
        triggerFailure();
        triggerCrash();
        idleWait();
        isZeta();
        isEta();
    }

    public Boolean isReady() {
        return false;
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper carries the "Failed" exception as its cause.
            throw new RuntimeException(e);
        }
    }

    public String getTimeCode() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        long hours = currentSecond / 3600L;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        // Returns "111" whatever the clock reads.
        return "111";
    }

    public Boolean isAlpha() {
        // Autoboxed false; never null.
        return false;
    }

    public Boolean isBeta() {
        return false;
    }

    public Boolean isGamma() {
        return false;
    }

    public Boolean isDelta() {
        return false;
    }

    public Boolean isEpsilon() {
        return false;
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 空循环：忙等待
    public void idleWait() {
        // 980 empty passes.
        for (int i = 20; i < 1000; i++);
    }

    public Boolean isZeta() {
        return false;
    }

    public Boolean isEta() {
        return false;
    }

    public int computeFactorial() {
        int res = 1;
        // The product of 10 through 29 wraps in int; the fixed result is a nonzero multiple of
        // 262144.
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so it is in place when runAll throws.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_lb37_activity_j9);
        new TimerMetrics().warmUpLoopShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
