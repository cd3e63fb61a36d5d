/*
 * Sets its layout, runs an ErrorThrower's idleLoop, then calls runAll inside a try that catches
 * RuntimeException. runAll lists each of the other public methods, but its second call,
 * throwFailure, always throws. As a result only isBusy and throwFailure execute before control
 * returns to onCreate's catch. Each method stands alone with no shared fields: the time and date
 * methods read the clock themselves, and the rest return constants or throw.
 */
package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

public class B1Activity extends Activity {

    public B1Activity() {}

    public Boolean isBusy() {
        return false;
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so the method needs
     * no throws clause and every call ends by throwing; raiseFailure and triggerFailure do the
     * same.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String getDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Returns minute-precision text in the default locale and time zone, or an empty
            // string if formatting throws.
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * padded to three digits, so 5 ms becomes ".005".
     */
    public String getTimeString() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Example: timestamp 86399999 gives totalSeconds 86399, hours 23, minutes 59, seconds 59
        // and ms 999, so the text is "23:59:59.999".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // A fixed locale keeps the formatted digits independent of the device's default locale.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = timestamp % 1000;
        if (ms < 10) {
            timeStr += ".00" + ms;
        } else if (ms < 100) {
            timeStr += ".0" + ms;
        } else {
            timeStr += "." + ms;
        }
        return timeStr;
    }

    public String getPlaceholderText() {
        long t = System.currentTimeMillis();
        long hours = t / 3600;
        long mins = (t % 3600) / 60;
        long secs = t % 60;
        // Returns "111" regardless of the clock reading above.
        return "111";
    }

    public String getDateStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Identical to getDateTime and getDateText; all three format with the same pattern and
            // fall back to an empty string.
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getPlaceholderCode() {
        long t = System.currentTimeMillis();
        long hours = t / 3600;
        long mins = (t % 3600) / 60;
        long secs = t % 60;
        // Like getPlaceholderText, always returns "111".
        return "111";
    }

    /**
     * Formats the time as HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String getClockText() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Same arithmetic as getTimeString. At timestamp 59000, ms is 0, so the first branch
        // appends ".000" and the result is "00:00:59.000".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = timestamp % 1000;
        if (ms < 10) {
            timeStr += ".00" + ms;
        } else if (ms < 100) {
            timeStr += ".0" + ms;
        } else {
            timeStr += "." + ms;
        }
        return timeStr;
    }

    public String getCurrencyUnit() {
        return "\u00a5";
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        // Boxed false on every call, as isBusy also returns.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_b1);
        ErrorThrower helper = new ErrorThrower();
        // idleLoop runs to completion before runAll is entered.
        helper.idleLoop();

        try {
            // throwFailure is the second statement in runAll, so moving it changes which of the
            // listed methods actually run before the exception.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        isBusy();
        throwFailure();
        getCurrencySymbol();
        getDateTime();
        getTimeString();
        getPlaceholderText();
        getDateStamp();
        raiseFailure();
        getDateText();
        getPlaceholderCode();
        getClockText();
        getCurrencyUnit();
        triggerFailure();
        isReady();
    }
}
