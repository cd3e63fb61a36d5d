/*
 * Android activity whose onCreate inflates its layout, calls idleLoopShort on a new DateTimeHelper
 * and then calls runAllChecks. runAllChecks calls the Boolean flags, getDummyCode, spinDelay and
 * formatCurrentDate, then throwTestError inside a local catch. Because of that catch, the final
 * formatter and flag calls still run and onCreate returns normally. Every Boolean flag returns
 * false, and every result in runAllChecks is discarded. The class has no fields, so no state is
 * shared.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {
    public L11Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_l11);
        new DateTimeHelper().idleLoopShort();
        runAllChecks();
    }

    /**
     * Loops 980 times with an empty body.
     */
    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getUnitSymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    // The computed parts are unused; a fixed code is returned
    public String getDummyCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Builds HH:mm:ss.SSS with the hour wrapped to 0..23, the UTC hour of day.
     */
    public String formatClockTime() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        // Example: 90061 seconds gives 25 hours, which becomes 1 after % 24, with minutes 1 and
        // seconds 1.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = currentMillis % 1000;
        // Pads millis to three digits: 8 becomes .008 and 80 becomes .080.
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }
        return timeStr;
    }

    // Calls every helper method once
    public void runAllChecks() {
        isReady();
        isPaused();
        isActive();
        isFinished();

        isHidden();

        getDummyCode();

        spinDelay();

        isSynced();
        isLocked();

        formatCurrentDate();

        // Throws every time; it is caught here so formatClockTime, isEnabled and getUnitSymbol still run.
        try {
            throwTestError();
        } catch (RuntimeException e) {
        }

        formatClockTime();
        isEnabled();

        getUnitSymbol();
    }

    public Boolean isActive() {
        return false;
    }

    // Formats the current millisecond time
    public String formatCurrentDate() {
        try {
            long current = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats the milliseconds and returns an empty string if formatting fails.
            return sdf.format(current);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always throws: the checked Exception with message "Failed" is wrapped in a RuntimeException.
     */
    public void throwTestError() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isSynced() {
        return false;
    }

    /**
     * Returns a boxed false; every flag method in this class does the same.
     */
    public Boolean isHidden() {
        return false;
    }

    public Boolean isFinished() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }
}
