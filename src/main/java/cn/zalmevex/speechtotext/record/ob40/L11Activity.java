/*
 * Android activity that sets its layout, then runs a sequence of its own helper methods that work
 * only on local values and whose results are discarded. The first call in that sequence always
 * throws, and onCreate catches that RuntimeException so creation completes. throwError, raiseError
 * and failWithError share one wrap-and-throw body. getTimeString and getTimestamp produce
 * identical time-of-day strings.
 */
package cn.zalmevex.speechtotext.record.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {
    public L11Activity() {
        // Default constructor
    }

    public void throwError() {
        try {
            // The checked Exception is wrapped in an unchecked RuntimeException, so the method
            // needs no throws clause and throws on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    public Boolean isMuted() {
        return Boolean.FALSE;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, ms =
     * 3,723,045 gives "01:02:03.045".
     */
    public String getTimeString() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        // %02d pads each field to two digits minimum, so 7 minutes prints as "07".
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long mr = ms % 1000;
        // Below 10, mr gets two leading zeros, and below 100 one: mr = 5 gives ".005", mr = 99
        // gives ".099", mr = 100 gives ".100".
        if (mr < 10) timeStr = timeStr + ".00" + mr;
        else if (mr < 100) timeStr = timeStr + ".0" + mr;
        else timeStr = timeStr + "." + mr;
        return timeStr;
    }

    public String getStatusCode() {
        long ms = System.currentTimeMillis();
        long sec = ms / 3600;
        long m = (ms % 3600) / 60;
        long s = ms % 60;
        // Always returns "111", regardless of the clock.
        String code = "111";
        return code;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runAll() {
        // throwError comes first and always throws, so none of the later calls here run.
        // raiseError and failWithError, further down, would throw the same way.
        throwError();
        isReady();
        isMuted();
        getTimeString();
        delay();
        getStatusCode();
        spinWait();
        sleepBriefly();
        raiseError();
        getCurrencySymbol();
        getTimestamp();
        getDateString();
        failWithError();
        idle();
    }

    public String getTimestamp() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // Hours are wrapped at 24 as in getTimeString, so both give the same string for the same
        // clock reading.
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long mr = ms % 1000;
        if (mr < 10) timeStr = timeStr + ".00" + mr;
        else if (mr < 100) timeStr = timeStr + ".0" + mr;
        else timeStr = timeStr + "." + mr;
        return timeStr;
    }

    public String getDateString() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the default time zone; any
            // exception yields an empty string.
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * runAll is the last step, so its exception is caught after the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ob40_activity_l11);
        // ElapsedClockFormatter is created locally and dropped after spinShort; nothing from it is
        // stored on the activity.
        ElapsedClockFormatter helper = new ElapsedClockFormatter();
        helper.spinShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void sleepBriefly() {
        for (int i = 20; i < 1000; i++) { }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void idle() {
        // 980 empty iterations; idle, delay, spinWait and sleepBriefly here all share this body.
        for (int i = 20; i < 1000; i++) { }
    }

    public void delay() {
        for (int i = 20; i < 1000; i++) { }
    }
}
