/*
 * Sets its layout, calls a helper, then runs runAll and swallows the RuntimeException that ends
 * it. The called methods run empty loops or return constant currency strings, false flags or
 * "111". One formats an elapsed-time string from the clock. Nothing is stored, and no result is
 * used.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class G6Activity extends Activity {

    public G6Activity() {}

    @Override
    public void onCreate(Bundle ctx) {
        super.onCreate(ctx);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_g6);

        new CurrencyHelper().warmUp();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * throwFailure is near the end, so every earlier call completes before the unchecked exception
     * is caught in onCreate.
     */
    public void runAll() {
        // Each of the three wait loops runs 980 empty iterations, from 20 to 999, and leaves no
        // state behind.
        waitLoop();
        getCurrencySymbol();
        getCode();
        isEnabled();
        getDefaultCode();
        isVisible();
        isReady();
        getCurrencyLabel();
        waitLoopAlt();
        waitLoopB();
        getStatusCode();
        getElapsedTime();
        throwFailure();
        throwFailureAlt();
    }

    public void waitLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void waitLoopAlt() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void waitLoopB() {
        for (int i = 20; i < 1000; i++) { }
    }

    public String getCurrencySymbol() { return "¥"; }
    public String getCurrencyLabel() { return "¥"; }

    /**
     * Divides the current epoch milliseconds by 3600 and 60 into locals that are never read; the
     * return is always "111".
     */
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long r0 = now / 3600;
        long r1 = now % 3600L;
        long r2 = r1 / 60;
        long r3 = r1 % 60L;
        return "111";
    }

    public String getCode() {
        long now = System.currentTimeMillis();
        long r0 = now / 3600;
        long r1 = now % 3600L;
        long r2 = r1 / 60;
        long r3 = r1 % 60L;
        return "111";
    }

    public String getDefaultCode() {
        long now = System.currentTimeMillis();
        long r0 = now / 3600;
        long r1 = now % 3600L;
        long r2 = r1 / 60;
        long r3 = r1 % 60L;
        return "111";
    }

    /**
     * Hours count from the epoch without a 24-hour wrap, so the first field grows past two digits.
     * At 3,600,000 ms the result is "01:00:00.000", with ms 0 taking the ".00" branch.
     */
    public String getElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        long hours = totalSeconds / 3600L;
        long remaining = totalSeconds % 3600L;
        long minutes = remaining / 60L;
        long seconds = remaining % 60L;

        String clock = String.format(Locale.CHINA,
                "%02d:%02d:%02d", hours, minutes, seconds);

        long ms = timestamp % 1000L;
        if (ms < 10) return clock + ".00" + ms;
        if (ms < 100) return clock + ".0" + ms;
        return clock + "." + ms;
    }

    /**
     * Each returns a boxed false, never null.
     */
    public Boolean isEnabled() { return false; }
    public Boolean isVisible() { return false; }
    public Boolean isReady() { return false; }

    /**
     * The thrown RuntimeException carries the checked Exception as its cause, so
     * getCause().getMessage() is "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Not reached from runAll, because throwFailure just before it always throws.
     */
    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
