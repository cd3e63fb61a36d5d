/*
 * Builds a screen whose onCreate inflates its layout, runs warmUp on a new ClockFormatter, then
 * calls runAll, which invokes the class's own helpers in order and discards each result. The class
 * keeps no fields, so no helper depends on another. raiseError, the fifth call, always throws, so
 * only the three "111" helpers and isEnabled run before onCreate catches the exception.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class D3Activity extends Activity {

    public D3Activity() {
    }

    /**
     * getFixedCode, getStaticTag and getConstantLabel share one body, and each returns the
     * constant "111".
     */
    public String getFixedCode() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        long minutes = (ts % 3600) / 60;
        long seconds = ts % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStaticTag() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        long minutes = (ts % 3600) / 60;
        long seconds = ts % 60;
        return "111";
    }

    public String getConstantLabel() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        long minutes = (ts % 3600) / 60;
        long seconds = ts % 60;
        return "111";
    }

    /**
     * Throws on every call: a checked Exception with the message "Failed" is wrapped in an
     * unchecked RuntimeException.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    public void pauseShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int computeProduct() {
        int a = 1;
        // From i = 18 the product exceeds the int range and wraps, so computeProduct and
        // computeRunningProduct both return the product modulo 2^32.
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    /**
     * Formats the millisecond clock; any failure returns "".
     */
    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // Uses the default locale and time zone, so the string is local time to the minute;
            // getTimestampText and getStampText have identical bodies.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public int computeRunningProduct() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public String getTimestampText() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStampText() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void runAll() {
        getFixedCode();
        isEnabled();
        getStaticTag();
        getConstantLabel();
        // raiseError throws, so every call after it, from isActive to getStampText, is skipped.
        raiseError();
        isActive();
        pauseShort();
        computeProduct();
        formatDateTime();
        pauseLong();
        computeRunningProduct();
        isVisible();
        getTimestampText();
        getStampText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_d3);
        ClockFormatter clockFormatter = new ClockFormatter();
        // This call is outside the try below, so an exception from warmUp escapes onCreate.
        clockFormatter.warmUp();

        try {
            runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }
}
