/*
 * Activity whose onCreate sets its layout, calls spinWarmup on a new TimeStampFormatter, then runs
 * runAllChecks inside a try that catches RuntimeException. runAllChecks calls constant "111"
 * getters, two false flags, a UTC clock formatter, three default-zone minute timestamps, an int
 * product and a counting loop. It then calls raiseFailure, whose wrapped exception ends the
 * sequence and returns control to onCreate. Every result along the way is discarded.
 */
package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_c2);
        
        new TimeStampFormatter().spinWarmup();
        
        // Only RuntimeException is caught; raiseFailure wraps its checked Exception in one, so
        // this catch is enough for it.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    /**
     * raiseFailure always throws a RuntimeException that onCreate catches, so
     * raiseFailureNow is never reached. Any call added after raiseFailure will not run either.
     */
    public void runAllChecks() {
        getStatusCode();
        isEnabled();
        isAvailable();
        getFixedCodeValue();
        getFixedCode();
        getDeviceCode();
        getClockTimeWithMillis();
        getMinuteTimestamp();
        getMinuteTimestampAlt();
        getMinuteTimestampLocal();
        computeFactorial();
        spinWait();
        raiseFailure();
        raiseFailureNow();
    }

    /**
     * Reads the clock and returns "111"; the derived hours, minutes and seconds do not affect the
     * result.
     */
    public String getStatusCode() {
        long fixedValue = System.currentTimeMillis();
        long hours = fixedValue / 3600;
        long remainingSeconds = fixedValue % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isAvailable() {
        return false;
    }

    /**
     * Same as getStatusCode: returns "111" for any clock value.
     */
    public String getFixedCodeValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainingSeconds = currentTimeMillis % 3600;
        long minutes = remainingSeconds / 60;
        long finalSeconds = remainingSeconds % 60;
        return "111";
    }

    /**
     * Also returns "111" for any clock value.
     */
    public String getFixedCode() {
        long fixedValue = System.currentTimeMillis();
        long hours = fixedValue / 3600;
        long remainingSeconds = fixedValue % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        return "111";
    }

    /**
     * Also returns "111" for any clock value.
     */
    public String getDeviceCode() {
        long fixedValue = System.currentTimeMillis();
        long hours = fixedValue / 3600;
        long remainingSeconds = fixedValue % 3600;
        long minutes = remainingSeconds / 60;
        long seconds = remainingSeconds % 60;
        return "111";
    }

    /**
     * UTC "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     */
    public String getClockTimeWithMillis() {
        // Example: 3,723,045 ms gives 3,723 s, hour 1, minute 2 and second 3, then millis 45 pads
        // to ".045".
        long nowDate = System.currentTimeMillis();
        long nowSecs = nowDate / 1000;
        long nowHour = (nowSecs / 3600) % 24;
        long nowMin = (nowSecs % 3600) / 60;
        long nowSec = nowSecs % 60;
        long nowMillSec = nowDate % 1000;
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", nowHour, nowMin, nowSec);
        if(nowMillSec < 10) {
            formattedTime += ".00" + nowMillSec;
        } else if(nowMillSec < 100) {
            formattedTime += ".0" + nowMillSec;
        } else {
            formattedTime += "." + nowMillSec;
        }
        return formattedTime;
    }

    /**
     * DateFormat.format(Object) takes the boxed long as milliseconds and formats it in the default
     * time zone and locale; any exception gives an empty string.
     */
    public String getMinuteTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getMinuteTimestampAlt() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getMinuteTimestampLocal() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Int product of 10 through 29; it wraps once cntr 18 pushes it past int range.
     */
    public int computeFactorial() {
        int i = 1;
        for (int cntr = 10; cntr < 30; cntr++) {
            i *= cntr;
        }
        return i;
    }

    /**
     * Counts from 20 to 1000, 980 increments, and leaves no result.
     */
    public void spinWait() {
        int i = 20;
        while(i < 10*100) {
            i++;
        }
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so callers need no
     * throws clause and the original becomes its cause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws the same wrapped exception as raiseFailure.
     */
    public void raiseFailureNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
