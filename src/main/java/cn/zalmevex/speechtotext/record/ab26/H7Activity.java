/*
 * Android activity that inflates its layout, calls warmUp on a new ReportTimer, then runs
 * runAllChecks inside a try block. runAllChecks reaches getDummyCode and then throwTestError,
 * which always throws a RuntimeException. The catch in onCreate absorbs it, so every later call in
 * runAllChecks is skipped. The other methods stand alone: clock formatters that read
 * System.currentTimeMillis, fixed symbol strings and Boolean flags that return false. The class
 * has no fields, so its methods share no state.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {
    public H7Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_h7);
        new ReportTimer().warmUp();
        // This call always ends in a RuntimeException from throwTestError, which is caught here
        // so onCreate still returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // The exception from throwTestError is expected and ignored.
        }
    }

    /**
     * Returns the same one-character literal as getCurrencySymbol.
     */
    public String getUnitSymbol() {
        return "¥";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    // Formats the current millisecond time
    public String formatCurrentDate() {
        try {
            long current = System.currentTimeMillis();
            // A new formatter is built on each call with the device's default locale and time
            // zone, so no formatter state is shared between calls.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) accepts the boxed long as milliseconds since the epoch.
            // The pattern gives a minute-precision string with no seconds.
            return sdf.format(current);
        } catch (Exception e) {
            // Any exception while formatting yields an empty string instead of propagating to the
            // caller.
            return "";
        }
    }

    /**
     * Produces HH:mm:ss.SSS from the epoch clock. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatCurrentTime() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        // Example: currentMillis 3723045 gives totalSeconds 3723, hours 1, minutes 2 and seconds
        // 3, so the string starts 01:02:03.
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // A fixed locale is passed so the digits do not depend on the device's default locale.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = currentMillis % 1000;
        // Zero-pads the millisecond part to three digits: 7 becomes .007, 45 becomes .045 and 123
        // stays .123.
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }
        return timeStr;
    }

    /**
     * Same output as formatCurrentTime: HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatTimeWithMillis() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = currentMillis % 1000;
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }
        return timeStr;
    }

    /**
     * Returns a boxed Boolean that is false on every call, never null.
     */
    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isRecording() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isFinished() {
        return false;
    }

    /**
     * Same output as formatCurrentTime: HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = currentMillis % 1000;
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }
        return timeStr;
    }

    // The computed parts are unused; a fixed code is returned
    public String getDummyTag() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    /**
     * Reads the clock but returns "111" whatever the time is.
     */
    public String getDummyCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    /**
     * Throws on every call. The checked Exception with message "Failed" is wrapped in a
     * RuntimeException, so the method needs no throws clause and the original is kept as the
     * cause.
     */
    public void throwTestError() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Calls every helper method once
    public void runAllChecks() {
        getDummyCode();
        // Execution leaves runAllChecks here because throwTestError always throws. None of the
        // calls below run, and the exception travels back to the catch in onCreate.
        throwTestError();

        isEnabled();
        getDummyTag();

        formatCurrentDate();
        formatCurrentTime();
        formatTimeWithMillis();
        formatClockTime();

        isRecording();
        isPaused();
        isActive();
        isFinished();

        getCurrencySymbol();
        getUnitSymbol();
    }
}
