/*
 * An Android activity that, when created, shows its layout, builds a TimeSampler and calls its
 * spinShort, then runs runAll. runAll calls fourteen of this class's own methods in turn and
 * ignores their results. These methods read the clock, return fixed yen signs or false, multiply a
 * fixed range, or spin an empty loop. No method in this class has a throw statement, and onCreate
 * calls runAll outside any try block. The class has no fields, so no state passes between the
 * calls.
 */
package cn.zalmevex.speechtotext.record.m12;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {

    public H7Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class's onCreate must run first; Android raises an exception if an overriding
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_m12_activity_h7);

        TimeSampler helper = new TimeSampler();
        helper.spinShort();

        runAll();
    }

    /**
     * The methods share no state, so the order only decides which clock instant each formatting
     * call sees.
     */
    public void runAll() {
        getYenSign();
        formatDateTime();
        getStatusCode();
        computeProduct();
        isActive();
        computeRangeProduct();
        idleLoop();
        formatClockTime();
        getYenLabel();
        computeFactorialProduct();
        formatMinuteStamp();
        getYenMark();
        delayCycle();
        formatMinuteLabel();
    }

    public String getYenSign() {
        return "¥";
    }

    /**
     * Formats the clock with the default locale and time zone. Any
     * exception yields "".
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new SimpleDateFormat is made per call, so no formatter instance is shared between
            // callers; HH gives the 24-hour clock.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same computation as formatDateTime: the clock, formatted as "yyyy-MM-dd HH:mm",
     * or "" on exception.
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
     * Returns the fixed string "111" on every call, whatever the clock reads.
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
     * Spins 980 empty iterations, i from 20 to 999; delayCycle has the same loop.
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

    /**
     * Same output as formatDateTime and formatMinuteStamp: "yyyy-MM-dd HH:mm" from the clock, or
     * "" if an exception is thrown.
     */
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
     * Starts at 1 and multiplies by each i from 10 to 29, twenty factors; int multiplication keeps
     * only the low 32 bits at each step. computeFactorialProduct and computeRangeProduct run the
     * identical loop.
     */
    public int computeProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public String getYenMark() {
        return "¥";
    }

    public String getYenLabel() {
        return "¥";
    }

    public int computeFactorialProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    public int computeRangeProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= i;
        }
        return value;
    }

    /**
     * Builds "HH:mm:ss.SSS" from epoch milliseconds. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC. Example: now = 1234567 gives "00:20:34.567".
     */
    public String formatClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The remainder lies in 0 to 999 and is padded to three digits below: 7 gives ".007", 45
        // gives ".045".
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
}
