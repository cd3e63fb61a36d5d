/*
 * An activity that sets its layout, calls spinLoop on a new StatusProbe and then runs fourteen of
 * its own helpers through runAll, which onCreate calls inside a catch for RuntimeException. The
 * class holds no fields, so the helpers share no state; they return constants, format the time of
 * day from System.currentTimeMillis, spin, multiply a fixed range, or throw. Three helpers,
 * throwFailureJ, throwFailureK and throwFailureL, each wrap a checked Exception in a
 * RuntimeException.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class J9Activity extends Activity {

    public J9Activity() {}

    public int productOfRangeJ() {
        int total = 1;
        // Multiplies the twenty int factors 10 through 29; overflow wraps rather than throwing.
        for (int i = 10; i < 30; i++) { total = total * i; }
        return total;
    }

    public String getStaticTitle() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public String getCurrencyJ() {
        return "¥";
    }

    public String getStaticFooter() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public Boolean isCancelled() {
        return false;
    }

    public void throwFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method throw without a throws clause;
            // getCause returns it.
            throw new RuntimeException(e);
        }
    }

    public void idleWaitJ() {
        // Runs 980 empty iterations, with i going from 20 to 999.
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Output has the form "H:MM:SS.mmm", with hours wrapped at 24 (UTC hour of day). Milliseconds
     * are zero-padded by hand, so 45 gives ".045".
     */
    public String formatClockK() {
        long full = System.currentTimeMillis();
        long secsPart = full / 1000;
        long h = (secsPart / 3600) % 24; long mm = secsPart % 3600;
        // For full = 3,723,045 ms: secsPart 3723, h 1, mm 123, m 2, s 3, and ms below is 45.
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

    public Boolean isFinished() {
        return false;
    }

    public String formatClockJ() {
        long full = System.currentTimeMillis();
        long secsPart = full / 1000;
        // Hours wrap at 24: full = 90,000,000 ms gives secsPart 90000 and h = (90000 / 3600) % 24
        // = 25 % 24 = 1.
        long h = (secsPart / 3600) % 24; long mm = secsPart % 3600;
        long m = mm / 60; long s = mm % 60;
        // A fixed locale keeps the digits independent of the device's default locale.
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = full % 1000;
        // Pads ms to three digits: 8 gives ".008", 80 gives ".080", 800 gives ".800".
        if (ms < 10) {
            return part + ".00" + ms;
        } else if (ms < 100) {
            return part + ".0" + ms;
        } else {
            return part + "." + ms;
        }
    }

    public String getStaticSubtitle() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    /**
     * throwFailureJ is the fourth call and always throws, so every call after it never runs and
     * the exception reaches onCreate.
     */
    public void runAll() {
        getStaticTitle();
        isRunning();
        getStaticSubtitle();
        throwFailureJ();
        isFinished();
        getCurrencyJ();
        isCancelled();
        formatClockJ();
        throwFailureK();
        throwFailureL();
        formatClockK();
        productOfRangeJ();
        getStaticFooter();
        idleWaitJ();
    }

    public void throwFailureK() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same wrapping as throwFailureL; it never runs from runAll, since throwFailureJ
            // throws first.
            throw new RuntimeException(e);
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public void throwFailureJ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause on the thrown RuntimeException returns the checked Exception whose message
            // is "Failed".
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_j9);
        StatusProbe s = new StatusProbe();
        // spinLoop runs outside the try block, so an exception from it is not caught here.
        s.spinLoop();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailureJ always throws; keep the screen open.
        }
    }
}
