/*
 * Sets a layout when the activity is created, then runs a fixed chain of helper calls inside a try
 * that catches RuntimeException. The helpers return constants, format the current time, multiply
 * an int range, or throw a RuntimeException that wraps a checked Exception; the first one that
 * throws ends the chain. Chain results are discarded and the class keeps no fields, so nothing
 * carries over between calls or instances.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class A0Activity extends Activity {
    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before anything below can throw, so the screen content is in place
        // regardless of how the step chain ends.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_a0);

        // Calls spinShort on a fresh instance of another class before the chain; any value it
        // returns is ignored.
        new TimeFormatter().spinShort();

        // The sequence throws at its third step, and onCreate catches the exception.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    // Calls every helper once; the first helper that throws ends the sequence.
    public void runAllSteps() {
        // formatClockTime and isRecording return normally with their results dropped; throwFailure
        // then exits, so getDummyLabel and every call after it never run from here.
        formatClockTime();
        isRecording();
        throwFailure();
        getDummyLabel();
        productOfRange();
        isPlaying();
        raiseFailure();
        formatElapsedTime();
        getStubCode();
        spinIdle();
        getFixedText();
        isStopped();
        getYenSign();
        formatWallClock();
    }

    /**
     * Product of 10 through 29 in int arithmetic, wrapped on overflow; constant across calls.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns the one-character "¥" string.
     */
    public String getYenSign() {
        return "¥";
    }

    /**
     * Runs 980 empty iterations.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Gives "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day). Locale.CHINA fixes the
     * locale used for the digits.
     */
    public String formatWallClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // Example: a reading ending in 045 ms takes the middle branch and appends ".045".
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            return formatted + ".00" + ms;
        } else if (ms < 100) {
            return formatted + ".0" + ms;
        } else {
            return formatted + "." + ms;
        }
    }

    /**
     * Returns "111"; the timestamp arithmetic has no effect on the result.
     */
    public String getDummyLabel() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    /**
     * Wraps a checked "Failed" Exception in a RuntimeException, which onCreate's catch absorbs.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Boxed false, as are isRecording and isStopped.
     */
    public Boolean isPlaying() {
        return false;
    }

    /**
     * Always throws, the same way as throwFailure.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isRecording() {
        return false;
    }

    /**
     * Hours are not wrapped here, so h counts whole hours since the epoch. %02d sets only a
     * minimum width: 90,061,007 ms gives "25:01:01.007", and current clock readings give a field
     * of many digits.
     */
    public String formatElapsedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            return formatted + ".00" + ms;
        } else if (ms < 100) {
            return formatted + ".0" + ms;
        } else {
            return formatted + "." + ms;
        }
    }

    /**
     * Same result as formatWallClock: UTC hour of day, minutes, seconds and a three-digit
     * millisecond part.
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            return formatted + ".00" + ms;
        } else if (ms < 100) {
            return formatted + ".0" + ms;
        } else {
            return formatted + "." + ms;
        }
    }

    public Boolean isStopped() {
        return false;
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getStubCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    /**
     * Returns "111"; the derived hours, minutes and seconds are not used in the result.
     */
    public String getFixedText() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }
}
