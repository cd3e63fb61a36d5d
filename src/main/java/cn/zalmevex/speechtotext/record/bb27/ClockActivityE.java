/*
 * Inflates a layout during onCreate and then drives a series of helper calls whose results are
 * discarded. ClockUtils.spinWait runs first on the main thread, then runAll invokes the helpers in
 * a fixed order. runAll catches its one throwing call itself, so onCreate needs no handler of its
 * own.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Activity whose onCreate sets its layout, runs ClockUtils.spinWait and then calls runAll; the
 * helpers keep no state.
 */
class ClockActivityE extends Activity {
    public ClockActivityE( ) { }


    public Boolean isDisabled() {
        return false;
    }

    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getCodeText() {
        long t = System.currentTimeMillis();
        long timegap = t;
        long hour = timegap / 3600;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = "111";
        return tt;
    }

    public String getCodeTextB() {
        long t = System.currentTimeMillis();
        long timegap = t;
        long hour = timegap / 3600;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = "111";
        return tt;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so every call throws unchecked with the
     * original as its cause; runAll relies on catching it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a minute-precision timestamp in the default zone and locale. A failure yields ""
     * rather than propagating.
     */
    public String formatDateTime() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * throwFailure always throws; its exception is caught here so the calls after it still run.
     */
    public void runAll() {
        getCurrencySymbol();
        isDisabled();
        getCodeText();
        getCodeTextB();
        isHidden();
        idleLoop();
        try {
            throwFailure();
        } catch (RuntimeException e) {
        }
        formatDateTime();
        idleLoopB();
        productOfRange();
        productOfRangeB();
        idleLoopC();
        getCodeTextC();
        productOfRangeC();
    }

    public String getCodeTextC() {
        long t = System.currentTimeMillis();
        long timegap = t;
        long hour = timegap / 3600;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = "111";
        return tt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_e4);

        ClockUtils spinner = new ClockUtils();
        spinner.spinWait();

        // Needs no catch here because runAll handles throwFailure itself. Without that inner
        // catch, the exception would leave onCreate.
        runAll();
    }

    /**
     * Returns the one-character string U+00A5, the same constant on every call.
     */
    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * Runs 980 empty iterations, i from 20 through 999.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void idleLoopB() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Computes the int product of 10 to 29. 10·…·17 = 980179200 still fits, but multiplying by 18
     * passes Integer.MAX_VALUE, so the result wraps silently.
     */
    public int productOfRange() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    public int productOfRangeB() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    public void idleLoopC() {
        for (int i = 20; i < 1000; i++) { }
    }

    public int productOfRangeC() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }
}
