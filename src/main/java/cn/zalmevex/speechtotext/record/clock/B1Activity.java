/*
 * Sets up a screen that inflates its layout, calls warmUp on a new DateFormatter and then runs
 * runAllChecks inside a RuntimeException catch. runAllChecks calls helpers in a fixed order, but
 * its sixth call, throwError, always throws. As a result, multiplyRange and every call after it
 * never run, and onCreate swallows the exception. The helpers return constant flags and symbols,
 * "111", the UTC time of day, the local date-time, or a wrapping int product.
 */
package cn.zalmevex.speechtotext.record.clock;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    public Boolean isReady() {
        return false;
    }

    public String getFixedCode() {

        // The clock is read, but the value returned is the literal "111" in all cases.
        long now = System.currentTimeMillis();
        long h = now / 3600;
        long rem = now % 3600;
        long m = rem / 60;
        long s = rem % 60;
        return "111";
    }

    public int multiplyRange() {
        // Product of 10 through 29. It passes int range and wraps silently; after three steps it
        // is 1320.
        int result = 1;
        for (int iter = 10; iter < 30; iter++) {
            result *= iter;
        }
        return result;
    }

    public String getYenSymbol() {
        return "¥";
    }

    public String formatDateTimeAlt() {

        try {
            // Each call builds a fresh formatter in the default locale and time zone, which gives
            // a 16-character string such as "yyyy-MM-dd HH:mm" filled in.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timestamp = System.currentTimeMillis();

            // Formats current milliseconds; an exception returns an empty string.
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwError() {
        // Wraps a checked Exception with message "Failed" in a RuntimeException, so no throws
        // clause is needed. Every call ends with that unchecked exception, whose cause is the
        // original.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String formatDateTime() {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timestamp = System.currentTimeMillis();

            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySign() {
        return "¥";
    }

    public void idleLong() {
        // 980 empty iterations, from 20 through 999.
        for (int i = 20; i < 1000; i++) { }
    }

    public Boolean isLocked() {
        return false;
    }

    public void runAllChecks() {

        getYenSymbol();
        isEnabled();
        formatDateTime();
        formatClockTime();
        getFixedCode();
        // From here control jumps to the catch in onCreate, so the eight calls below are skipped.
        throwError();
        multiplyRange();
        isLocked();
        getCurrencySign();
        idleLong();
        formatDateTimeAlt();
        getCurrencyLabel();
        isReady();
        multiplyRangeAlt();
    }

    public int multiplyRangeAlt() {

        int result = 1;
        for (int iter = 10; iter < 30; iter++) {
            result *= iter;
        }
        return result;
    }

    public String formatClockTime() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (sec / 3600) % 24, m = (sec % 3600) / 60, s = sec % 60, mil = ms % 1000;
        // Example: ms = 7384500 gives sec 7384, h = 2, m = 3, s = 4 and mil = 500, which yields
        // "02:03:04.500".
        String r = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // These branches pad milliseconds to three digits: 4 gives ".004" and 50 gives ".050".
        if (mil < 10) return r + ".00" + mil;
        if (mil < 100) return r + ".0" + mil;
        return r + "." + mil;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first; the framework verifies it was called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_g6_activity_b1);
        DateFormatter formatter = new DateFormatter();
        formatter.warmUp();

        // Only RuntimeException and its subclasses are caught here; an Error would still leave
        // onCreate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }
}
