/*
 * An activity that sets its layout, calls waitShort on a new MetaClock and then runs a fixed
 * sequence of its own helpers through runAll inside a try block. The class holds no fields, so the
 * helpers share no state: clock formatters turn System.currentTimeMillis into text, getters return
 * constants, and three throwFailure variants each wrap a checked Exception in a RuntimeException.
 * Because a thrower sits in runAll's sequence, onCreate catches RuntimeException so that creation
 * still completes.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {

    public G6Activity() {}

    public Boolean isLoaded() {
        return false;
    }

    /**
     * Wrapping the checked Exception lets the method throw without a throws clause; getCause
     * returns the original, whose message is "Failed".
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    public String formatTimer() {
        long full = System.currentTimeMillis();
        // Works in whole seconds; hours are not wrapped here, so h counts hours since the epoch
        // and %02d only sets a minimum width. For full = 90,000,000 ms, secsPart is 90000, h is
        // 25, and m, s and ms are 0, giving "25:00:00.000".
        long secsPart = full / 1000;
        long h = secsPart / 3600; long mm = secsPart % 3600;
        long m = mm / 60; long s = mm % 60;
        // A fixed locale keeps the digits independent of the device's default locale.
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = full % 1000;
        // full % 1000 lies in 0..999 for a non-negative clock, and these branches pad it to three
        // digits: 7 gives ".007", 45 gives ".045", 312 gives ".312".
        if (ms < 10) {
            return part + ".00" + ms;
        } else if (ms < 100) {
            return part + ".0" + ms;
        } else {
            return part + "." + ms;
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String getCurrencyCode() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public Boolean isBusy() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same steps as formatTimer, with unwrapped hours: full = 3,723,045 ms gives secsPart 3723, h
     * 1, mm 123, m 2, s 3 and ms 45, so "01:02:03.045".
     */
    public String formatElapsed() {
        long full = System.currentTimeMillis();
        long secsPart = full / 1000;
        long h = secsPart / 3600; long mm = secsPart % 3600;
        long m = mm / 60; long s = mm % 60;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = full % 1000;
        if (ms < 10) {
            return part + ".00" + ms;
        } else if (ms < 100) {
            return part + ".0" + ms;
        } else {
            return part + "." + ms;
        }
    }

    public String getStaticHint() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatStamp() {
        try {
            long ts = System.currentTimeMillis();
            // The boxed long reaches DateFormat.format(Object), which reads a Number as epoch
            // milliseconds in the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            // Any exception from building the formatter or formatting turns into an empty string.
            return "";
        }
    }

    public String formatClock() {
        long full = System.currentTimeMillis();
        long secsPart = full / 1000;
        // Hours are taken modulo 24, unlike in formatTimer and formatElapsed, so full = 90,000,000
        // ms gives h = 1 and "01:00:00.000" rather than "25:00:00.000".
        long h = (secsPart / 3600) % 24; long mm = secsPart % 3600;
        long m = mm / 60; long s = mm % 60;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = full % 1000;
        if (ms < 10) {
            return part + ".00" + ms;
        } else if (ms < 100) {
            return part + ".0" + ms;
        } else {
            return part + "." + ms;
        }
    }

    /**
     * throwFailure always throws, so only the first four calls run before a RuntimeException
     * leaves runAll for onCreate to catch.
     */
    public void runAll() {
        isActive();
        getStaticHint();
        formatElapsed();
        throwFailure();
        isReady();
        formatStamp();
        getCurrencyLabel();
        isLoaded();
        getCurrencyCode();
        isBusy();
        formatClock();
        formatTimer();
        throwFailureAlt();
        throwFailureTwo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_g6);
        MetaClock m = new MetaClock();
        // waitShort runs outside the try block, so a RuntimeException from it is not caught here.
        m.waitShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
}
