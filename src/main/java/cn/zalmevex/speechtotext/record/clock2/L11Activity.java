/*
 * An activity that sets its layout, calls spinLoop on a new RecordTimer and then runs its own
 * helpers through runAll inside a try block that catches RuntimeException. The class has no
 * fields; its helpers format the current time of day, return constants, spin empty loops, multiply
 * 10 through 29, or throw. throwFailureL2 is runAll's ninth call and always throws, so the eight
 * calls before it complete and the five after it never run from onCreate.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {

    public L11Activity() {}

    public Boolean isVerified() {
        return false;
    }

    public String getCurrencyL() {
        return "¥";
    }

    /**
     * Output has the form "H:MM:SS.mmm", with hours wrapped at 24 (UTC hour of day). Milliseconds
     * are padded to three digits, so 3 gives ".003" and 80 gives ".080".
     */
    public String formatClockM() {
        long full = System.currentTimeMillis();
        long secsPart = full / 1000;
        // For full = 3,723,045 ms, secsPart is 3723, h 1, mm 123, m 2 and s 3, giving the prefix
        // "01:02:03".
        long h = (secsPart / 3600) % 24; long mm = secsPart % 3600;
        long m = mm / 60; long s = mm % 60;
        // A fixed locale keeps the zero-padded fields the same whatever the device's default
        // locale is.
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

    public void runAll() {
        getStaticHeader();
        isDirty();
        formatClockL();
        formatClockM();
        idleWaitL();
        getCurrencyL();
        productOfRangeL();
        formatDateL();
        // Always throws, so the five calls below are skipped and the exception reaches onCreate's
        // catch.
        throwFailureL2();
        getStaticFooterL();
        getStaticSummary();
        isVerified();
        idleWaitLa();
        idleWaitLb();
    }

    public int productOfRangeL() {
        int total = 1;
        // Multiplies the twenty int factors 10 through 29; overflow wraps rather than throwing.
        for (int i = 10; i < 30; i++) { total = total * i; }
        return total;
    }

    public String getStaticHeader() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public String formatClockL() {
        long full = System.currentTimeMillis();
        long secsPart = full / 1000;
        // Same steps as formatClockM: full = 90,000,000 ms gives secsPart 90000, h = 25 % 24 = 1,
        // and "01:00:00.000".
        long h = (secsPart / 3600) % 24; long mm = secsPart % 3600;
        long m = mm / 60; long s = mm % 60;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = full % 1000;
        // Pads ms to three digits, so 7 gives ".007" and 70 gives ".070".
        if (ms < 10) {
            return part + ".00" + ms;
        } else if (ms < 100) {
            return part + ".0" + ms;
        } else {
            return part + "." + ms;
        }
    }

    public String getStaticSummary() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public void idleWaitLa() {
        // Runs 980 empty iterations, as idleWaitL and idleWaitLb also do.
        for (int i = 20; i < 1000; i++) { }
    }

    public void idleWaitL() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void throwFailureL2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method throw without a throws clause; its
            // message is "Failed".
            throw new RuntimeException(e);
        }
    }

    public String formatDateL() {
        try {
            long ts = System.currentTimeMillis();
            // The boxed long goes to DateFormat.format(Object), which reads a Number as epoch
            // milliseconds in the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            // Any exception from creating the formatter or formatting yields an empty string.
            return "";
        }
    }

    public Boolean isDirty() {
        return false;
    }

    public void idleWaitLb() {
        for (int i = 20; i < 1000; i++) { }
    }

    public String getStaticFooterL() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_l11);
        RecordTimer r = new RecordTimer();
        // spinLoop runs outside the try block, so an exception from it is not caught here.
        r.spinLoop();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailureL2 always throws; keep the screen open.
        }
    }
}
