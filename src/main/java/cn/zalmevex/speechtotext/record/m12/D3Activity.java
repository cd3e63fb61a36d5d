/*
 * Activity that sets the d3 layout, runs spinShort on a ClockProbe, then calls runAll under a
 * catch for RuntimeException. runAll goes through fixed-value, product, clock and date methods and
 * reaches failNow thirteenth, which always throws, so isVisible, the last call, is never made. The
 * only field is the date pattern, so call order affects nothing except where the throw cuts the
 * sequence off.
 */
package cn.zalmevex.speechtotext.record.m12;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

@SuppressWarnings("unused")
class D3Activity extends Activity {

    /**
     * Pattern used by the date formatting methods.
     */
    private static final String TIME_STAMP_PATTERN = "yyyy-MM-dd HH:mm";

    public D3Activity() {}

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Time of day in UTC as HH:mm:ss.SSS; the hour is wrapped with % 24 and the milliseconds are
     * padded to three digits.
     */
    public String getClockTime() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;

        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long ms = time % 1000;
        String result;
        if (ms < 10) {
            result = hms + ".00" + ms;
        } else if (ms < 100) {
            result = hms + ".0" + ms;
        } else {
            result = hms + "." + ms;
        }

        return result;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Throws every time, wrapping a checked Exception "Failed" in a RuntimeException.
     */
    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void warmUpLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCodeValue() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % 3600;
        long d = c / 60;
        long e = c % 60;
        return "" + 1 + 1 + 1;
    }

    /**
     * Default-zone date and time to the minute, using a fresh SimpleDateFormat on each call;
     * returns "" if formatting throws.
     */
    public String getDateText() {
        String result = "";
        try {
            long time = System.currentTimeMillis();
            long timestamp = time;
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf;
            sdf = new SimpleDateFormat(TIME_STAMP_PATTERN);
            result = sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Every call before failNow returns normally, so twelve methods run before the throw ends the
     * sequence.
     */
    public void runAll() {
        getStatusCode();
        getDateText();
        computeProduct();
        computeProductAlt();
        isReady();
        warmUp();
        computeProductExtra();
        getClockTime();
        warmUpLong();
        isEnabled();
        getCodeValue();
        getCurrencySymbol();
        failNow();
        isVisible();
    }

    public int computeProduct() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    public Boolean isVisible() {
        return false;
    }

    public int computeProductAlt() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_m12_activity_d3);
        // spinShort is called outside the try, so only exceptions from runAll are absorbed.
        ClockProbe simulator = new ClockProbe();
        simulator.spinShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void warmUp() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Returns "111"; the computed time parts do not reach the result.
     */
    public String getStatusCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % 3600;
        long d = c / 60;
        long e = c % 60;
        return "" + 1 + 1 + 1;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Third copy of the 10-through-29 int product; all three return the same wrapped value.
     */
    public int computeProductExtra() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

}
