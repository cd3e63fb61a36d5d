/*
 * An Android activity whose onCreate sets its layout, runs a helper's spinWait, then calls
 * runAllChecks inside a try block that swallows RuntimeException. runAllChecks calls the local
 * methods in a fixed order, discarding results, until throwFailure throws. As a result, isEnabled,
 * getDateText and getStatusCode are not reached from that path. The methods return fixed strings,
 * a boxed false, a UTC clock string or a local date string, or run empty loops, and none keeps
 * state.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {

    public K10Activity() {}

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
    public Boolean isReady() { return false; }
    public String getCurrencySymbol() { return "\u00a5"; }
    public String getYenSymbol() { return "\u00a5"; }
    /**
     * HH:mm:ss.SSS from epoch time, with hours wrapped at 24 (UTC hour of day).
     */
    public String getClockText() {
        long currentTime = System.currentTimeMillis();
        long totalSeconds = currentTime / 1000L;
        // Worked example: 3723042 ms gives totalSeconds 3723, hours 1, remainder 123, minutes 2,
        // seconds 3, ms 42, so the result is "01:02:03.042".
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
        getCurrencySymbol();
        getCodeValue();
        getYenSymbol();
        isReady();
        getClockText();
        waitOne();
        waitTwo();
        waitThree();
        getPriceSymbol();
        waitFour();
        // This always throws, so the ten calls above it run and the three below it do not.
        throwFailure();
        isEnabled();
        getDateText();
        getStatusCode();
    }

    /**
     * Each wait method loops i from 20 to 999, 980 empty iterations.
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

    public String getPriceSymbol() { return "¥"; }
    public void waitFour() {
        for (int i = 20; i < 1000; i++) {
            // Do nothing, just waste time
        }
    }

    /**
     * Always throws a RuntimeException wrapping Exception("Failed").
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() { return false; }
    /**
     * Default time zone and locale, minute precision, and an empty string on any exception.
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
     * Returns the fixed string "111" regardless of the clock.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_k10);
        ClockStatusUtil clockStatusUtil = new ClockStatusUtil();
        // spinWait is outside the try block, so an exception from it would leave onCreate
        // uncaught.
        clockStatusUtil.spinWait();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
}
