/*
 * Sets a layout, calls a DateStampProvider once, then runs a sequence of local methods and drops
 * each result. The methods return constants, format the clock to minute precision, multiply a
 * fixed range or count in a loop. failWithError, eleventh in runAll, throws and ends the sequence,
 * and onCreate catches the exception.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Activity that runs a DateStampProvider spin loop and then its own runAll.
 */
class D3Activity extends Activity {
    public D3Activity() {}

    /**
     * Returns a boxed Boolean that is always false and never null.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getFixedCode() {
        long now = System.currentTimeMillis();
        long second = now / 1000;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps modulo 2^32, so only the low 32 bits
     * are returned.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getSerialCode() {
        long c;
        c = System.currentTimeMillis();
        long second = c / 1000;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;
        String cc = "111";
        return cc;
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

    public Boolean isRunning() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Every call before failWithError completes. The last three calls follow it and do not run.
     */
    public void runAll() {
        isReady();
        idleWait();
        getCurrencySymbol();
        getFixedCode();
        isEnabled();
        getDateText();
        productOfRange();
        getFormattedDate();
        rangeProduct();
        getSerialCode();
        failWithError();
        isRunning();
        isPaused();
        getVersionCode();
    }

    /**
     * Formats in the default locale and time zone to minute precision. Any exception gives an
     * empty string rather than propagating.
     */
    public String getDateText() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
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

    /**
     * Gives the same output as getDateText, but each call reads the clock on its own.
     */
    public String getFormattedDate() {
        try {
            long us = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(us);
        } catch (Exception e) {
            return "";
        }
    }

    public String getVersionCode() {
        long c;
        c = System.currentTimeMillis();
        long second = c / 1000;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;
        String cc = "111";
        return cc;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_d3);
        // The provider's spin loop runs before this activity's runAll.
        DateStampProvider dsp3 = new DateStampProvider();
        // This call is outside the try, so an exception from it would escape onCreate.
        dsp3.spinTenTimes();
        try {
            runAll();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }


}
