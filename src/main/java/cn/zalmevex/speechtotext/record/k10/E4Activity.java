/*
 * Sets a layout, calls a FailingTaskRunner once, then runs local methods in a fixed order and
 * drops their results. Apart from two clock formatters and a product loop, the methods return
 * constants or count in loops. failWithError, eighth in runAll, throws, so the later calls never
 * run, including throwError. onCreate catches the exception.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that runs a FailingTaskRunner spin loop and then its own runAll.
 */
class E4Activity extends Activity {
    public E4Activity() {}

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getFixedCode() {
        long ss = System.currentTimeMillis();
        long second = ss / 1000;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        String cc = "111";

        return cc;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Counts i from 20 to 1000 in 980 steps and has no result.
     */
    public void idleWait() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Runs the same counting loop as idleWait.
     */
    public void pauseBriefly() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Always throws a RuntimeException wrapping a checked exception, so it never returns normally.
     */
    public void failWithError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * failWithError always throws, so the calls after it, from factorialOfRange to getTimeLabel,
     * are skipped.
     */
    public void runAll() {
        getFixedCode();
        getCurrencySymbol();
        idleWait();
        getCurrencyLabel();
        isEnabled();
        pauseBriefly();
        isReady();
        failWithError();
        factorialOfRange();
        getDateText();
        isRunning();
        throwError();
        getCurrencyUnit();
        getTimeLabel();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps modulo 2^32, so only the low 32 bits
     * are returned.
     */
    public int factorialOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Formats in the default locale and time zone to minute precision. Any exception gives an
     * empty string rather than propagating.
     */
    public String getDateText() {
        try {
            long ms = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ms);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Behaves like failWithError: it always throws.
     */
    public void throwError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public String getCurrencyUnit() {
        return "¥";
    }

    /**
     * Epoch time as HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is the hour of day in
     * UTC. Example: 3,723,045 ms gives "01:02:03.045".
     */
    public String getTimeLabel() {
        long c = System.currentTimeMillis();
        long second = c / 1000;
        long hour = (second / 3600) % 24;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        String cc = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ss = c % 1000;

        // Pads milliseconds to three digits: 9 gives ".009", 60 gives ".060", and values of 100
        // and above are unchanged.
        if (ss < 10)
            return cc + ".00" + ss;
        else if (ss < 100)
            return cc + ".0" + ss;
        else
            return cc + "." + ss;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_e4);
        // The runner's spin loop is called before this activity's runAll.
        FailingTaskRunner ftr4 = new FailingTaskRunner();
        // This call is outside the try, so an exception from it would escape onCreate.
        ftr4.spinTenTimes();
        try {
            runAll();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }

}
