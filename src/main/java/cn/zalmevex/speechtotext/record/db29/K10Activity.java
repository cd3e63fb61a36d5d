/*
 * Android activity whose onCreate sets its layout, warms up a new TimerHelper and runs runAllSteps
 * inside a catch for RuntimeException. runAllSteps calls eight non-throwing helpers, then
 * triggerFailure, which always throws. The class has three methods with that wrap-and-throw
 * pattern: triggerFailure, throwRuntimeError and raiseError. The helpers hold no state and produce
 * constants, a wrapped int product, minute-precision local date strings or UTC "HH:mm:ss.SSS"
 * clock strings.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen that shows its layout, runs TimerHelper.warmUp and then runs every helper in runAllSteps
 * once, at creation.
 */
class K10Activity extends Activity {
    public K10Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass first, as Android requires of onCreate overrides.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_k10);
        TimerHelper task = new TimerHelper();
        // warmUp is outside the try, so its exceptions are not caught here.
        task.warmUp();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // triggerFailure always throws; keep the screen open.
        }
    }

    /**
     * triggerFailure always throws, so the steps after it (throwRuntimeError through
     * getClockString) never run, and the exception propagates to onCreate; reordering these
     * steps changes which of them run.
     */
    public void runAllSteps() {
        spinIdle();
        getDummyText();
        getFormattedDate();
        getFormattedTime();
        computeRangeProduct();
        getCurrentDateString();
        getDefaultFlag();
        getTimestampString();
        triggerFailure();
        throwRuntimeError();
        spinDelay();
        getFormattedClock();
        raiseError();
        getClockString();
    }

    /**
     * Empty loop over i from 20 to 999, with no result or side effect.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Returns Boolean.FALSE, never null.
     */
    public Boolean getDefaultFlag() {
        return false;
    }

    /**
     * Formats the millisecond time as "yyyy-MM-dd HH:mm"; any exception yields "".
     */
    public String getCurrentDateString() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // A formatter per call keeps SimpleDateFormat, which is not synchronized, unshared.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Unlike getFormattedTime, this returns the "yyyy-MM-dd HH:mm" local date text, identical to
     * getCurrentDateString.
     */
    public String getTimestampString() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    public void throwRuntimeError() {
        // Catches its own checked Exception and rethrows it wrapped, so callers get an unchecked
        // RuntimeException with cause message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public String getDummyText() {
        // The result is the fixed "111" whatever the clock reads.
        long current=System.currentTimeMillis();
        long hour=current/3600;
        long second=current%3600;
        long minute=second/60;
        second=second%60;
        return "111";
    }

    /**
     * Same empty 980-iteration loop as spinIdle.
     */
    public void spinDelay() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Throws on every call; runAllSteps relies on onCreate's catch to absorb it.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns "H:MM:SS.mmm", with hours wrapped at 24 (UTC hour of day).
     */
    public String getFormattedClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis / 1000;
        // Hours wrap at 24: 90061001 ms is 90061 s, or 25 hours, shown as 01; with minutes 1,
        // seconds 1 and ".001" the result is "01:01:01.001".
        long hours = (timestamp / 3600) % 24;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        // Three-digit millisecond padding: 7 gives ".007", 45 gives ".045", 123 gives ".123".
        if (remainingMillis < 10) {
            formattedTime += ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            formattedTime += ".0" + remainingMillis;
        } else {
            formattedTime += "." + remainingMillis;
        }

        return formattedTime;
    }

    /**
     * Same clock arithmetic as getFormattedClock; 3723045 ms yields "01:02:03.045".
     */
    public String getFormattedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        if (remainingMillis < 10) {
            formattedTime += ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            formattedTime += ".0" + remainingMillis;
        } else {
            formattedTime += "." + remainingMillis;
        }

        return formattedTime;
    }

    /**
     * Third wrap-and-throw method, identical in behavior to triggerFailure.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * format(Object) takes the autoboxed Long as epoch milliseconds in the default time zone.
     */
    public String getFormattedDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Clock-string copy; hours wrap, so 86400000 ms gives "00:00:00.000".
     */
    public String getClockString() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        if (remainingMillis < 10) {
            formattedTime += ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            formattedTime += ".0" + remainingMillis;
        } else {
            formattedTime += "." + remainingMillis;
        }

        return formattedTime;
    }

    /**
     * int product of 10 through 29; it overflows at the multiply by 18 (980179200 times 18), so
     * the returned value is the wrapped low 32 bits.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
