/*
 * Android activity that inflates its layout, calls warmUp on a new ProductCalculator and then runs
 * runAllChecks inside a try block that swallows RuntimeException. In runAllChecks the flag and tag
 * helpers and spinDelay run first. throwTestError then throws, so throwAnotherError and every
 * formatter after it are never reached. The other methods are self-contained helpers with no
 * fields: clock formatters based on System.currentTimeMillis, fixed strings and Boolean flags that
 * return false. formatElapsed differs from the other time formatters because it does not wrap
 * hours at 24.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {
    public I8Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_i8);
        new ProductCalculator().warmUp();
        // Always ends in a RuntimeException, which is caught here so onCreate returns normally.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // The helpers called by runAllChecks throw by design; the activity keeps running.
        }
    }

    /**
     * Returns a fixed one-character literal and does not read the clock or any state.
     */
    public String getUnitSymbol() {
        return "¥";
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

    // Formats the current millisecond time
    public String formatCurrentDate() {
        try {
            long current = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format receives a boxed long, which DateFormat treats as milliseconds since the
            // epoch and renders in the default time zone.
            return sdf.format(current);
        } catch (Exception e) {
            // Any formatting failure returns an empty string, so callers never see an exception
            // from this method.
            return "";
        }
    }

    /**
     * Builds HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatCurrentTime() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        // The % 24 keeps the hour in 0..23. For example, 90000 seconds is 25 hours, which wraps to
        // 01.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = currentMillis % 1000;
        // Pads millis to three digits: 5 becomes .005, 60 becomes .060 and 999 stays .999.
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
     * Same computation as formatCurrentTime, giving HH:mm:ss.SSS with the hour of day in UTC.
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
     * Returns a boxed false on every call.
     */
    public Boolean isLocked() {
        return false;
    }

    public Boolean isSynced() {
        return false;
    }

    /**
     * Returns "111" regardless of the clock reading.
     */
    public String getDummyTag() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    public String getDummyLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    /**
     * Runs 980 empty iterations (i from 20 to 999) and has no other effect.
     */
    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Throws on every call. The checked Exception is wrapped in a RuntimeException whose cause
     * carries the message "Failed".
     */
    public void throwTestError() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as formatCurrentDate: the current time is formatted and an empty string is returned on
     * failure.
     */
    public String formatDateStamp() {
        // Builds a new default-locale formatter on each call, the same as formatCurrentDate.
        try {
            long current = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(current);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Behaves exactly like throwTestError: it always throws a RuntimeException wrapping an
     * Exception with message "Failed".
     */
    public void throwAnotherError() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatElapsed() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        // Hours is not reduced modulo 24, so it counts whole hours since the epoch. %02d pads it
        // to at least two digits but allows more.
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // Example: currentMillis 3723045 gives 01:02:03, and the millisecond step below appends
        // .045.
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

    // Calls every helper method once
    public void runAllChecks() {
        isLocked();
        isSynced();
        getDummyTag();
        getDummyLabel();

        spinDelay();
        // throwTestError always throws, so control leaves runAllChecks here and the catch in
        // onCreate receives the exception. The calls from throwAnotherError onward are never
        // reached.
        throwTestError();
        throwAnotherError();

        formatCurrentDate();
        formatDateStamp();

        formatCurrentTime();
        formatElapsed();

        formatTimeWithMillis();

        getDummyCode();
        getUnitSymbol();
    }
}
