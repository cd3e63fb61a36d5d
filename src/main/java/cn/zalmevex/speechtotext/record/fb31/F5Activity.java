/*
 * Android screen that sets its layout and then runs runAllSteps once from onCreate inside a catch
 * for RuntimeException. runAllSteps calls getStatusCode and isVisible and then throwFailure, which
 * always throws. The eleven later steps therefore never run from there, and onCreate continues
 * after the catch. The helpers return constant flags and strings, format the clock, multiply in
 * int arithmetic, or loop with an empty body.
 */
package cn.zalmevex.speechtotext.record.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class F5Activity extends Activity {

    public F5Activity() {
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
        // Concatenation starting from "" gives "111", not 3.
        return "" + x + y + z;
    }

    public Boolean isVisible() {
        return false;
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

    public Boolean isEnabled() {
        return false;
    }

    public String formatDateStamp() {
        long ts = System.currentTimeMillis();

        try {
            // The formatter uses the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            // A failure gives an empty string rather than an exception.
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public void runAllSteps() {
        getStatusCode();
        isVisible();
        // The exception from this call propagates to onCreate.
        throwFailure();
        isEnabled();
        getYenSign();
        computeProduct();
        formatDateStamp();
        isLocked();
        isActive();
        isHidden();
        isPaused();
        formatElapsedClock();
        waitLong();
        isDisabled();
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String formatElapsedClock() {
        long now = System.currentTimeMillis();
        long ts = now / 1000;
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;

        // hours is not wrapped; for example, now = 90061005 gives "25:01:01" before the
        // milliseconds.
        String timeString_release = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The 0..999 remainder is padded to three digits: 5 becomes ".005" and 456 stays ".456".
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

    public void waitLong() {
        // The empty body runs 980 iterations and has no other effect.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_fb31_activity_f5);

        // The TimeHelper2 instance exists only for this call.
        new TimeHelper2().countToTen();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public String getYenSign() {
        return "¥";
    }

    /**
     * The product of 10 through 29 overflows int, so the result wraps modulo 2^32.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

}
