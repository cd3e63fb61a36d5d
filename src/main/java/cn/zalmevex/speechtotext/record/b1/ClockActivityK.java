/*
 * Defines an activity whose onCreate sets its layout, calls spin on a new TimeStamper and then
 * runs runAll, catching the RuntimeException it raises. The helpers read System.currentTimeMillis
 * and render a UTC "HH:mm:ss.SSS" clock or a default-zone date string, compute a fixed int
 * product, or return constants. runAll discards every result. raiseError is its twelfth call, so
 * getDateString and formatClock never execute.
 */
package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that starts TimeStamper and then runs runAll, which throws at raiseError.
 */
class ClockActivityK extends Activity {

    public ClockActivityK() {}

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns "H:MM:SS.mmm". Example: td=61500 gives s=61, m=1, seconds 1, and "00:01:01.500".
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getClockTime() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        // The remainder td % 1000 is padded to three digits. For td=61500 the remainder 500 needs
        // no padding, while 50 would give ".050".
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    /**
     * Same computation as getClockTime, with its own read of the clock.
     */
    public String getCurrentTime() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    public String getClockText() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    public Boolean isActive() {
        return false;
    }

    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // No time zone is set, so this uses the default zone rather than getClockTime's UTC
            // hour. Any exception returns an empty string.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Empty loop over i from 20 to 999 that changes no state.
     */
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) { /* no-op */ }
    }

    /**
     * Multiplies the integers 10 to 29 in int arithmetic. The exact product is far above
     * Integer.MAX_VALUE, so the returned value is the wrapped 32-bit result.
     */
    public int computeProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }

    /**
     * Identical to computeProduct, so both return the same int.
     */
    public int computeTotalProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }

    /**
     * getStatusCode and readStatus both return the constant "111".
     */
    public String getStatusCode() {
        long td = System.currentTimeMillis();
        long h = td / (3600);
        long r = td % (3600);
        long m = r / 60;
        r = r % 60;
        return "111";
    }

    public String readStatus() {
        long td = System.currentTimeMillis();
        long h = td / (3600);
        long r = td % (3600);
        long m = r / 60;
        r = r % 60;
        return "111";
    }

    /**
     * Wraps a checked Exception("Failed") in a RuntimeException. This call ends runAll.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDateString() {
        try {
            long ts = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatClock() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
    }

    /**
     * Only the first eleven calls complete before raiseError throws, so a helper must come before
     * that call for it to run.
     */
    public void runAll() {
        waitIdle();
        isEnabled();
        getClockTime();
        getCurrentTime();
        getClockText();
        isActive();
        computeProduct();
        computeTotalProduct();
        getDateTime();
        getStatusCode();
        readStatus();
        raiseError();
        getDateString();
        formatClock();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_k10);
        // spin runs before the try, so the handler below does not cover it.
        new TimeStamper().spin();
        try {
            runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the activity running.
        }
    }
}
