/*
 * Sets up an activity screen. On creation it shows its layout, calls pauseLoop on a new FlagUtils,
 * then calls runAllChecks inside a try block. In runAllChecks, getStatusCode, getElapsedTimeText
 * and isReady run, and then throwFailure throws. formatClockText and every later call are skipped.
 * The helpers return false or fixed strings, format the current time in UTC, loop, or throw.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class D3Activity extends Activity {

    public D3Activity() {}

    // Calls each of the other methods once
    public void runAllChecks() {
        getStatusCode();
        getElapsedTimeText();
        isReady();
        // Throws, ending runAllChecks here, so the calls below, including formatElapsedTime, never
        // run from this method.
        throwFailure();
        getCurrencySymbol();
        formatClockText();
        isEnabled();
        isRunning();
        spinLong();
        yenSymbol();
        currencyUnit();
        getStatusText();
        throwError();
        formatElapsedTime();
    }

    public Boolean isRunning() {
        return Boolean.valueOf(false);
    }

    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        // Returns the constant "111" regardless of the clock; getStatusText returns the same.
        return "111";
    }

    public Boolean isReady() {
        return Boolean.valueOf(false);
    }

    public String getElapsedTimeText() {
        long now = System.currentTimeMillis();
        long timeInSeconds = now / 1000;
        // Hours are counted from the epoch without wrapping at 24, so 90,061,500 ms gives
        // "25:01:01.500".
        long hours = timeInSeconds / 3600;
        long minutes = (timeInSeconds % 3600) / 60;
        long seconds = timeInSeconds % 60;
        String basicTimeFormat = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = now % 1000;
        String outputTime;
        // Pads the milliseconds to three digits: 7 gives ".007", 45 gives ".045" and 123 gives
        // ".123".
        if (milliseconds < 10) {
            outputTime = basicTimeFormat + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            outputTime = basicTimeFormat + ".0" + milliseconds;
        } else {
            outputTime = basicTimeFormat + "." + milliseconds;
        }
        return outputTime;
    }

    public String formatClockText() {
        long now = System.currentTimeMillis();
        long timestampSec = now / 1000;

        // Wrapping at 24 turns the 25 hours of 90,061,500 ms into 1, so this method gives
        // "01:01:01.500" where getElapsedTimeText gives "25:01:01.500".
        long hour = (timestampSec / 3600) % 24;
        long minute = (timestampSec % 3600) / 60;
        long second = timestampSec % 60;

        String basePart = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long extraMs = now % 1000;

        if (extraMs < 10) {
            return basePart + ".00" + extraMs;
        } else if (extraMs < 100) {
            return basePart + ".0" + extraMs;
        } else {
            return basePart + "." + extraMs;
        }
    }

    public String currencyUnit() {
        // Returns the same yen sign as yenSymbol and getCurrencySymbol.
        return "¥";
    }

    public Boolean isEnabled() {
        return Boolean.valueOf(false);
    }

    public String getStatusText() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public String yenSymbol() {
        return "¥";
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            // Every call throws a RuntimeException whose cause is an Exception with the message
            // "Failed".
            throw re;
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void spinLong() {
        // Runs 980 empty iterations and returns nothing.
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same computation and padding as getElapsedTimeText, so both give identical text for the same
     * millisecond.
     */
    public String formatElapsedTime() {
        long now = System.currentTimeMillis();
        long timeInSeconds = now / 1000;
        long hours = timeInSeconds / 3600;
        long minutes = (timeInSeconds % 3600) / 60;
        long seconds = timeInSeconds % 60;
        String basicTimeFormat = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = now % 1000;
        String outputTime;
        if (milliseconds < 10) {
            outputTime = basicTimeFormat + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            outputTime = basicTimeFormat + ".0" + milliseconds;
        } else {
            outputTime = basicTimeFormat + "." + milliseconds;
        }
        return outputTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires overrides of onCreate to call through to the superclass; the layout is
        // set after that call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_d3);
        // Runs outside the try block, before runAllChecks, on the thread that delivers onCreate.
        new FlagUtils().pauseLoop();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }

    }

}
