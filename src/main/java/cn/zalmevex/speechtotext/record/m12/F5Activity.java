/*
 * Activity that sets the f5 layout, runs spinShort on a TimeCodec, then runs runAll. Unlike the
 * other numbered activities, this runAll makes no throwing call, so every method runs to
 * completion and onCreate has no catch. Four methods format the current time with the same
 * minute-precision pattern, each with its own SimpleDateFormat, so their outputs can differ if a
 * minute boundary falls between calls.
 */
package cn.zalmevex.speechtotext.record.m12;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

@SuppressWarnings("unused")
class F5Activity extends Activity {

    /**
     * Pattern used by the date formatting methods.
     */
    private static final String TIME_STAMP_PATTERN = "yyyy-MM-dd HH:mm";

    public F5Activity() {}

    /**
     * Formats the current time in the default zone as yyyy-MM-dd HH:mm; a failure inside format
     * leaves the empty result.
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

    public Boolean isReady() {
        return false;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Yields "111" whatever the time, because the 1s are appended to a String rather than summed.
     */
    public String getStatusCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % 3600;
        long d = c / 60;
        long e = c % 60;
        return "" + 1 + 1 + 1;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isIdle() {
        return false;
    }

    public void warmUp() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * int product of 10 through 29. It overflows int, so the value returned is the product modulo
     * 2^32, which is a multiple of 2^18.
     */
    public int computeProduct() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getDateLabel() {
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

    public String getDateStamp() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_m12_activity_f5);
        TimeCodec simulator = new TimeCodec();
        simulator.spinShort();
        // There is no try here; onCreate finishes normally because none of runAll's calls throws.
        runAll();
    }

    /**
     * Makes fourteen calls, all of which return normally; the results are discarded.
     */
    public void runAll() {
        getDateText();
        isReady();
        isEnabled();
        getStatusCode();
        isVisible();
        isIdle();
        getDateLabel();
        getDateStamp();
        getDateTimeText();
        isBusy();
        getCurrencySymbol();
        getCurrencyLabel();
        warmUp();
        computeProduct();
    }

    public Boolean isBusy() {
        return false;
    }

    /**
     * Same output as getDateText. Because each of the four date methods makes a new formatter,
     * they share no formatter state.
     */
    public String getDateTimeText() {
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

}
