/*
 * Sets its layout, runs a FaultInjector's idleLoop, then calls runAll inside a try that catches
 * RuntimeException. runAll invokes each other public method in order, but throwFailure, the fifth
 * call, always throws. Only isActive, spinDelay, getTimeString and computeProduct finish before
 * control returns to onCreate's catch. The methods keep no shared state, and the clock methods
 * each read the current time on their own.
 */
package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

public class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * Boxed false on every call, as are isReady and isMuted.
     */
    public Boolean isActive() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * padded to three digits, so 3 becomes ".003".
     */
    public String getTimeString() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Example: timestamp 45296007 gives totalSeconds 45296, hours 12, minutes 34, seconds 56
        // and ms 7, so the text is "12:34:56.007".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = timestamp % 1000;
        if (ms < 10) {
            timeStr += ".00" + ms;
        } else if (ms < 100) {
            timeStr += ".0" + ms;
        } else {
            timeStr += "." + ms;
        }
        return timeStr;
    }

    /**
     * Wraps a checked Exception carrying "Failed" in a RuntimeException, so every call ends with
     * an unchecked exception; raiseFailure does the same.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getClockText() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Same steps as getTimeString and getNowText, so all three return the same text within one
        // millisecond.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = timestamp % 1000;
        if (ms < 10) {
            timeStr += ".00" + ms;
        } else if (ms < 100) {
            timeStr += ".0" + ms;
        } else {
            timeStr += "." + ms;
        }
        return timeStr;
    }

    public String getNowText() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = timestamp % 1000;
        if (ms < 10) {
            timeStr += ".00" + ms;
        } else if (ms < 100) {
            timeStr += ".0" + ms;
        } else {
            timeStr += "." + ms;
        }
        return timeStr;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdle() {
        // An empty loop of 980 iterations with no side effects; spinWait and spinDelay are
        // identical.
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_d3);
        FaultInjector injector = new FaultInjector();
        // idleLoop runs to completion before runAll is called.
        injector.idleLoop();

        try {
            // Reordering runAll changes which methods run, since every call placed after
            // throwFailure is skipped.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        isActive();
        spinDelay();
        getTimeString();
        computeProduct();
        throwFailure();
        getClockText();
        spinWait();
        getNowText();
        raiseFailure();
        spinIdle();
        isReady();
        isMuted();
        getCurrencySymbol();
        getCurrencyUnit();
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    public int computeProduct() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps on overflow to the signed low 32
        // bits.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencyUnit() {
        // Same one-character string as getCurrencySymbol.
        return "\u00a5";
    }
}
