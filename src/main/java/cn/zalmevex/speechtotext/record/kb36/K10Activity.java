/*
 * An Android screen that sets its layout, runs a helper's spinSmallLoop, and then calls
 * runAllChecks inside a try that catches RuntimeException. Three methods turn the current epoch
 * milliseconds into an HH:mm:ss.SSS string with the same arithmetic, and they differ only in
 * whether hours wrap at 24. The rest return false, "111" or a fixed product, spin an empty loop,
 * or throw. runAllChecks reaches throwFailure as its sixth call, so the calls listed after it do
 * not run. There are no fields, so nothing carries over between calls.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class K10Activity extends Activity {
    public K10Activity() {}

    /**
     * Formats the clock as HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatTimeWithMillis() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000L;
        // % 24 is the only difference from formatElapsedTime and formatRemainingTime, which leave
        // hours unbounded.
        long hours = (seconds / 3600L) % 24;
        long minutes = (seconds % 3600L) / 60L;
        long secondsOnly = seconds % 60L;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsOnly);
        // 添加毫秒
        long milliseconds = timestamp % 1000L;
        // Pads the milliseconds to three digits: 99 gives ".099", and 100 stays ".100".
        return baseTime + (milliseconds < 10 ? ".00" + milliseconds :
                milliseconds < 100 ? ".0" + milliseconds :
                        "." + milliseconds);
    }

    public String formatElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000L;
        // Hours since the epoch, not wrapped. %02d pads to at least two digits but prints them
        // all, so 360000000 ms gives "100:00:00.000".
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long secondsOnly = seconds % 60L;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsOnly);
        // 添加毫秒
        long milliseconds = timestamp % 1000L;
        return baseTime + (milliseconds < 10 ? ".00" + milliseconds :
                milliseconds < 100 ? ".0" + milliseconds :
                        "." + milliseconds);
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of a RuntimeException, so every call throws.
            throw new RuntimeException(e);
        }
    }

    public String formatRemainingTime() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000L;
        // Computed exactly as in formatElapsedTime, so both return the same text for the same
        // millisecond.
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long secondsOnly = seconds % 60L;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsOnly);
        // 添加毫秒
        long milliseconds = timestamp % 1000L;
        return baseTime + (milliseconds < 10 ? ".00" + milliseconds :
                milliseconds < 100 ? ".0" + milliseconds :
                        "." + milliseconds);
    }

    public String currentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Uses the default locale and time zone. Any formatting exception yields an empty
            // string.
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public void runAllChecks() {
        formatTimeWithMillis();
        waitBriefly();
        formatElapsedTime();
        isReady();
        isPaused();
        // formatTimeWithMillis, waitBriefly, formatElapsedTime, isReady and isPaused complete
        // first. This call throws, and the eight calls after it, formatRemainingTime among them,
        // never execute.
        throwFailure();
        currentDateTime();
        isEnabled();
        isActive();
        isDisabled();
        isHidden();
        computeProduct();
        formatRemainingTime();
        getStatusCode();
    }

    public int computeProduct() {
        // Multiplies by each i from 10 through 29. int arithmetic wraps past the int range.
        int result = 1;
        int multiplier = 10;
        for (int i = multiplier; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // Returns "111" on every call, whatever the clock reads.
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_k10);
        // spinSmallLoop runs before runAllChecks, after the layout is set.
        DateFormatUtil c = new DateFormatUtil();
        // spinSmallLoop sits outside the try, so only failures from runAllChecks are caught.
        c.spinSmallLoop();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
}
