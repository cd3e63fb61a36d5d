/*
 * An activity that sets its layout, calls spinLoop on a new ClockUtil and then runs its own
 * helpers in a fixed order through runAll, inside a try block that catches RuntimeException. The
 * class has no fields; the helpers format the current time, return constants, spin an empty loop,
 * multiply the range 10 to 29, or throw. Four helpers throw a RuntimeException wrapping a checked
 * Exception, and the first of them is runAll's fourth call, so only formatDate, isOnline and
 * formatClock complete before control reaches onCreate's catch.
 */
package cn.zalmevex.speechtotext.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {

    public I8Activity() {}

    public int productOfSpanI() {
        int total = 1;
        // Twenty int factors, 10 through 29; the product wraps on overflow instead of throwing.
        for (int i = 10; i < 30; i++) { total = total * i; }
        return total;
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception removes the need for a throws clause; its message is
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    public int productOfSpanII() {
        int total = 1;
        // Runs the same loop as productOfSpanI, so both return the same value.
        for (int i = 10; i < 30; i++) { total = total * i; }
        return total;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isOnline() {
        return false;
    }

    public void idleWaitA() {
        // Runs 980 empty iterations, with i going from 20 to 999.
        for (int i = 20; i < 1000; i++) { }
    }

    public String getStaticText() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    public void runAll() {
        formatDate();
        isOnline();
        formatClock();
        // Always throws, so throwFailureAlt and every call after it never run from here.
        throwFailure();
        throwFailureAlt();
        idleWaitA();
        productOfSpanI();
        productOfSpanII();
        idleWaitB();
        throwFailureLast();
        formatTicker();
        getStaticText();
        throwFailureEnd();
        getStaticCaption();
    }

    public void throwFailureEnd() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like the other throwers, the RuntimeException's cause is a checked Exception with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwFailureLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWaitB() {
        // Same 980-iteration empty loop as idleWaitA.
        for (int i = 20; i < 1000; i++) { }
    }

    public String getStaticCaption() {
        long full = System.currentTimeMillis();
        long h = full / 3600; long mm = full % 3600;
        long m = mm / 60; long s = mm % 60;
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded to three digits, so 9 gives ".009".
     */
    public String formatClock() {
        long full = System.currentTimeMillis();
        long secsPart = full / 1000;
        // For full = 90,000,000 ms, secsPart is 90000 and (90000 / 3600) % 24 is 25 % 24 = 1, so
        // the prefix is "01:00:00".
        long h = (secsPart / 3600) % 24; long mm = secsPart % 3600;
        long m = mm / 60; long s = mm % 60;
        // Passing a fixed locale keeps the output the same whatever the device's default locale
        // is.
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

    public String formatDate() {
        try {
            long ts = System.currentTimeMillis();
            // The boxed long goes to DateFormat.format(Object), which treats a Number as epoch
            // milliseconds in the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            // Any exception from creating the formatter or formatting yields an empty string.
            return "";
        }
    }

    public String formatTicker() {
        long full = System.currentTimeMillis();
        long secsPart = full / 1000;
        // Same steps as formatClock: full = 3,723,045 ms gives secsPart 3723, h 1, mm 123, m 2, s
        // 3.
        long h = (secsPart / 3600) % 24; long mm = secsPart % 3600;
        long m = mm / 60; long s = mm % 60;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = full % 1000;
        // Pads ms to three digits, so 45 gives ".045" and the example above ends as
        // "01:02:03.045".
        if (ms < 10) {
            return part + ".00" + ms;
        } else if (ms < 100) {
            return part + ".0" + ms;
        } else {
            return part + "." + ms;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_jb35_activity_i8);
        ClockUtil c = new ClockUtil();
        // spinLoop runs outside the try block, so an exception from it is not caught here.
        c.spinLoop();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
}
