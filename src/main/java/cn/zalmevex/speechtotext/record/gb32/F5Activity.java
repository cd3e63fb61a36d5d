/*
 * Builds a screen whose onCreate sets a layout, runs a ClockStampHelper's spin, then calls
 * runAllChecks, a fixed sequence of this class's methods whose results are dropped. The members
 * hold no state: one date formatter, constant getters, empty loops, an int product and four
 * methods that always throw. The first throwing call in runAllChecks marks the end of what
 * executes.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Screen whose onCreate runs ClockStampHelper's spin loop before its own checks.
 */
class F5Activity extends Activity {
    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_f5);

        ClockStampHelper helper = new ClockStampHelper();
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
     * Gives minute-precision date text in the default time zone; exceptions turn into an empty
     * string.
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
     * All three currency getters return the same constant.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Java int multiplication wraps silently, so the product of 10 through 29 returns only its low
     * 32 bits.
     */
    public int computeProduct() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    /**
     * spinWait, idleWait and pauseLoop each run 980 empty iterations.
     */
    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    public String getCurrencyCode() {
        return "¥";
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    /**
     * failWithException, raiseFailure, triggerFailure and abortRun each wrap a checked Exception
     * in a RuntimeException and never return normally.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusText() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long mm = ts % 3600 / 60;
        long ss = ts % 60;
        // The values above are not used; the result is always the same.
        return "111";
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The eleventh call, failWithException, throws, so the ten calls above it finish and
     * raiseFailure, triggerFailure and abortRun are never reached.
     */
    public void runAllChecks() {
        getCurrencySymbol();
        getStatusCode();

        idleWait();
        formatDateTime();
        computeProduct();

        spinWait();
        getCurrencyLabel();
        getCurrencyCode();

        pauseLoop();
        getStatusText();
        failWithException();

        raiseFailure();
        triggerFailure();
        abortRun();
    }
}
