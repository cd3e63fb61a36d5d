/*
 * Android screen that sets its layout and then runs a fixed list of helpers once from onCreate,
 * discarding every result. None of the steps in runAllSteps contains a throw, so onCreate calls it
 * without a try block and all fourteen steps run in order. The helpers format the date and the
 * elapsed clock, return constant flags and symbols, multiply in wrapping int arithmetic, or loop
 * with an empty body.
 */
package cn.zalmevex.speechtotext.record.fb31;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {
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

    public Boolean isPaused() {
        return false;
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
        // The leading "" makes each + a concatenation, so the result is "111".
        return "" + x + y + z;
    }

    public String getYenLabel() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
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

    /**
     * The value of each step is discarded. onCreate has no catch, so a step added here that threw
     * would propagate out of onCreate.
     */
    public void runAllSteps() {
        getYenSign();
        formatDateStamp();
        getYenLabel();
        formatDateMinute();
        formatDateMinuteAlt();
        formatElapsedClock();
        isEnabled();
        getStatusCode();
        getYenCode();
        isHidden();
        isPaused();
        waitLong();
        computeFactorial();
        computeProduct();
    }

    public String formatElapsedClock() {
        long now = System.currentTimeMillis();
        long ts = now / 1000;
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;

        // Hours are not wrapped at 24; for now = 90061005 the text is "25:01:01", and it widens
        // past two digits after 100 hours.
        String timeString_release = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The millisecond remainder is padded to three digits: 5 becomes ".005".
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

    public String formatDateMinuteAlt() {
        long ts = System.currentTimeMillis();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * The product of 10 through 29 overflows int, so the result wraps modulo 2^32.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_fb31_activity_b1);

        // The ClockInfo instance exists only for this call.
        new ClockInfo().countToTen();
        runAllSteps();
    }

    /**
     * Same loop and result as computeFactorial.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public String getYenSign() {
        return "¥";
    }

    public String getYenCode() {
        return "¥";
    }

    public void waitLong() {
        // The empty body runs 980 iterations and has no other effect.
        for (int i = 20; i < 1000; i++) {
        }
    }

}
