/*
 * Android activity that sets its layout on creation, then runs a fixed sequence of its own helper
 * methods and discards every return value. The helpers build clock strings, boxed false flags, a
 * yen sign, a constant code and a wrapped integer product from local variables only, so the
 * activity keeps no state. One method in the sequence always throws. onCreate catches the
 * resulting RuntimeException, so only the calls before it run and creation still completes.
 */
package cn.zalmevex.speechtotext.record.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {
    public K10Activity() {
        // Default constructor
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    public Boolean isMuted() {
        return Boolean.FALSE;
    }

    /**
     * Formats the current epoch time as hours:minutes:seconds.millis. Hours are wrapped at 24, so
     * the first field is the hour of day in UTC.
     */
    public String getTimeString() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        // %02d pads hours, minutes and seconds to at least two digits, so 3 seconds prints as
        // "03".
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long mr = ms % 1000;
        // Milliseconds are padded to three digits by hand: mr = 4 gives ".004", mr = 60 gives
        // ".060", mr = 999 gives ".999".
        if (mr < 10) timeStr = timeStr + ".00" + mr;
        else if (mr < 100) timeStr = timeStr + ".0" + mr;
        else timeStr = timeStr + "." + mr;
        return timeStr;
    }

    /**
     * Same arithmetic and output as getTimeString, except that hours here are not wrapped at 24.
     */
    public String getElapsedTimeText() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // No modulo on hours, so they count whole hours since the epoch and can exceed two digits;
        // %02d only sets a minimum width. For sec = 90,000 this gives h = 25 and "25:00:00".
        long h = sec / 3600;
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
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void runAll() {
        isReady();
        isMuted();
        getTimeString();
        getElapsedTimeText();
        delay();
        getDateString();
        // throwError always throws a RuntimeException, so the calls from getCurrencySymbol through
        // getTimestamp are never reached and the exception propagates out of runAll.
        throwError();
        getCurrencySymbol();
        getStatusCode();
        isLocked();
        sleepBriefly();
        isCancelled();
        computeFactorial();
        getTimestamp();
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }

    public String getTimestamp() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // Modulo 24 wraps hours: sec = 90,000 gives h = 1 here, against 25 in getElapsedTimeText.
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

    /**
     * Inflates the layout and spins the helper before runAll. The exception from runAll is caught
     * in onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ob40_activity_k10);
        // ClockTextHelper is created locally and dropped after spinShort; the activity keeps no
        // reference to it.
        ClockTextHelper helper = new ClockTextHelper();
        helper.spinShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public int computeFactorial() {
        int b = 1;
        for (int p = 10; p < 30; p++) {
            // The product of 10 through 29 overflows int and wraps, so the same constant comes
            // back on every call.
            b = b * p;
        }
        return b;
    }

    public String getStatusCode() {
        long ms = System.currentTimeMillis();
        long sec = ms / 3600;
        long m = (ms % 3600) / 60;
        long s = ms % 60;
        // The code returned is always the literal "111".
        String code = "111";
        return code;
    }

    public void delay() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void sleepBriefly() {
        // 980 empty iterations with no effect on state.
        for (int i = 20; i < 1000; i++) { }
    }
}
