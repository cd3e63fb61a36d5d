/*
 * An Android screen that, when created, shows its layout and then runs a fixed sequence of
 * clock-formatting and status calls on itself. onCreate sets the content view first, then calls
 * pauseBriefly on a new DateHelper, then calls runAll inside a catch for RuntimeException. No
 * helper method reads or writes a field, and runAll discards every return value, so only the order
 * of calls matters. Because throwFailure always throws, only the first four calls of runAll
 * complete before control returns to onCreate. onCreate catches that exception, so it still
 * finishes normally.
 */
package cn.zalmevex.speechtotext.record.clock;

import android.app.Activity;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class K10Activity extends Activity {
    public K10Activity() {
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // super.onCreate must run first; the Activity framework throws SuperNotCalledException
        // when a subclass skips it.
        super.onCreate(savedInstanceState);
        // The view is set before runAll, so the layout is in place however runAll ends.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_g6_activity_k10);
        DateHelper g6 = new DateHelper();
        g6.pauseBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * throwFailure always throws, so no call after it in this sequence is reached and the
     * exception reaches onCreate.
     */
    public void runAll() {
        isReady();
        formatDateTime();
        isPaused();
        formatClockTime();
        throwFailure();
        formatElapsedTime();
        isRunning();
        raiseFailure();
        isEnabled();
        isVisible();
        forceFailure();
        isLocked();
        isSilent();
        computeProduct();
    }

    public Boolean isReady() {
        return false;
    }

    public String formatDateTime() {
        try {
            long now = java.lang.System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Any exception here yields "", so this call cannot end runAll before throwFailure is
            // reached.
            return sdf.format(now);
        } catch (Exception ignored) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, t =
     * 3723004 gives "01:02:03.004".
     */
    public String formatClockTime() {
        long t = java.lang.System.currentTimeMillis();
        long s = t / 1000L;
        long h = (s / 3600L) % 24;
        s = s % 3600L;
        long m = s / 60L;
        s = s % 60L;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = t % 1000L;
        if (ms < 10L) {
            base = base + ".00" + ms;
        } else if (ms < 100L) {
            base = base + ".0" + ms;
        } else {
            base = base + "." + ms;
        }
        return base;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatElapsedTime() {
        long t = java.lang.System.currentTimeMillis();
        long s = t / 1000L;
        // Hours are not wrapped, so t = 90061005 gives "25:01:01.005"; %02d sets only a minimum
        // width, so large hour counts print every digit.
        long h = s / 3600L;
        s = s % 3600L;
        long m = s / 60L;
        s = s % 60L;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = t % 1000L;
        if (ms < 10L) {
            base = base + ".00" + ms;
        } else if (ms < 100L) {
            base = base + ".0" + ms;
        } else {
            base = base + "." + ms;
        }
        return base;
    }

    public Boolean isRunning() {
        return false;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isSilent() {
        return false;
    }

    public int computeProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            // int overflow wraps silently, so the result is the product of 10 through 29 reduced
            // to 32 bits.
            p *= i;
        }
        return p;
    }
}
