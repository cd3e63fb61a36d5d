/*
 * Sets up a screen whose onCreate inflates its layout, calls warmUp on a new TimeFormatter and
 * then runs runAllChecks. runAllChecks calls each of the other fourteen helpers once, in a fixed
 * order. The class has no fields, so the helpers share no state and the order only sets when each
 * clock read happens. The helpers produce a wrapping int product, constant flags and symbols,
 * empty loops, and two text forms of System.currentTimeMillis.
 */
package cn.zalmevex.speechtotext.record.clock;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class A0Activity extends Activity {

    public A0Activity() {}

    public int multiplyRange() {
        // Multiplies 10 through 29 in int arithmetic. After three steps the value is 1320, but the
        // full product is far beyond int range, so Java wraps it modulo 2^32 and raises no error.
        int result = 1;
        for (int iter = 10; iter < 30; iter++) {
            result *= iter;
        }
        return result;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * None of these fourteen calls throws, so all of them run on every onCreate.
     */
    public void runAllChecks() {
        multiplyRange();
        isEnabled();
        getYenSymbol();
        multiplyRangeAlt();
        formatClockTime();
        getCurrencySign();
        multiplyRangeB();
        getFixedCode();
        isLocked();
        idleLong();
        isVisible();
        formatClockTimeAlt();
        formatDateTime();
        idleLongAlt();
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isVisible() {

        return false;
    }

    public int multiplyRangeAlt() {

        int result = 1;
        for (int iter = 10; iter < 30; iter++) {
            result *= iter;
        }
        return result;
    }

    public String formatDateTime() {
        try {
            // Each call builds its own formatter, so no formatter instance is shared between
            // calls. The pattern gives 16 characters, with HH being the 0-23 hour in the default
            // time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Current milliseconds are formatted; any exception yields "".
            return sdf.format(System.currentTimeMillis());
        } catch (Exception e) { return ""; }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first; the framework checks that it was called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_g6_activity_a0);
        TimeFormatter formatter = new TimeFormatter();
        formatter.warmUp();

        runAllChecks();
    }

    public String getYenSymbol() {
        return "¥";
    }

    public void idleLong() {

        // Runs 980 empty iterations (20 through 999) and changes no state.
        for (int i = 20; i < 1000; i++) { }
    }

    public String getCurrencySign() {
        return "¥";
    }

    public int multiplyRangeB() {

        int result = 1;
        for (int iter = 10; iter < 30; iter++) {
            result *= iter;
        }
        return result;
    }

    public void idleLongAlt() {

        for (int i = 20; i < 1000; i++) { }
    }

    public String getFixedCode() {

        // The result is the literal "111" whatever the clock reads.
        long now = System.currentTimeMillis();
        long h = now / 3600;
        long rem = now % 3600;
        long m = rem / 60;
        long s = rem % 60;
        return "111";
    }

    public String formatClockTime() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (sec / 3600) % 24, m = (sec % 3600) / 60, s = sec % 60, mil = ms % 1000;
        // Example: ms = 90061050 gives sec 90061, h = 25 % 24 = 1, m = 1, s = 1 and mil = 50,
        // which yields "01:01:01.050".
        String r = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        if (mil < 10) return r + ".00" + mil;
        if (mil < 100) return r + ".0" + mil;
        return r + "." + mil;
    }

    public String formatClockTimeAlt() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // Reads the clock on its own, so back-to-back calls with formatClockTime can differ.
        long h = (sec / 3600) % 24, m = (sec % 3600) / 60, s = sec % 60, mil = ms % 1000;
        String r = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        if (mil < 10) return r + ".00" + mil;
        if (mil < 100) return r + ".0" + mil;
        return r + "." + mil;
    }
}
