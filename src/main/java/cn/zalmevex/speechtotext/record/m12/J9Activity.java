/*
 * An Android activity that, when created, shows its layout, builds a TimeHelperOne and calls its
 * spinTen, then calls runAll inside a try block. Several methods turn the clock into text, either
 * "HH:mm:ss.SSS" by integer division or "yyyy-MM-dd HH:mm" through SimpleDateFormat. Others return
 * fixed strings, multiply a fixed range, spin an empty loop or throw. runAll's first call,
 * throwFailure, throws at once, so none of its other thirteen calls runs. The class holds no
 * fields, so the methods share no state.
 */
package cn.zalmevex.speechtotext.record.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {

    public J9Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate must run first; Android raises an exception if an overriding
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_m12_activity_j9);

        TimeHelperOne helper = new TimeHelperOne();
        helper.spinTen();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Starts at 1 and multiplies by each i from 10 to 29, twenty factors; int multiplication keeps
     * only the low 32 bits at each step. computeRangeProduct is identical.
     */
    public int computeProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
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
     * Builds "HH:mm:ss.SSS" from epoch milliseconds with Locale.CHINA digits. Hours are wrapped at
     * 24, so the first field is the hour of day in UTC. Example: 3723045 ms gives 3723 s, 1 h, 2
     * min, 3 s and 45 ms, so "01:02:03.045".
     */
    public String formatClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The remainder is 0 to 999 for a non-negative clock.
        long milliseconds = now % 1000;
        
        // The three branches pad the milliseconds to three digits: 7 gives ".007", 45 gives ".045"
        // and 567 gives ".567".
        if (milliseconds < 10) {
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }
        return time;
    }

    public int computeRangeProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    /**
     * Same output as formatClockTime. formatClockStamp and formatClockDisplay do the same as well;
     * formatElapsed does too, except that its hours are not wrapped at 24.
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
     * Hours are not reduced mod 24, so the first field counts whole hours since the epoch and can
     * grow past two digits; %02d only sets a minimum width. Example: 3723045 ms gives
     * "01:02:03.045", while 90000000 ms, that is 90000 s or 25 h, gives "25:00:00.000".
     */
    public String formatElapsed() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Minutes and seconds are still taken modulo an hour and a minute, so only the hour field
        // differs from formatClockTime.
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
     * Spins 980 empty iterations, i from 20 to 999, and returns nothing.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
            // No-op
        }
    }

    /**
     * Gives the same text as formatClockTime, with hours wrapped at 24 and milliseconds padded to
     * three digits.
     */
    public String formatClockStamp() {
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
     * Results are all discarded. Two of the listed calls throw: throwFailure first and throwError
     * last. The first one ends the sequence, and the exception propagates to onCreate.
     */
    public void runAll() {
        throwFailure();
        computeProduct();
        getYenSign();
        formatClockTime();
        computeRangeProduct();
        formatTimestamp();
        formatElapsed();
        idleLoop();
        formatClockStamp();
        formatDateTime();
        getStatusCode();
        formatClockDisplay();
        getLabel();
        throwError();
    }

    /**
     * Formats the clock in the default locale and time zone. Any exception
     * yields "".
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A fresh SimpleDateFormat is made per call, so no formatter instance is shared; HH is
            // the 24-hour clock.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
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

    public String getYenSign() {
        return "¥";
    }

    /**
     * Same computation as formatClockTime, for example 1234567 ms gives "00:20:34.567".
     */
    public String formatClockDisplay() {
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

    /**
     * Throws a RuntimeException wrapping a checked Exception with message "Failed", exactly as
     * throwFailure does.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
