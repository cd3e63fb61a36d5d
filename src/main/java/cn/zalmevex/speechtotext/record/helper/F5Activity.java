/*
 * An Android activity whose onCreate sets its layout, runs a helper's busyWaitShort, then calls
 * runAllChecks inside a try block that swallows RuntimeException. runAllChecks calls the local
 * methods once each in a fixed order and discards every result. These methods return constants,
 * build clock strings from System.currentTimeMillis, or spin empty loops, and none keeps state
 * between calls. throwFailure always throws, so runAllChecks stops at that call and control
 * returns to the catch in onCreate.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class F5Activity extends Activity {

    public F5Activity() {}

    /**
     * Boxed Boolean that is false on every call, so unboxing it cannot hit null.
     */
    public Boolean isReady() { return false; }
    public String getYenSymbol() { return "\u00a5"; }
    public String getCurrencySymbol() { return "\u00a5"; }

    /**
     * Returns the fixed string "111" on every call, whatever the clock reads.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Builds HH:mm:ss.SSS from epoch milliseconds. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String getTimestamp() {
        long currentTime = System.currentTimeMillis();
        // Worked example: currentTime = 90061005 gives totalSeconds 90061, hours 25 % 24 = 1,
        // remainder 61, minutes 1, seconds 1, milliseconds 5, so the result is "01:01:01.005".
        long totalSeconds = currentTime / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        // Locale.CHINA pins the formatting locale, so the digits do not follow the device's
        // default locale; %02d pads each field to at least two digits.
        String sTimeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTime % 1000;
        // currentTime % 1000 is 0 to 999 for a non-negative clock, and these branches zero-pad it
        // to three digits: 5 becomes ".005", 42 becomes ".042", 123 becomes ".123".
        if (milliseconds < 10) {
            sTimeString += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            sTimeString += ".0" + milliseconds;
        } else {
            sTimeString += "." + milliseconds;
        }
        return sTimeString;
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so it can leave the
     * method without a throws clause. It throws on every call and never returns normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runAllChecks() {
        isReady();
        getYenSymbol();
        getCurrencySymbol();
        getStatusCode();
        isActive();
        computeFactorial();
        idleWait();
        getTimestamp();
        // Order matters here. This call ends runAllChecks with a RuntimeException, so only the
        // eight calls above it run, and getClockText through getFormattedTime are not reached from
        // here. Moving a call below this line stops it from running.
        throwFailure();
        getClockText();
        getLabelCode();
        getTagCode();
        getCodeValue();
        getFormattedTime();
    }

    /**
     * Same format as getTimestamp: HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String getClockText() {
        // Same steps and padding as getTimestamp, so 90061005 ms again yields "01:01:01.005".
        long currentTime = System.currentTimeMillis();
        long totalSeconds = currentTime / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String sTimeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTime % 1000;
        if (milliseconds < 10) {
            sTimeString += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            sTimeString += ".0" + milliseconds;
        } else {
            sTimeString += "." + milliseconds;
        }
        return sTimeString;
    }

    public String getLabelCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public String getTagCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public String getCodeValue() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    /**
     * Third copy of the getTimestamp steps, with the same UTC hour-of-day wrap and millisecond
     * padding.
     */
    public String getFormattedTime() {
        long currentTime = System.currentTimeMillis();
        long totalSeconds = currentTime / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String sTimeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTime % 1000;
        if (milliseconds < 10) {
            sTimeString += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            sTimeString += ".0" + milliseconds;
        } else {
            sTimeString += "." + milliseconds;
        }
        return sTimeString;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_f5);
        // busyWaitShort sits outside the try block, so an exception from it would leave onCreate
        // uncaught; only runAllChecks is guarded.
        TickHelper tickHelper = new TickHelper();
        tickHelper.busyWaitShort();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Multiplies 1 by each i from 10 to 29, twenty factors in all. Int multiplication keeps only
     * the low 32 bits, so the value returned is that product wrapped into int range. It is the
     * same on every call.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Empty loop for i from 20 to 999, 980 iterations, with no side effect and no result.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // Do nothing, just waste time
        }
    }
}
