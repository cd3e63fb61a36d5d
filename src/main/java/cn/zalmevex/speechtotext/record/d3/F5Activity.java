/*
 * Builds a screen whose onCreate inflates its layout, runs warmUp on a new TimeReporter, then
 * calls runAll, which invokes the class's own helpers in order and discards each result. No fields
 * are shared. raiseError, raiseFailure and raiseFault have one body and each always throws, so
 * runAll stops at raiseError, its seventh call, and the other two throwing helpers are never
 * reached.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class F5Activity extends Activity {

    public F5Activity() {
    }

    public void pauseShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * getFixedCode and getStaticTag each return the constant "111".
     */
    public String getFixedCode() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        long minutes = (ts % 3600) / 60;
        long seconds = ts % 60;
        return "111";
    }

    /**
     * Formats the millisecond clock; any failure returns "".
     */
    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // The default locale and time zone apply; the boxed long is read as epoch milliseconds
            // and printed to the minute.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeProduct() {
        int a = 1;
        // computeRunningProduct and computeTotal share this body: the product of 10 through 29
        // exceeds the int range at i = 18 and wraps modulo 2^32.
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeRunningProduct() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    public int computeTotal() {
        int a = 1;
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public String getStaticTag() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        long minutes = (ts % 3600) / 60;
        long seconds = ts % 60;
        return "111";
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    public void runAll() {
        pauseShort();
        getCurrencySymbol();
        getFixedCode();
        formatDateTime();
        computeProduct();
        getCurrencyLabel();
        // raiseError throws, so the seven calls from computeRunningProduct to raiseFault are
        // skipped.
        raiseError();
        computeRunningProduct();
        isEnabled();
        raiseFailure();
        isActive();
        computeTotal();
        getStaticTag();
        raiseFault();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_f5);
        TimeReporter timeReporter = new TimeReporter();
        // This call is outside the try below, so an exception from warmUp escapes onCreate.
        timeReporter.warmUp();

        try {
            runAll();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }
}
