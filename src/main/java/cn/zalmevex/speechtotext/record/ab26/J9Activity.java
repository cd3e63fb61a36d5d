/*
 * Android activity whose onCreate inflates its layout, calls warmUp on a new LoopStubs and then
 * calls runAllChecks directly, without a try block. runAllChecks wraps each of its two throwing
 * helpers in its own catch, so every call in it completes and onCreate returns normally. The other
 * methods need no state and share none: fixed strings, Boolean flags that return false, a clock
 * formatter, an empty loop and stubs that return "111". Every return value in runAllChecks is
 * discarded.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class J9Activity extends Activity {
    public J9Activity() {}

    /**
     * Returns a boxed false on every call.
     */
    public Boolean isActive() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isFinished() {
        return false;
    }

    public String getUnitSymbol() {
        return "¥";
    }

    /**
     * Returns the same literal as getUnitSymbol and getCurrencySymbol.
     */
    public String getDefaultLabel() {
        return "¥";
    }

    // The computed parts are unused; a fixed code is returned
    public String getDummyTag() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    public String getDummyCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed".
     */
    public void throwAnotherError() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTestError() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Builds HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        // Example: totalSeconds 90061 gives hours 25 % 24 = 1, minutes 1 and seconds 1, so the
        // string starts 01:01:01.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = currentMillis % 1000;
        // Pads the millisecond part to three digits: 7 becomes .007 and 45 becomes .045.
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }
        return timeStr;
    }

    /**
     * Returns the string "111" on every call; the clock values do not affect it.
     */
    public String getPriceSymbol() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    /**
     * Runs 980 empty iterations and has no other effect.
     */
    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    // Calls every helper method once
    public void runAllChecks() {
        isReady();
        isPaused();
        isActive();
        isFinished();

        getDummyTag();
        getDummyCode();

        getDefaultLabel();

        // Both helpers throw every time; the exceptions are caught so the remaining calls still run.
        try {
            throwTestError();
        } catch (RuntimeException e) {
            // expected
        }
        try {
            throwAnotherError();
        } catch (RuntimeException e) {
            // expected
        }
        spinDelay();

        formatClockTime();

        getCurrencySymbol();
        getUnitSymbol();
        getPriceSymbol();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_j9);
        new LoopStubs().warmUp();
        // runAllChecks catches its own exceptions, so no try block is needed around this call.
        runAllChecks();
    }

}
