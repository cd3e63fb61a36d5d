/*
 * Builds a screen from its layout, runs pauseLoop on a fresh DateTimeHelper, then calls
 * runAllSteps. That method runs a fixed chain of steps that format the clock, spin empty loops and
 * return constants, until throwFailure ends the chain with a RuntimeException. onCreate catches
 * that exception, so the activity stays open. No step's result is shown or stored, and the steps
 * share no fields; each one reads the clock or returns a constant on its own.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class A0Activity extends Activity {

    public A0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first because Android requires the superclass call before the
        // activity sets its content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_a0);
        DateTimeHelper helper = new DateTimeHelper();
        // The helper is created only for this call and is not kept after onCreate.
        helper.pauseLoop();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: ts = 3723045
     * gives "01:02:03.045".
     */
    public String formatClockTime() {
        long ts = System.currentTimeMillis();
        long seconds = ts / 1000;
        long h = (seconds / 3600) % 24;
        long rem = seconds % 3600;
        long m = rem / 60;
        long s = rem % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000;
        // Pads the millisecond part to three digits: ms = 7 gives ".007", ms = 45 gives ".045",
        // and ms = 450 gives ".450".
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    /**
     * Uses the same arithmetic as formatClockTime. Example: ts = 90061500 gives 90061 seconds, 25
     * hours wrapped to 01, a remainder of 61 seconds read as 01:01, and ms 500, so the result is
     * "01:01:01.500".
     */
    public String formatClockWithTicks() {
        long ts = System.currentTimeMillis();
        long seconds = ts / 1000;
        long h = (seconds / 3600) % 24;
        long rem = seconds % 3600;
        long m = rem / 60;
        long s = rem % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000;
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    /**
     * Always returns "111"; the hour, minute and second values taken from the clock do not change
     * the result.
     */
    public String getFixedCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long rem = ts % 3600;
        long m = rem / 60;
        long s = rem % 60;
        return "111";
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException, so it can leave
     * the method without a throws clause and be caught in onCreate.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isAvailable() {
        return false;
    }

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

    public Boolean isPaused() {
        return false;
    }

    public void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond the int range, so
     * the value returned is that product wrapped to 32 bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Runs 980 empty iterations (20 to 999) and changes no state; spinIdle does the same.
     */
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getSymbol() {
        return "¥";
    }

    public String getYenSymbol() {
        return "¥";
    }

    /**
     * Order matters: throwFailure always throws, so nothing after it here runs, and the exception
     * reaches onCreate.
     */
    public void runAllSteps() {
        getSymbol();
        formatClockTime();
        formatClockWithTicks();
        waitIdle();
        getFixedCode();
        computeProduct();
        throwFailure();
        getYenSymbol();
        isAvailable();
        throwError();
        spinIdle();
        isLocked();
        isPaused();
        throwAbort();
    }
}
