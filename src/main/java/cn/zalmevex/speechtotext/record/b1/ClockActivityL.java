/*
 * Defines an activity whose onCreate sets its layout, calls spinTenTimes on a new ElapsedClock,
 * then runs runAll and swallows the RuntimeException it throws. runAll's sixth call, raiseError,
 * throws. Only getClockTime, computeProduct, isActive, getCurrencySymbol and getUnitSymbol
 * complete, and the rest, including the loop helpers and getStatusCode, never run.
 */
package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

/**
 * Activity that starts ElapsedClock and then runs runAll. runAll throws at raiseError.
 */
class ClockActivityL extends Activity {

    public ClockActivityL() {}

    /**
     * Returns "H:MM:SS.mmm", with hours wrapped at 24 (UTC hour of day). Example: td=7322010 gives
     * "02:02:02.010".
     */
    public String getClockTime() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        // Pads the millisecond field to three digits: a remainder of 0 gives ".000" and 9 gives
        // ".009".
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    public Boolean isActive() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusCode() {
        long td = System.currentTimeMillis();
        long h = td / (3600);
        long r = td % (3600);
        long m = r / 60;
        r = r % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * computeProduct and computeRangeProduct both multiply 10 through 29 in int arithmetic, which
     * wraps silently past Integer.MAX_VALUE.
     */
    public int computeProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }

    /**
     * getCurrencySymbol, getUnitSymbol and getCurrencyUnit each return the same "¥" string.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getUnitSymbol() {
        return "¥";
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    /**
     * waitIdle, pauseLoop, idleWait and delay each run an empty loop from 20 to 999 and change no
     * state.
     */
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) { /* no-op */ }
    }

    public int computeRangeProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) { /* no-op */ }
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) { /* no-op */ }
    }

    public void delay() {
        for (int i = 20; i < 1000; i++) { /* no-op */ }
    }

    /**
     * Calls after raiseError never execute at run time. Any helper moved above it starts
     * executing.
     */
    public void runAll() {
        getClockTime();
        computeProduct();
        isActive();
        getCurrencySymbol();
        getUnitSymbol();
        raiseError();
        getCurrencyUnit();
        waitIdle();
        computeRangeProduct();
        pauseLoop();
        idleWait();
        getStatusCode();
        delay();
        isReady();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_l11);
        new ElapsedClock().spinTenTimes();
        try {
            // The handler catches only RuntimeException, which is what raiseError throws.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws at raiseError; the activity keeps running.
        }
    }
}
