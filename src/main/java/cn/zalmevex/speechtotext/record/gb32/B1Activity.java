/*
 * Builds a screen whose onCreate sets a layout, runs a ClockHelper's countSmall, then calls
 * runAllChecks, which invokes this class's own methods in a fixed order and ignores their results.
 * The class holds no state. Its methods are time formatters, getters and flags returning
 * constants, an int product and two methods that always throw, so the order inside runAllChecks
 * alone decides what executes.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen whose onCreate runs the clock helper's count loop and then its own checks.
 */
class B1Activity extends Activity {
    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_b1);

        ClockHelper helper = new ClockHelper();
        helper.countSmall();

        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // failWithException always throws; keep the screen open.
        }
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long mm = ts % 3600 / 60;
        long ss = ts % 60;
        // The values above are not used; the result is always the same.
        return "111";
    }

    /**
     * Uses the default time zone and locale with minute precision. A formatting exception returns
     * an empty string instead of propagating.
     */
    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        }
        catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours since the epoch are kept whole, so ts = 3,723,045 gives 01:02:03.045, and the hour
     * field widens past two digits once it passes 99 hours.
     */
    public String formatElapsedClock() {
        long ts = System.currentTimeMillis();
        long h = ts / 1000 / 3600;
        long mm = ts / 1000 % 3600 / 60;
        long ss = ts / 1000 % 60;
        String out = String.format(Locale.CHINA, "%02d:%02d:%02d", h, mm, ss);

        long ms = ts % 1000;
        if (ms < 10) {
            out = out + ".00" + ms;
        }
        else if (ms < 100) {
            out = out + ".0" + ms;
        }
        else {
            out = out + "." + ms;
        }
        return out;
    }

    public String formatClockWithMillis() {
        long ts = System.currentTimeMillis();
        // Wrapping at 24 turns 25 whole hours into 01, so ts = 90,061,007 renders as 01:01:01.007.
        long h = (ts / 1000 / 3600) % 24;
        long mm = ts / 1000 % 3600 / 60;
        long ss = ts / 1000 % 60;
        String out = String.format(Locale.CHINA, "%02d:%02d:%02d", h, mm, ss);

        long ms = ts % 1000;
        if (ms < 10) {
            out = out + ".00" + ms;
        }
        else if (ms < 100) {
            out = out + ".0" + ms;
        }
        else {
            out = out + "." + ms;
        }
        return out;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Java int multiplication wraps silently, so the product of 10 through 29 comes back as its
     * low 32 bits.
     */
    public int computeProduct() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    /**
     * All three currency getters return the same one-character constant.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public String getCurrencyCode() {
        return "¥";
    }

    /**
     * failWithException is the third call and throws, so only getCurrencySymbol and isEnabled run
     * before the sequence ends in onCreate's catch.
     */
    public void runAllChecks() {
        getCurrencySymbol();
        isEnabled();
        failWithException();
        formatDateTime();
        formatClockWithMillis();
        isActive();
        raiseFailure();
        computeProduct();
        isVisible();
        isReady();
        getCurrencyLabel();
        getCurrencyCode();
        getStatusCode();
        formatElapsedClock();
    }
}
