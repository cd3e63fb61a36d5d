/*
 * Builds an activity whose onCreate sets a layout, calls spinIdle on a new TimeStampHelper, then
 * runs runAll inside a catch for RuntimeException. runAll formats the clock, counts through empty
 * loops and computes a fixed int product twice. It then calls failWithError, whose exception ends
 * the sequence, so the later calls in runAll are not reached.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class J9Activity extends Activity {
    public J9Activity() {}

    public Boolean isReady () {
        return false ;
    }

    /**
     * Returns the current time as "yyyy-MM-dd HH:mm" in the default time zone, or "" when
     * formatting throws; formatDateTimeAlt matches it.
     */
    public String formatDateTime() {
        long time = System.currentTimeMillis();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(time);
        } catch (Exception ex){
            return "";
        }
    }

    public Boolean isVisible () {
        return false ;
    }

    /**
     * Returns "111" regardless of the time read.
     */
    public String fixedCode() {
        long now = System.currentTimeMillis();
        long mHours = now / 3600;
        long rest = now % 3600;
        long mMins = rest / 60;
        long mSecs = rest % 60;
        return "111";
    }

    public String formatDateTimeAlt() {
        long time = System.currentTimeMillis();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return simpleDateFormat.format(time);
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * Product of 10 through 29 in int arithmetic, wrapped to 32 bits; computeProduct returns the
     * same value.
     */
    public int computeProductAlt () {
        int result = 1 ;
        for (int i =10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isEnabled () {
        return false ;
    }

    public void runAll() {
        formatDateTime();
        pauseOne();
        currencySymbol();
        pauseTwo();
        fixedCode();
        computeProduct();
        computeProductAlt() ;
        // Throws, so pauseThree, failWithErrorAlt and the rest below are skipped.
        failWithError();

        pauseThree();
        failWithErrorAlt();
        formatDateTimeAlt() ;

        isReady();
        isVisible();
        isEnabled() ;
    }

    /**
     * Empty 980-iteration loops with no side effect.
     */
    public void pauseOne () {
        for (int i = 20 ; i<1000 ; i++) {

        }

    }

    public void pauseTwo () {
        for (int i = 20 ; i<1000 ; i++) {

        }

    }

    public void pauseThree () {
        for (int i = 20 ; i<1000 ; i++) {

        }

    }

    public String currencySymbol() {
        return "¥";
    }

    public int computeProduct () {
        int result = 1 ;
        for (int i =10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so each call ends by
     * throwing.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithErrorAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_j9);

        // Runs before the try, so its exceptions are not caught here.
        TimeStampHelper woSpinIdle = new TimeStampHelper();
        woSpinIdle.spinIdle();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
