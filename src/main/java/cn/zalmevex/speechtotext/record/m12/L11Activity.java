/*
 * An Android activity that, when created, shows its layout, builds a TimeHelperThree and calls its
 * spinTen, then calls runAll inside a try block. runAll opens with throwFailure, which throws at
 * once, so the thirteen calls after it do not run. The other methods format the clock as
 * "yyyy-MM-dd HH:mm" or return fixed strings, false or nothing. The class has no fields, so no
 * state passes between them.
 */
package cn.zalmevex.speechtotext.record.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class L11Activity extends Activity {

    public L11Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate must run first; Android raises an exception if an overriding
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_m12_activity_l11);

        TimeHelperThree helper = new TimeHelperThree();
        helper.spinTen();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed";
     * throwError does the same.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the fixed string "111" whatever the clock reads; getLabel is built the same way.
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

    /**
     * Formats the clock as "yyyy-MM-dd HH:mm" in the default time zone. Any exception
     * yields "".
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A fresh SimpleDateFormat is made per call, so no formatter instance is shared; HH
            // gives the 24-hour clock.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isFinished() {
        return false;
    }

    /**
     * Same output as formatDateTime: "yyyy-MM-dd HH:mm" from the clock, or "" if an exception is
     * thrown; formatMinuteLabel is identical too.
     */
    public String formatMinuteStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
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

    public String formatMinuteLabel() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Each call's result is dropped. throwFailure comes first and throws, and the exception goes
     * straight back to onCreate, which catches it.
     */
    public void runAll() {
        throwFailure();
        getStatusCode();
        isActive();
        formatDateTime();
        isPaused();
        isFinished();
        idleLoop();
        formatMinuteStamp();
        formatMinuteLabel();
        isSilent();
        throwError();
        delayCycle();
        getLabel();
        getYenSign();
    }

    public Boolean isSilent() {
        return false;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void delayCycle() {
        for (int i = 20; i < 1000; i++) {
            // No-op
        }
    }

    public String getLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        return "111";
    }

    /**
     * Returns a fixed yen sign, independent of locale.
     */
    public String getYenSign() {
        return "¥";
    }
}
