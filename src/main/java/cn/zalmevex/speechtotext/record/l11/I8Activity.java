/*
 * Sets up the screen from its layout, calls idleLoop on a new ElapsedTimer, and then runs runAll
 * inside a catch for RuntimeException. The first five calls in runAll return normally; raiseError
 * is the sixth and always throws, so raiseAlert and every later call are never reached. The
 * methods return constants, clock strings or looped products, and their results are discarded,
 * with no shared fields.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class I8Activity extends Activity {
    public I8Activity() {}

    public Boolean isReady() {
        return false;
    }

    /**
     * Gives year-month-day hour:minute in the default time zone, or an empty string if formatting
     * throws.
     */
    public String formatDateTime() {
        try {
            long u = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(u);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The four clock-derived values are never used, and the result is always "111". getTagText
     * repeats this body.
     */
    public String getFixedLabel() {
        long u = System.currentTimeMillis();
        long t1 = u / 3600;
        long t2 = u % 3600;
        long t3 = t2 / 60;
        long t4 = t2 % 60;
        return "111";
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so every call throws without a throws
     * clause. raiseAlert does the same.
     */
    public void raiseError() {
        try {
            throw(new Exception("Failed"));
        } catch (Exception ex) {
            throw(new RuntimeException(ex));
        }
    }

    public Boolean isHidden() {
        return false;
    }

    public void raiseAlert() {
        try {
            throw(new Exception("Failed"));
        } catch (Exception ex) {
            throw(new RuntimeException(ex));
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * raiseError, the sixth call, ends the sequence, so isHidden through isSynced never run.
     */
    public void runAll() {
        getCurrencySymbol();
        isReady();
        formatDateTime();
        getFixedLabel();
        computeProduct();
        raiseError();
        isHidden();
        raiseAlert();
        isActive();
        idleWait();
        getCurrencyLabel();
        isOnline();
        getTagText();
        isSynced();
    }

    public Boolean isOnline() {
        return false;
    }

    public String getTagText() {
        long u = System.currentTimeMillis();
        long t1 = u / 3600;
        long t2 = u % 3600;
        long t3 = t2 / 60;
        long t4 = t2 % 60;
        return "111";
    }

    public Boolean isSynced() {
        return false;
    }

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_i8);

        ElapsedTimer task = new ElapsedTimer();
        task.idleLoop();

        try {
            this.runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic and overflows at i = 18, so it returns the
     * product modulo 2^32.
     */
    public int computeProduct() {
        int s = 1;
        for (int i = 10; i < 30; i++){
            s = s * i;
        }
        return s;
    }

    /**
     * Runs 980 empty passes, with no effect beyond the time taken.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++){

        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

}
