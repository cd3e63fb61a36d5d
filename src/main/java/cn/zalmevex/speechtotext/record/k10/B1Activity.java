/*
 * Sets a layout, calls a TaskUtils object once, then calls runAll, which starts with a method that
 * always throws. As a result none of runAll's other calls execute, and onCreate catches the
 * RuntimeException. The class has no fields. Its methods return constants, format the clock,
 * multiply fixed ranges or count in loops, and every return value is dropped.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that runs a TaskUtils wait loop and then its own runAll from onCreate.
 */
class B1Activity extends Activity {
    public B1Activity() {}

    /**
     * Wraps a checked exception in a RuntimeException and rethrows it, so the method never returns
     * normally and needs no throws clause.
     */
    public void failWithError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a boxed Boolean that is always false and never null.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Returns the epoch time as HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC. Example: 3,723,045 ms gives "01:02:03.045".
     */
    public String getTimeStamp() {
        long c = System.currentTimeMillis();
        long second = c / 1000;
        long hour = (second / 3600) % 24;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        String cc = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ss = c % 1000;

        // Pads milliseconds to three digits: 7 gives ".007", 45 gives ".045", and any value from
        // 100 up is appended as is.
        if (ss < 10)
            return cc + ".00" + ss;
        else if (ss < 100)
            return cc + ".0" + ss;
        else
            return cc + "." + ss;

    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getFixedCode() {
        long ms = System.currentTimeMillis();
        long second = ms / 1000;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        String cc = "111";

        return cc;
    }

    /**
     * failWithError comes first and throws, so every later call here is skipped, including the
     * second throwing method throwError. The exception goes straight to onCreate.
     */
    public void runAll() {
        failWithError();
        isReady();
        getTimeStamp();
        factorialOfRange();
        isEnabled();
        idleWait();
        productOfRange();
        rangeProduct();
        getFixedCode();
        getDateText();
        throwError();
        getCurrencySymbol();
        getTimeLabel();
        getFormattedDate();
    }

    /**
     * Formats in the default locale and time zone to minute precision, unlike the UTC stamp
     * methods. Any exception gives an empty string.
     */
    public String getDateText() {
        try {
            long us = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(us);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Behaves like failWithError: it always throws a wrapped checked exception.
     */
    public void throwError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a constant yen sign with no locale lookup.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Uses the same computation as getTimeStamp, but each call reads the clock again, so two calls
     * can differ.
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

        if (ss < 10)
            return cc + ".00" + ss;
        else if (ss < 100)
            return cc + ".0" + ss;
        else
            return cc + "." + ss;

    }

    public String getFormattedDate() {
        try {
            long ms = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ms);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps modulo 2^32, so only the low 32 bits
     * of the product are returned.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int factorialOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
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

    public int rangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_b1);
        // The TaskUtils wait loop runs before this activity's own runAll.
        TaskUtils tu0 = new TaskUtils();
        // This call is outside the try, so an exception from it would escape onCreate rather than
        // be caught below.
        tu0.waitShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }

}
