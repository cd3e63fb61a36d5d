/*
 * Defines an activity whose onCreate sets its layout, calls spin on a new NumberProvider and then
 * runs runAll under a RuntimeException handler. The helpers read System.currentTimeMillis and
 * render it as a UTC "HH:mm:ss.SSS" clock, an hours-since-epoch clock or a default-zone date
 * string, or they return fixed values. runAll calls them in turn and ignores their results. Its
 * tenth call, raiseError, throws, so formatClock, getElapsedClock, isPaused and getDateString are
 * never reached.
 */
package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that starts NumberProvider and then runs runAll. runAll throws at raiseError, so only the
 * calls placed before it complete.
 */
class ClockActivityI extends Activity {

    public ClockActivityI() {}

    /**
     * Returns the fixed string "111". readStatus below has the same body.
     */
    public String getStatusCode() {
        long td = System.currentTimeMillis();
        long h = td / (3600);
        long r = td % (3600);
        long m = r / 60;
        r = r % 60;
        return "111";
    }

    /**
     * Formats the current time as "H:MM:SS.mmm". Example: td=59999 gives "00:00:59.999". Hours are
     * wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getClockTime() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = (s / (3600)) % 24;
        long r = s % (3600);
        long m = r / 60;
        r = r % 60;
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, r);
        // The remainder td % 1000 becomes the millisecond field, padded to three digits: 59
        // becomes ".059" and 5 becomes ".005".
        r = (td) % 1000;
        if (r < 10)
            str += ".00" + r;
        else if (r < 100)
            str += ".0" + r;
        else
            str += "." + r;
        return str;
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
     * Same body as getClockTime. Each call reads the clock again, so two consecutive calls can
     * return different strings.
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

    /**
     * Counts i from 20 to 999 with an empty body and changes no state.
     */
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) { /* no-op */ }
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

    public String getDateText() {
        try {
            long ts = System.currentTimeMillis();
            // No zone is set, so the pattern formats in the default time zone, unlike the UTC
            // fields of the clock helpers. format accepts the boxed long as epoch milliseconds.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(ts);
        } catch (Exception e) {
            // Any exception during formatting yields an empty string instead of propagating.
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Order matters here: only calls placed before raiseError execute, so a helper moved below it
     * stops running.
     */
    public void runAll() {
        getStatusCode();
        getClockTime();
        readStatus();
        waitIdle();
        getCurrentTime();
        getClockText();
        getDateText();
        isActive();
        isReady();
        raiseError();
        formatClock();
        getElapsedClock();
        isPaused();
        getDateString();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows the exception as unchecked so runAll needs no throws clause. The original
            // Exception with message "Failed" remains available as the cause.
            throw new RuntimeException(e);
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
     * h is not reduced modulo 24, so the first field is hours since the epoch. Example:
     * td=172800000 gives s=172800, h=48 and "48:00:00.000".
     */
    public String getElapsedClock() {
        long td = System.currentTimeMillis();
        long s = td / 1000;
        long h = s / (3600);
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

    public Boolean isPaused() {
        return false;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_i8);
        // Called before runAll so that it runs before runAll throws.
        new NumberProvider().spin();
        try {
            // Only RuntimeException is caught, so an Error raised inside runAll would still
            // propagate.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
