/*
 * An Android activity that, when created, shows its layout, builds a TimeHelperTwo and calls its
 * spinTen, then calls runAll inside a try block. runAll calls fourteen of this class's own methods
 * in a fixed order and drops their results. Its second call, throwFailure, throws, so only
 * getStatusCode runs before control returns to onCreate. The methods read the clock, return fixed
 * values, spin empty loops or throw. The class has no fields, so nothing is shared between calls.
 */
package cn.zalmevex.speechtotext.record.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {

    public K10Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate must run first; Android raises an exception if an overriding
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_m12_activity_k10);

        TimeHelperTwo helper = new TimeHelperTwo();
        helper.spinTen();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Returns the fixed string "111" whatever the clock reads; getLabel and getVersion are built
     * the same way.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed";
     * throwError and throwFatal do the same.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spins 980 empty iterations, i from 20 to 999; delayCycle has the same loop.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
            // No-op
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Builds "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day). Example: 1234567 ms gives
     * "00:20:34.567".
     */
    public String formatClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // For a non-negative clock, the remainder lies between 0 and 999.
        long milliseconds = now % 1000;
        
        // Pads the milliseconds to three digits: 7 gives ".007", 45 gives ".045".
        if (milliseconds < 10) {
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }
        return time;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Formats the clock as "yyyy-MM-dd HH:mm". Any exception yields "".
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new SimpleDateFormat is made per call, so no formatter instance is shared; it uses
            // the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void delayCycle() {
        for (int i = 20; i < 1000; i++) {
            // No-op
        }
    }

    /**
     * Three calls here throw: throwFailure, throwError and throwFatal. Whichever comes first ends
     * the sequence with a RuntimeException; in this order that is the second call.
     */
    public void runAll() {
        getStatusCode();
        throwFailure();
        idleLoop();
        isActive();
        formatClockTime();
        throwError();
        isPaused();
        formatDateTime();
        delayCycle();
        formatTimestamp();
        getLabel();
        getVersion();
        getYenSign();
        throwFatal();
    }

    /**
     * Same text as formatClockTime: hours wrapped at 24, milliseconds padded to three digits, e.g.
     * 3723045 ms gives "01:02:03.045".
     */
    public String formatTimestamp() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = now % 1000;
        
        if (milliseconds < 10) {
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }
        return time;
    }

    public String getLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    public String getVersion() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    /**
     * Returns a fixed yen sign and does not depend on locale.
     */
    public String getYenSign() {
        return "¥";
    }

    public void throwFatal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
