/*
 * Sets a layout, calls a helper object once, then runs a fixed sequence of local methods and drops
 * every return value. The methods are constant getters, two clock formats (a UTC hour-of-day stamp
 * and a minute-level date in the default zone), int product loops, counting loops and a method
 * that throws. There are no fields, so the calls share no state, and their order matters only
 * because the throwing call ends the sequence.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs a helper's wait loop and then its own runAll. Most methods return
 * fixed values or discard their results.
 */
public class A0Activity extends Activity {
    public A0Activity() {}

    /**
     * Returns "111" whatever the clock reads.
     */
    public String fixedCode() {
        long ms = System.currentTimeMillis();
        long second = ms / 1000;
        long hour = second / 3600;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        return "111";
    }

    /**
     * Returns a boxed Boolean that is always false and never null.
     */
    public Boolean isActive() {
        return false;
    }

    /**
     * Builds the stamp by integer division, with no Calendar or time zone lookup. Example:
     * 90,000,007 ms gives hour 25 % 24 = 1 with zero minutes and seconds, so the result is
     * "01:00:00.007".
     */
    public String getTimeStamp() {
        long c = System.currentTimeMillis();
        long second = c / 1000;
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long hour = (second / 3600) % 24;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        String cc = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ss = c % 1000;

        // Pads the millisecond remainder to three digits, so 5 becomes ".005" and 42 becomes
        // ".042".
        if (ss < 10)
            return cc + ".00" + ss;
        else if (ss < 100)
            return cc + ".0" + ss;
        else
            return cc + "." + ss;

    }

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

    /**
     * Formats in the device's default locale and time zone, unlike the UTC stamps, and stops at
     * minutes. Any exception yields an empty string instead of propagating.
     */
    public String getDateText() {
        try {
            long c = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(c);
        } catch (Exception e) {
            return "";
        }
    }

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

    public String getFormattedDate() {
        try {
            long ss2 = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ss2);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Runs top to bottom, but failWithError throws, so none of the calls after it run.
     */
    public void runAll() {
        fixedCode();
        isActive();
        getTimeStamp();
        getTimeLabel();
        getDateText();
        failWithError();
        productOfRange();
        factorialOfRange();
        getFormattedDate();
        idleWait();
        rangeProduct();
        isRunning();
        isPaused();
        getSerialCode();
    }


    /**
     * Multiplies the 20 integers 10 through 29. Int multiplication wraps modulo 2^32, so the
     * result is the low 32 bits of that product.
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
     * Counts i from 20 up to 1000 in 980 steps and returns nothing.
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

    public Boolean isRunning() {
        return false;
    }

    public Boolean isPaused() {
        return false;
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_a0);
        // The helper's wait loop runs before this activity's own runAll, after the layout is set.
        TimeUtils eh0 = new TimeUtils();
        // This call sits outside the try, so an exception from it would escape onCreate; only
        // runAll's RuntimeException is caught.
        eh0.waitShort();

        try {
            runAll();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }


}
