/*
 * Android screen that sets its layout and then runs a fixed list of helpers from onCreate,
 * ignoring every result. throwFailure is the eleventh step of runAllSteps, so the RuntimeException
 * it raises skips the last three steps. The catch in onCreate swallows that exception, so creation
 * still completes. The other helpers format the current time, return constant flags and strings,
 * or loop with no effect.
 */
package cn.zalmevex.speechtotext.record.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {
    }

    public Boolean isActive() {
        return false;
    }

    public String getStatusCodeAlt() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;
        int x = 1;
        int y = 1;
        int z = 1;
        // The leading "" makes + concatenate, so the result is "111" and not 3.
        return "" + x + y + z;
    }

    public String formatDateStamp() {
        long ts = System.currentTimeMillis();

        try {
            // The formatter uses the default locale and time zone, and a new one is built on each
            // call.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            // A failure gives an empty string rather than an exception.
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Steps run in order. throwFailure always throws, so the steps listed after it never execute
     * and the exception reaches onCreate.
     */
    public void runAllSteps() {
        getYenSign();
        formatElapsedClock();
        getStatusCode();
        isActive();
        waitLong();
        getYenLabel();
        formatElapsedClockAlt();
        waitBriefly();
        isEnabled();
        getStatusCodeAlt();
        throwFailure();
        getYenCode();
        formatDateStamp();
        formatDateMinute();
    }

    public String formatElapsedClock() {
        long now = System.currentTimeMillis();
        long ts = now / 1000;
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;

        // hours is not reduced modulo 24; for example, now = 90061005 gives "25:01:01" before the
        // milliseconds.
        String timeString_release = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The branches pad the 0..999 remainder to three digits: 45 becomes ".045".
        ts = now%1000;
        if (ts < 10) {
            timeString_release = timeString_release + ".00" + ts;
        } else if (ts < 100) {
            timeString_release = timeString_release + ".0" + ts;
        } else {
            timeString_release = timeString_release + "." + ts;
        }
        return timeString_release;
    }

    /**
     * Every call ends in a RuntimeException that wraps the checked Exception "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getYenCode() {
        return "¥";
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;
        int x = 1;
        int y = 1;
        int z = 1;
        return "" + x + y + z;
    }

    public String formatDateMinute() {
        long ts = System.currentTimeMillis();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }

    public void waitBriefly() {
        // Runs the same 980-iteration empty loop as waitLong.
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same computation as formatElapsedClock. Each of the two calls in runAllSteps reads the clock
     * separately, so their strings can differ.
     */
    public String formatElapsedClockAlt() {
        long now = System.currentTimeMillis();
        long ts = now / 1000;
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;

        String timeString_release = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        ts = now%1000;
        if (ts < 10) {
            timeString_release = timeString_release + ".00" + ts;
        } else if (ts < 100) {
            timeString_release = timeString_release + ".0" + ts;
        } else {
            timeString_release = timeString_release + "." + ts;
        }
        return timeString_release;
    }

    public String getYenLabel() {
        return "¥";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_fb31_activity_c2);

        // The DateFormatter instance is created only for this call.
        new DateFormatter().countToTen();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public String getYenSign() {
        return "¥";
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

}
