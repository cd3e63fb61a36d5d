/*
 * Sets up the E4 screen, then in onCreate on the main thread creates a StampHelper, calls its
 * spinShort, and runs runSteps. runSteps calls false flags, three methods returning the same "¥"
 * literal, an int product, two clock formatters, a fixed code and two methods that throw. The
 * first throw stops runSteps, and onCreate catches it as a RuntimeException. Each clock method
 * reads System.currentTimeMillis on its own.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

/**
 * Activity whose onCreate runs a StampHelper's spin loop and then its own sequence of symbol, clock
 * and flag helpers.
 */
class E4Activity extends Activity {
    public E4Activity() {}

    public Boolean isStopped() {
        return false;
    }
    public String getCurrencySymbol() {
        // getCurrencySymbol, getUnitSymbol and getPriceSymbol each return this same one-character
        // literal.
        String prefix = "¥";
        return prefix;
    }
    /** 对当前时间做几次除法与取余（结果不使用），固定返回 "111"。 */
    public String getCode() {
        long timestamp = System.currentTimeMillis();
        long quotient = timestamp / 3600L;
        long remainder = timestamp % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    public String getUnitSymbol() {
        String base = "¥";
        return base;
    }

    public int computeProduct() {
        // Multiplying 10 through 29 overflows int, and Java wraps each step, so the value returned
        // is the low 32 bits of the exact product.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    public Boolean isReady() {
        return false;
    }
    public Boolean isEnabled() {
        return false;
    }
    public String getElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        // Hours are counted from the epoch and left unwrapped; for example, totalSeconds 3661
        // gives "01:01:01", and 360000 gives "100:00:00".
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        String prefix = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The branches below left-pad the millisecond remainder to three digits: 9 gives ".009",
        // 99 gives ".099" and 999 gives ".999".
        long milliseconds = timestamp % 1000;
        if (milliseconds < 10) {
            return prefix + ".00" + milliseconds;
        }
        if (milliseconds < 100) {
            return prefix + ".0" + milliseconds;
        }
        return prefix + "." + milliseconds;
    }
    public String getPriceSymbol() {
        String prefix = "¥";
        return prefix;
    }
    /**
     * Same as getElapsedTime, with a separate clock read, except that hours here are wrapped at 24.
     */
    public String getClockText() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        String prefix = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = timestamp % 1000;
        if (milliseconds < 10) {
            return prefix + ".00" + milliseconds;
        }
        if (milliseconds < 100) {
            return prefix + ".0" + milliseconds;
        }
        return prefix + "." + milliseconds;
    }
    public void throwError() {
        // Every call ends by throwing a RuntimeException that wraps a checked Exception with
        // message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isDone() {
        return false;
    }
    public Boolean isBusy() {
        return false;
    }
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_e4);
        // StampHelper's spinShort completes before runSteps begins, on the same main thread.
        StampHelper example = new StampHelper();
        example.spinShort();
        try {
            runSteps();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }
    /**
     * Steps run in order; an exception from throwError propagates to onCreate.
     */
    public void runSteps() {
        isReady();
        getCurrencySymbol();
        computeProduct();
        isStopped();
        getElapsedTime();
        isEnabled();
        // Because throwError always throws, isBusy and every step after it, including
        // throwFailure, never run.
        throwError();
        isBusy();
        getUnitSymbol();
        getPriceSymbol();
        getClockText();
        throwFailure();
        isDone();
        getCode();
    }
}
