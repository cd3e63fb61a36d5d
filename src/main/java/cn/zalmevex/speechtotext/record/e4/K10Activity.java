/*
 * A screen that loads its layout, runs one helper loop, then calls runAll inside a try that
 * absorbs RuntimeException. The class mixes clock-to-text formatters with constant flags, getters
 * that return "111", an int product, an empty loop, and two methods that each wrap a checked
 * Exception in a RuntimeException. formatClock wraps hours at 24 and formatElapsed does not;
 * otherwise they build the same text from one reading of the clock. No fields exist, so each
 * method works only from the current time.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class K10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_k10);
        // The helper is used for this one call and not stored.
        new StampFormatter().idleLoopTwo();
        try {
            // Only RuntimeException is caught, which is the type raiseError and raiseFault wrap
            // their checked Exception in.
            runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }

    public K10Activity() {
    }

    /**
     * raiseError always throws at the fifth step, so getDummyLabel and everything after it never
     * run and the RuntimeException reaches onCreate.
     */
    public void runAll() {
        // Results of these calls are discarded; only the point where raiseError throws shapes what
        // runs.
        getDummyCode();
        productRange();
        formatElapsed();
        getDummyTag();
        raiseError();
        getDummyLabel();
        spinIdle();
        formatClock();
        getDummyStamp();
        isEnabled();
        getDummyId();
        isActive();
        raiseFault();
        isDisabled();
    }

    public void raiseError() {
        try {
            // The checked Exception becomes the cause of the RuntimeException, so getCause() still
            // returns it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, now =
     * 3723045 gives "01:02:03.045".
     */
    public String formatClock() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // Wrapping at 24 removes whole days: 90000000 ms gives 25 hours, wrapped to 1, which
        // prints "01:00:00.000".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        // Fixing the locale keeps the digits independent of the device setting.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Add milliseconds.
        long millis = now % 1000;
        // Pads millis to three digits: 5 becomes ".005", 60 becomes ".060", 250 becomes ".250".
        if (millis < 10) {
            timeStr = timeStr + ".00" + millis;
        } else if (millis < 100) {
            timeStr = timeStr + ".0" + millis;
        } else {
            timeStr = timeStr + "." + millis;
        }
        return timeStr;
    }

    public Boolean isEnabled() {
        return false;
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The 20 factors 10 through 29 are multiplied in int arithmetic.
            product *= i;
        }
        return product;
    }

    public String getDummyTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // Returns the fixed "111"; the clock values computed above do not reach the result.
        return "111";
    }

    public String getDummyLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        return "111";
    }

    public String getDummyCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // Returns "111" whatever the time.
        return "111";
    }

    public String getDummyStamp() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        return "111";
    }

    public String getDummyId() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // Same constant "111" as the other getDummy methods.
        return "111";
    }

    public void raiseFault() {
        try {
            // Behaves exactly like raiseError: a checked Exception is always created and rethrown
            // wrapped in a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same output as formatClock: epoch-relative hours, then minutes and seconds in 0 to 59, then
     * three-digit millis, except that hours here are not wrapped at 24.
     */
    public String formatElapsed() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // Hours since the epoch, not wrapped, so 90000000 ms prints "25:00:00.000" here but
        // "01:00:00.000" in formatClock.
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Add milliseconds.
        long millis = now % 1000;
        // The same three-digit padding as formatClock: 9 gives ".009", 99 gives ".099".
        if (millis < 10) {
            timeStr = timeStr + ".00" + millis;
        } else if (millis < 100) {
            timeStr = timeStr + ".0" + millis;
        } else {
            timeStr = timeStr + "." + millis;
        }
        return timeStr;
    }

    public void spinIdle() {
        // Empty loop over i = 20 to 999, 980 passes.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isDisabled() {
        // Always returns false.
        return false;
    }
}
