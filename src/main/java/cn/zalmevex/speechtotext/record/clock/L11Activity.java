/*
 * An Android screen that, when created, shows its own layout and then runs a fixed sequence of
 * clock-formatting and constant-returning calls on itself. onCreate sets the content view, calls
 * pauseBriefly on a new TimeSampler, and then calls runAll inside a catch for RuntimeException. No
 * method reads or writes a field, so the order in runAll is the only thing tying the methods
 * together, and runAll discards every return value. throwFailure is the eighth call and always
 * throws, so the six calls after it are never reached. onCreate catches that exception and still
 * returns normally.
 */
package cn.zalmevex.speechtotext.record.clock;

import android.app.Activity;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class L11Activity extends Activity {
    public L11Activity() {
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // super.onCreate comes first, as the Activity framework requires; skipping it throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_g6_activity_l11);
        TimeSampler g7 = new TimeSampler();
        g7.pauseBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Reordering this list changes which calls complete, since any call placed after throwFailure
     * is skipped.
     */
    public void runAll() {
        formatDateTime();
        computeProduct();
        formatClockTime();
        getCode();
        isReady();
        getStatusCode();
        isPaused();
        throwFailure();
        formatDateTimeLabel();
        getCurrencySymbol();
        formatElapsedTime();
        getCodeLabel();
        formatDateTimeString();
        getCodeValue();
    }

    public String formatDateTime() {
        try {
            long now = java.lang.System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The millisecond clock is formatted; any exception yields "".
            return sdf.format(now);
        } catch (Exception ignored) {
            return "";
        }
    }

    public int computeProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            // int multiplication wraps on overflow with no exception, so p ends as the product of
            // 10 through 29 reduced to 32 bits.
            p *= i;
        }
        return p;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded to three digits, so t = 3723004 gives "01:02:03.004".
     */
    public String formatClockTime() {
        long t = java.lang.System.currentTimeMillis();
        long s = t / 1000L;
        long h = (s / 3600L) % 24;
        s = s % 3600L;
        long m = s / 60L;
        s = s % 60L;
        // %02d pads each field to at least two digits, and Locale.CHINA keeps the format from
        // following the device locale.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = t % 1000L;
        // For a non-negative reading ms is 0 to 999, and these branches zero-pad it to three
        // digits: 7 gives ".007" and 45 gives ".045".
        if (ms < 10L) {
            base = base + ".00" + ms;
        } else if (ms < 100L) {
            base = base + ".0" + ms;
        } else {
            base = base + "." + ms;
        }
        return base;
    }

    public String getCode() {
        long t = java.lang.System.currentTimeMillis();
        // Returns "111" on every call; the clock-derived values below do not feed into it.
        long a = t / 3600L;
        long b = t % 3600L;
        long c = b / 60L;
        long d = b % 60L;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public String getStatusCode() {
        long t = java.lang.System.currentTimeMillis();
        long a = t / 3600L;
        long b = t % 3600L;
        long c = b / 60L;
        long d = b % 60L;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the checked Exception as its cause, and its own message
            // becomes "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public String formatDateTimeLabel() {
        try {
            long now = java.lang.System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception ignored) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * This is the same computation as formatClockTime, with hours counted from the epoch, except
     * that hours here are not wrapped at 24.
     */
    public String formatElapsedTime() {
        long t = java.lang.System.currentTimeMillis();
        long s = t / 1000L;
        // Without % 24, t = 90061005 gives h = 25 and "25:01:01.005", where formatClockTime would
        // give "01:01:01.005".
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

    public String getCodeLabel() {
        long t = java.lang.System.currentTimeMillis();
        long a = t / 3600L;
        long b = t % 3600L;
        long c = b / 60L;
        long d = b % 60L;
        return "111";
    }

    public String formatDateTimeString() {
        try {
            long now = java.lang.System.currentTimeMillis();
            // A fresh formatter per call means no SimpleDateFormat instance is shared, which
            // matters because that class is not thread-safe.
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception ignored) {
            return "";
        }
    }

    public String getCodeValue() {
        long t = java.lang.System.currentTimeMillis();
        long a = t / 3600L;
        long b = t % 3600L;
        long c = b / 60L;
        long d = b % 60L;
        return "111";
    }
}
