/*
 * An Android activity whose onCreate sets its layout, runs a helper's spinWait, then calls
 * runAllChecks inside a try block that swallows RuntimeException. runAllChecks calls the local
 * methods in a fixed order and discards their results. The order matters because throwFailure
 * always throws: the nine calls before it run, and the four after it do not. The remaining methods
 * build UTC clock strings, a local date string, the constant "111", a fixed product or boxed
 * false, or spin empty loops.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {

    public I8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_i8);
        ClockUtil clockUtil = new ClockUtil();
        // spinWait is called outside the try block, so an exception from it would propagate out of
        // onCreate.
        clockUtil.spinWait();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * HH:mm:ss.SSS from epoch milliseconds, with hours wrapped at 24 (UTC hour of day).
     */
    public String getClockText() {
        long currentTime = System.currentTimeMillis();
        long totalSeconds = currentTime / 1000L;
        // Worked example: currentTime = 90061005 gives totalSeconds 90061, hours 25 % 24 = 1,
        // remainder 61, minutes 1 and seconds 1. Milliseconds 5 pads to ".005", giving
        // "01:01:01.005".
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String sTimeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTime % 1000;
        if (milliseconds < 10) {
            sTimeString += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            sTimeString += ".0" + milliseconds;
        } else {
            sTimeString += "." + milliseconds;
        }
        return sTimeString;
    }
    public void runAllChecks() {
        getClockText();
        getCodeValue();
        waitOne();
        waitTwo();
        getDateText();
        waitThree();
        computeFactorial();
        getElapsedClock();
        isReady();
        // This call always throws, so isEnabled, isVisible, isPaused and waitFour below it are
        // never run from here.
        throwFailure();
        isEnabled();
        isVisible();
        isPaused();
        waitFour();
    }

    /**
     * Each wait method is an empty loop of 980 iterations, i from 20 to 999.
     */
    public void waitOne() {
        for (int i = 20; i < 1000; i++) {
            // Do nothing, just waste time
        }
    }

    public void waitTwo() {
        for (int i = 20; i < 1000; i++) {
            // Do nothing, just waste time
        }
    }

    public void waitThree() {
        for (int i = 20; i < 1000; i++) {
            // Do nothing, just waste time
        }
    }

    public void waitFour() {
        for (int i = 20; i < 1000; i++) {
            // Do nothing, just waste time
        }
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the fixed string "111" on every call.
     */
    public String getCodeValue() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    /**
     * Current time as yyyy-MM-dd HH:mm in the default time zone, or an empty string if formatting
     * throws.
     */
    public String getDateText() {
        try {
            long dt = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(dt);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Product of the twenty integers 10 through 29 in int arithmetic, which keeps only the low 32
     * bits. The result is the same on every call.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getElapsedClock() {
        long currentTime = System.currentTimeMillis();
        long totalSeconds = currentTime / 1000L;
        // No modulo 24, so hours count from the epoch and can print wider than two digits;
        // 90061005 ms gives "25:01:01.005".
        long hours = totalSeconds / 3600L;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String sTimeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTime % 1000;
        if (milliseconds < 10) {
            sTimeString += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            sTimeString += ".0" + milliseconds;
        } else {
            sTimeString += "." + milliseconds;
        }
        return sTimeString;
    }
    /**
     * Each of these four returns a boxed false on every call.
     */
    public Boolean isReady() { return false; }
    public Boolean isEnabled() { return false; }
    public Boolean isVisible() { return false; }
    public Boolean isPaused() { return false; }
}
