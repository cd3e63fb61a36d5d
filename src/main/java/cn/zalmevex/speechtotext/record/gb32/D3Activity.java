/*
 * Builds a screen whose onCreate sets a layout, runs a StatusFlagHelper's spin, then calls
 * runAllChecks, which calls this class's own methods in a fixed order and discards their results.
 * The methods keep no state. They are clock formatters that split System.currentTimeMillis by
 * hand, a date formatter, constant getters, empty loops, an int product and one method that always
 * throws, and the position of that throwing call alone decides how much of the sequence runs.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen whose onCreate runs StatusFlagHelper's spin loop before its own checks.
 */
class D3Activity extends Activity {
    public D3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_d3);

        StatusFlagHelper helper = new StatusFlagHelper();
        helper.spin();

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
     * Gives minute-precision text in the default time zone; exceptions from formatting are caught
     * and turned into an empty string.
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
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatLocalClock() {
        // Uses the same arithmetic as formatClockWithMillis: ts = 90,061,007 is 25 hours, which
        // wraps to 01 and gives 01:01:01.007.
        long ts = System.currentTimeMillis();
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

    /**
     * Without the modulo, ts = 90,061,007 prints 25:01:01.007, and the hour field keeps growing
     * with the count of hours since the epoch.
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
        long h = (ts / 1000 / 3600) % 24;
        long mm = ts / 1000 % 3600 / 60;
        long ss = ts / 1000 % 60;
        String out = String.format(Locale.CHINA, "%02d:%02d:%02d", h, mm, ss);

        // Pads to three digits: 5 becomes .005, 50 becomes .050, and 500 stays .500.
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

    public String formatLogDate() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        }
        catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Never returns normally; the checked Exception becomes the cause of the thrown
     * RuntimeException.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    /**
     * Multiplying 10 through 29 overflows int, and the silent wraparound leaves only the low 32
     * bits as the returned value.
     */
    public int computeProduct() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    /**
     * The three currency getters return one identical constant.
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
     * failWithException is the thirteenth call and throws, so the twelve calls above it run and
     * formatLogDate never does. A call added after it would not run either.
     */
    public void runAllChecks() {
        getCurrencySymbol();
        formatDateTime();
        formatClockWithMillis();

        computeProduct();
        getCurrencyLabel();
        formatElapsedClock();
        getCurrencyCode();
        getStatusCode();

        idleWait();
        formatLocalClock();
        isEnabled();
        spinWait();
        failWithException();
        formatLogDate();
    }
}
