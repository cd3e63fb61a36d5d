/*
 * An Android activity that, when created, shows its layout, builds a ClockSession and calls its
 * spinShort, then runs runAll. runAll calls fourteen of this class's own methods and drops their
 * results. The eighth call, throwFailure, throws, so getLabel, isSilent, getVersion,
 * formatMinuteStamp, getYenLabel and computeRangeProduct do not run from there. The methods read
 * the clock, return fixed strings or false, or multiply a fixed range.
 */
package cn.zalmevex.speechtotext.record.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class I8Activity extends Activity {

    public I8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate must run first; Android raises an exception if an overriding
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_m12_activity_i8);

        ClockSession helper = new ClockSession();
        helper.spinShort();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        computeProduct();
        isActive();
        isPaused();
        getStatusCode();
        getYenSign();
        formatDateTime();
        isFinished();
        throwFailure();
        getLabel();
        isSilent();
        getVersion();
        formatMinuteStamp();
        getYenLabel();
        computeRangeProduct();
    }

    public String getYenLabel() {
        return "¥";
    }

    /**
     * Formats the clock as "yyyy-MM-dd HH:mm" in the default time zone. Any exception
     * yields "".
     */
    public String formatMinuteStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new SimpleDateFormat per call means no formatter instance is shared between
            // callers.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public String getYenSign() {
        return "¥";
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isFinished() {
        return false;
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
     * Same as formatMinuteStamp: the clock as "yyyy-MM-dd HH:mm", or "" if an exception is thrown.
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Starts at 1 and multiplies by each i from 10 to 29, twenty factors; int multiplication keeps
     * only the low 32 bits at each step. computeRangeProduct runs the identical loop.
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

    public Boolean isSilent() {
        return false;
    }

    public int computeRangeProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed"; the try
     * block in onCreate catches it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getVersion() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }
}
