/*
 * Screen whose onCreate sets its layout, runs a SixthRunner's idleWait, then calls runChecks
 * inside a try that catches RuntimeException. runChecks runs eight calls, reaches fail, and skips
 * the five after it when fail throws. Two time styles appear here. One is HH:MM:SS.mmm from epoch
 * seconds with the hour wrapped to the UTC hour of day. The other is yyyy-MM-dd HH:mm from
 * SimpleDateFormat in the default time zone. No state is shared between methods.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that inflates its layout, then runs SixthRunner's idle loop followed by its own checks.
 */
class F5Activity extends Activity {
    public F5Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any onCreate override must call the superclass method, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_f5);

        new SixthRunner().idleWait();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // fail always throws; keep the screen open.
        }

    }

    public void runChecks() {

        isEnabled();
        productRange();
        formatDateTime();
        isOffline();
        getCurrencySymbol();
        getSymbol();
        isMuted();
        formatNow();
        // The exception propagates out of runChecks to the catch in onCreate, so the calls below
        // it are not reached.
        fail();
        isPaused();
        formatTimestamp();
        getDisplaySymbol();
        isLoading();
        formatClock();

    }

    public Boolean isOffline() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Formats current millis as "yyyy-MM-dd HH:mm". Any exception yields "".
     */
    public String formatDateTime() {

        try {
            long log_time = System.currentTimeMillis();
            // format(Object) reads the boxed Long as milliseconds since the epoch, so the text
            // follows the default time zone.
            String display_time = (new SimpleDateFormat("yyyy-MM-dd HH:mm").format(log_time));
            return (display_time);
        } catch (Exception ex){
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * int product of 10 through 29. It wraps past Integer.MAX_VALUE and returns the same value on
     * every call.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns the fixed yuan sign, as getCurrencySymbol and getDisplaySymbol also do.
     */
    public String getSymbol() {
        return "¥";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatNow() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        // Example: s = 90061 gives 25 % 24 = 1 hour, 61 / 60 = 1 minute and 61 % 60 = 1 second, so
        // the result is "01:01:01".
        long hour = (s / 3600) % 24;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long MS = ms % 1000;
        // Pads millis to three digits: 8 gives ".008" and 64 gives ".064".
        if (MS >= 100) {
            return time + "." + MS;
        } else if (MS >= 10) {
            return time + ".0" + MS;
        } else {
            return time + ".00" + MS;
        }
    }

    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLoading() {
        return false;
    }

    /**
     * Same computation as formatNow, with the hour reduced modulo 24.
     */
    public String formatClock() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        long hour = (s / 3600) % 24;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long MS = ms % 1000;
        if (MS >= 100) {
            return time + "." + MS;
        } else if (MS >= 10) {
            return time + ".0" + MS;
        } else {
            return time + ".00" + MS;
        }

    }

    public String getDisplaySymbol() {
        return "¥";
    }

    /**
     * Same behaviour as formatDateTime: millis, pattern "yyyy-MM-dd HH:mm", and "" on
     * exception.
     */
    public String formatTimestamp() {

        try {
            long log_time = System.currentTimeMillis();
            String display_time = (new SimpleDateFormat("yyyy-MM-dd HH:mm").format(log_time));
            return (display_time);
        } catch (Exception ex){
            return "";
        }
    }

}
