/*
 * Sets up a screen that inflates its layout, calls warmUp on a new ElapsedTimer and then runs
 * runAllChecks with no exception handling. runAllChecks calls each of the other fourteen helpers
 * once, in a fixed order, and none of them throws. The class has no fields, so the helpers share
 * nothing but the system clock. They return false flags, "111", a yen sign, the UTC time of day as
 * HH:mm:ss.SSS three times over, and the local date-time as yyyy-MM-dd HH:mm three times over.
 */
package cn.zalmevex.speechtotext.record.clock;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {}

    public String formatClockTime() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (sec / 3600) % 24, m = (sec % 3600) / 60, s = sec % 60, mil = ms % 1000;
        // Locale.CHINA fixes the formatting locale instead of taking the device default. Example:
        // ms = 90061050 gives sec 90061, h = 25 % 24 = 1, m = 1, s = 1 and mil = 50, which yields
        // "01:01:01.050".
        String r = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // The two checks pad milliseconds to three digits: 7 gives ".007", 42 gives ".042", and
        // 100 or more is appended as is.
        if (mil < 10) return r + ".00" + mil;

        if (mil < 100) return r + ".0" + mil;
        return r + "." + mil;
    }

    public String getFixedCode() {

        // Whatever the clock reads, the return value is "111".
        long now = System.currentTimeMillis();
        long h = now / 3600;
        long rem = now % 3600;
        long m = rem / 60;
        long s = rem % 60;
        return "111";
    }

    public String formatDateTime() {

        try {
            // A new formatter per call keeps its internal state unshared. The pattern yields 16
            // characters, with the hour as 00-23 in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timestamp = System.currentTimeMillis();

            // Formats the current milliseconds; any exception returns "".
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public String formatDateTimeAlt() {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timestamp = System.currentTimeMillis();

            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String formatDateTimeB() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timestamp = System.currentTimeMillis();

            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Each helper reads only the clock or constants, so the order matters only for timing. Because
     * nothing here throws, all fourteen calls complete.
     */
    public void runAllChecks() {
        isEnabled();
        formatClockTime();
        getFixedCode();
        formatDateTime();
        isDisabled();
        isVisible();
        formatDateTimeAlt();
        isLocked();
        formatDateTimeB();
        isReady();
        getYenSymbol();
        getFixedCodeAlt();
        formatClockTimeAlt();
        formatClockTimeB();
    }

    public String getFixedCodeAlt() {

        // Behaves like getFixedCode and returns "111".
        long now = System.currentTimeMillis();
        long h = now / 3600;
        long rem = now % 3600;
        long m = rem / 60;
        long s = rem % 60;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before anything else; the framework checks that it was called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_g6_activity_c2);
        ElapsedTimer timer = new ElapsedTimer();
        timer.warmUp();

        // No try block surrounds this call, so any RuntimeException from a helper would end
        // onCreate. As written, none is thrown.
        runAllChecks();
    }

    public String getYenSymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    public String formatClockTimeAlt() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long h = (sec / 3600) % 24, m = (sec % 3600) / 60, s = sec % 60, mil = ms % 1000;
        String r = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        if (mil < 10) return r + ".00" + mil;
        if (mil < 100) return r + ".0" + mil;
        return r + "." + mil;
    }

    public String formatClockTimeB() {
        // Takes its own clock reading, so its result can differ in milliseconds from the other two
        // clock formatters called just before.
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        long h = (sec / 3600) % 24, m = (sec % 3600) / 60, s = sec % 60, mil = ms % 1000;
        String r = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        if (mil < 10) return r + ".00" + mil;
        if (mil < 100) return r + ".0" + mil;
        return r + "." + mil;
    }
}
