/*
 * An activity that, on creation, sets its layout, calls spinWait on a new ClockReader, and runs
 * runAllChecks, which calls its helpers in sequence and discards their results. Four helpers build
 * "HH:mm:ss.mmm" strings from System.currentTimeMillis. formatClockTime and formatTimestamp wrap
 * hours at 24, while formatUptime and formatElapsedTime keep the full hour count since the epoch.
 * Each one reads the clock separately, so two calls in a row can give different milliseconds. The
 * other helpers return constant flags or "¥", multiply a fixed int range, or run empty loops.
 */
package cn.zalmevex.speechtotext.record.time;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class H7Activity extends Activity {

    public H7Activity() {}

    public Boolean isEnabled() { return false; }
    /**
     * Multiplies r by each integer from 10 through 29 in int arithmetic, so the result wraps
     * modulo 2^32.
     */
    public int computeProduct() { int r = 1; for (int i = 10; i < 30; i++) r *= i; return r; }
    public Boolean isVisible() { return false; }
    /**
     * Gives the same result as formatClockTime, except that hours here are not wrapped at 24: hours
     * since the epoch, with three-digit millisecond padding.
     */
    public String formatUptime() { long ms = System.currentTimeMillis(); long s = ms / 1000; long h = s / 3600; s %= 3600; long m = s / 60; s %= 60; String t = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", h, m, s); long millis = ms % 1000; if (millis < 10) t += ".00" + millis; else if (millis < 100) t += ".0" + millis; else t += "." + millis; return t; }
    /**
     * Hours are taken modulo 24, as in formatClockTime, so 86400000 ms (exactly 24 hours) gives
     * "00:00:00.000".
     */
    public String formatTimestamp() { long ms = System.currentTimeMillis(); long s = ms / 1000; long h = (s / 3600) % 24; s %= 3600; long m = s / 60; s %= 60; String t = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", h, m, s); long millis = ms % 1000; if (millis < 10) t += ".00" + millis; else if (millis < 100) t += ".0" + millis; else t += "." + millis; return t; }
    public Boolean isRunning() { return false; }
    public String formatClockTime() { long ms = System.currentTimeMillis(); long s = ms / 1000; long h = (s / 3600) % 24; s %= 3600; long m = s / 60; s %= 60; String t = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", h, m, s); long millis = ms % 1000; if (millis < 10) t += ".00" + millis; else if (millis < 100) t += ".0" + millis; else t += "." + millis; return t; }
    public String getCurrencySymbol() { return "¥"; }
    /**
     * Runs 980 empty iterations, from 20 up to 999, and returns nothing; idleLoop does the same.
     */
    public void spinDelay() { for (int i = 20; i < 1000; i++) { } }
    public void runAllChecks() {
        formatClockTime();
        formatTimestamp();
        formatUptime();
        getCurrencySymbol();
        isEnabled();
        computeProduct();
        isVisible();
        getCurrencySign();
        spinDelay();
        formatElapsedTime();
        isRunning();
        getCurrencyUnit();
        idleLoop();
        isPaused();
    }
    public Boolean isPaused() { return false; }
    /**
     * Hours are not wrapped, and %02d only sets a minimum width, so 360000000 ms (100 hours) gives
     * "100:00:00.000".
     */
    public String formatElapsedTime() { long ms = System.currentTimeMillis(); long s = ms / 1000; long h = s / 3600; s %= 3600; long m = s / 60; s %= 60; String t = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", h, m, s); long millis = ms % 1000; if (millis < 10) t += ".00" + millis; else if (millis < 100) t += ".0" + millis; else t += "." + millis; return t; }
    public String getCurrencyUnit() { return "¥"; }
    public String getCurrencySign() { return "¥"; }

    public void idleLoop() { for (int i = 20; i < 1000; i++) { } }

    /**
     * None of the helpers called by this runAllChecks throws on purpose, so it is called without a
     * try block.
     */
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_a0_activity_h7);
        ClockReader r = new ClockReader();
        r.spinWait();
        runAllChecks();
    }
}
