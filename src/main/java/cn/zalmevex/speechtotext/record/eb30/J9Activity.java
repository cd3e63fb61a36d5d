/*
 * Activity whose onCreate shows its layout, calls spinTen on a new PulseTools object and then runs
 * runChecks, a fixed sequence of calls to this class's own helpers. Because fail throws, runChecks
 * stops at its fifth call. onCreate absorbs the resulting RuntimeException so creation completes.
 * The helpers hold no state: they return constant flags, formatted clock readings or "111", or
 * throw.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {

    public J9Activity() {}

    /**
     * isEnabled, isActive, isVisible, isLocked, isRunning and isPaused all return boxed false.
     */
    public Boolean isEnabled() {
        return false;
    }

    public String getTimestamp() {
        try {
            // Truncates to whole seconds and scales back; the minute-level pattern in the default
            // time zone hides the dropped milliseconds. Formatting errors yield "". getCurrentDate
            // and getDisplayTime do the same.
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed".
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrentDate() {
        try {
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public String getLabel() {
        // Returns "111" whatever the clock reads.
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public void runChecks() {
        // Call order matters: fail() is fifth and always throws, so getCurrentDate, getLabel and
        // every later call, including abort, never execute. The exception propagates to the
        // caller, and return values are discarded.
        isEnabled();
        getTimestamp();
        isActive();
        fail();
        getCurrentDate();
        getLabel();
        isVisible();
        isLocked();
        isRunning();
        getDisplayTime();
        isPaused();
        computeProduct();
        getElapsedTime();
        abort();
    }

    public String getDisplayTime() {
        try {
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String getElapsedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeInSeconds = currentTimeMillis / 1000;
        // Hours are not wrapped at 24, so they count from the epoch. Milliseconds are padded to
        // three digits, e.g. 45 becomes ".045".
        long hours = timeInSeconds / 3600;
        long minutes = (timeInSeconds % 3600) / 60;
        long seconds = timeInSeconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTimeMillis % 1000;
        if (milliseconds < 10)
            return timeString + ".00" + milliseconds;
        if (milliseconds < 100)
            return timeString + ".0" + milliseconds;
        return timeString + "." + milliseconds;
    }

    /**
     * Identical to fail: it never returns normally.
     */
    public void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before anything else. The layout is set before the
        // checks run, so the screen has content even though runChecks throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_j9);
        // spinTen() runs first, before runChecks(), so its work is always done before any exception
        // thrown from runChecks reaches onCreate.
        PulseTools tool = new PulseTools();
        tool.spinTen();
        // Only RuntimeException is caught, which covers the wrapper thrown by fail; anything else
        // would still escape onCreate.
        try {
            runChecks();
        } catch (RuntimeException e) {
            // fail always throws; keep the screen open.
        }
    }

    public int computeProduct() {
        // Int product of 10 through 29, wrapping on overflow.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

}
