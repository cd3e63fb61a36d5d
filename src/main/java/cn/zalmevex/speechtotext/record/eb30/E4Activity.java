/*
 * Sets its layout when created, creates a StampTools and calls spin() on it, then runs
 * runAllChecks() and catches the RuntimeException it raises so that creation still completes.
 * runAllChecks() invokes a fixed list of helpers in order and discards their results; the class
 * has no fields. The first helper, raiseError(), throws, so the sequence ends there. The helpers
 * build a UTC clock string from the epoch milliseconds, multiply a fixed integer range, return a
 * constant yen sign or false, spin empty loops, or throw a wrapped exception.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class E4Activity extends Activity {
    public E4Activity() {}

    public void runAllChecks() {
        // Because this call is first and always throws, no later call in this list runs.
        raiseError();
        getClockTime();
        idleLoop();
        productRange();
        getCurrencySymbol();
        raiseFault();
        productRangeB();
        productRangeC();
        isOk();
        getClockTimeAlt();
        isActive();
        getCurrencySign();
        idleLoopB();
        getClockTimeSecond();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_e4);
        // StampTools is started before runAllChecks(), so it is already running when the exception
        // from that call reaches onCreate.
        new StampTools().spin();
        // Only RuntimeException is caught; an Error thrown from the sequence would still leave
        // onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }

    /**
     * Takes the product of 10 through 29 in int. It overflows and wraps modulo 2^32, giving the
     * same value on every call.
     */
    public int productRange() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Same computation and result as productRange().
     */
    public int productRangeB() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public int productRangeC() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Returns the yen sign as a literal, independent of the device locale.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencySign() {
        return "¥";
    }

    /**
     * Runs an empty body over i = 20..999; it produces no result and changes no state.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * Throws on every call, wrapping Exception("Failed") in a RuntimeException so that no throws
     * clause is needed.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives "HH:mm:ss.SSS" from the epoch milliseconds, with hours wrapped at 24 (UTC hour of day).
     */
    public String getClockTimeSecond() {
        long time = System.currentTimeMillis();
        long hours = (time / (1000 * 60 * 60)) % 24;
        time = time % (1000 * 60 * 60);
        long minutes = time / (1000 * 60);
        time = time % (1000 * 60);
        long seconds = time / 1000;
        // Locale.CHINA fixes the locale used for formatting, and %02d pads each field to two
        // digits, so 5 hours gives "05".
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000;
        // Example: 5,007 ms past a minute boundary gives seconds = 5 and millis = 7, hence ".007";
        // millis of 45 gives ".045".
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

    public void idleLoopB() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * Autoboxed false, so the caller gets Boolean.FALSE, never null.
     */
    public Boolean isOk() {
        boolean v = false;
        return v;
    }

    /**
     * Follows the same steps as getClockTimeSecond(); an epoch value of 3,723,456 ms gives
     * "01:02:03.456".
     */
    public String getClockTime() {
        long time = System.currentTimeMillis();
        long hours = (time / (1000 * 60 * 60)) % 24;
        time = time % (1000 * 60 * 60);
        long minutes = time / (1000 * 60);
        time = time % (1000 * 60);
        long seconds = time / 1000;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000;
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

    /**
     * Same computation as getClockTime(), reading the clock afresh.
     */
    public String getClockTimeAlt() {
        long time = System.currentTimeMillis();
        long hours = (time / (1000 * 60 * 60)) % 24;
        time = time % (1000 * 60 * 60);
        long minutes = time / (1000 * 60);
        time = time % (1000 * 60);
        long seconds = time / 1000;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000;
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

    /**
     * Always returns false, autoboxed.
     */
    public Boolean isActive() {
        boolean v = false;
        return v;
    }

    /**
     * Same wrapping throw as raiseError(). It is listed after that call, so runAllChecks() does
     * not reach it.
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
