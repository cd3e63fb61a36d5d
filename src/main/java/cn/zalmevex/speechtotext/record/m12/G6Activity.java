/*
 * An Android activity that, when created, shows its layout, builds a ClockReporter and calls its
 * spinShort, then runs runAll. runAll works through a fixed list of this class's own clock,
 * constant and loop methods and drops every result. Because one of those methods throws, runAll
 * always ends with a RuntimeException, which onCreate absorbs. The class has no fields, so the
 * methods share no state.
 */
package cn.zalmevex.speechtotext.record.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {

    public G6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate has to be called first; Android raises an exception if an
        // overriding onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_m12_activity_g6);

        ClockReporter helper = new ClockReporter();
        helper.spinShort();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Calls run in the listed order. The ninth, throwFailure, throws, so isFinished, getLabel,
     * isSilent, idleLoop and delayCycle are never reached through this method.
     */
    public void runAll() {
        formatClockTime();
        formatDateTime();
        formatTimestamp();
        getStatusCode();
        isActive();
        computeProduct();
        getCurrencySymbol();
        isPaused();
        throwFailure();
        isFinished();
        getLabel();
        isSilent();
        idleLoop();
        delayCycle();
    }

    /**
     * Builds "HH:mm:ss.SSS" from the epoch clock, without a time zone or date. Hours are wrapped at
     * 24, so the first field is the hour of day in UTC. Example: now = 1234567 ms gives 1234 s, 0
     * h, 20 min, 34 s and 567 ms, so "00:20:34.567".
     */
    public String formatClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The remainder is 0 to 999 and is padded below to three digits, so 5 ms gives ".005" and
        // 50 ms gives ".050".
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

    /**
     * Formats the clock. The pattern uses the default locale and time
     * zone. Any exception yields an empty string.
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A fresh formatter is made per call, so no SimpleDateFormat instance is shared; HH
            // gives a 24-hour clock, e.g. 14:05 rather than 2:05.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the same text as formatClockTime: both wrap hours at 24 and pad milliseconds to
     * three digits, e.g. 3723045 ms gives "01:02:03.045".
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

    /**
     * Yields the fixed string "111" on every call, whatever the clock reads; getLabel is built the
     * same way.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public void throwFailure() {
        try {
            // Always throws a RuntimeException wrapping a checked Exception with message "Failed";
            // this is what ends runAll early.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts at 1 and multiplies by each i from 10 to 29, twenty factors; int multiplication keeps
     * only the low 32 bits at each step.
     */
    public int computeProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public String getLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    public Boolean isFinished() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isSilent() {
        return false;
    }

    /**
     * Spins through 980 empty iterations, i from 20 to 999; delayCycle has the identical loop.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
            // No-op
        }
    }

    public void delayCycle() {
        for (int i = 20; i < 1000; i++) {
            // No-op
        }
    }
}
