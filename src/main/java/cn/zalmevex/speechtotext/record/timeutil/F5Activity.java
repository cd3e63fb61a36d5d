/*
 * Sets the activity's layout, calls spinShort on a new TimeWatcher, and then runs runChecks inside
 * a try that catches RuntimeException. The helpers throw, return a constant code or false flags,
 * format the current local time, spin empty loops, or multiply a counter. The class has no fields,
 * so its methods share no state. Because runChecks begins with a throwing call, none of the other
 * helpers run from onCreate.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class F5Activity extends Activity {
    /**
     * Wraps a checked exception in a RuntimeException so callers need no throws clause. It throws
     * on every call.
     */
    public void errCall() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public Boolean canDelay() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * errCall comes first and always throws, so every later call here, failRun included, is never
     * reached.
     */
    public void runChecks() {
        errCall();
        waitDelay();
        getCode();
        canDelay();
        isReady();
        isMuted();
        mulProduct();
        pauseBriefly();
        isVisible();
        formatDateTime();
        formatTimestamp();
        mulLoop();
        pauseWhile();
        failRun();
    }

    /**
     * Formats now as year-month-day hour:minute in the default time zone. Any exception returns an
     * empty string.
     */
    public String formatDateTime() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    /**
     * Uses the same pattern and fallback as formatDateTime, with its own formatter and clock read.
     */
    public String formatTimestamp() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    public void failRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_f5);
        // This call is the only work after setContentView that completes before the exception
        // is caught.
        new TimeWatcher().spinShort();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // runChecks always throws; the activity keeps running.
        }
    }

    /**
     * Runs 980 empty iterations, as pauseBriefly and pauseWhile also do.
     */
    public void waitDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Multiplies 1 by 10 through 29 in int arithmetic, giving 10, 110, 1320 at first. The full
     * product overflows and is returned wrapped modulo 2^32. mulLoop runs the same loop.
     */
    public int mulProduct() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {}
    }

    public int mulLoop() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public void pauseWhile() {
        for (int i = 20; i < 1000; i++) {}
    }
}
