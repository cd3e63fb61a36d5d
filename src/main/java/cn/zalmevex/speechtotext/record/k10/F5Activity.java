/*
 * Sets a layout, calls a PlaceholderTimeSource once, then runs runAll. No method here throws
 * explicitly, so onCreate calls runAll without a try block. Every result is dropped: the methods
 * return constants, format the clock in UTC or the default zone, multiply a fixed range or count
 * in loops. There are no fields, so the calls share no state.
 */
package cn.zalmevex.speechtotext.record.k10;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that runs a PlaceholderTimeSource spin loop and then its own runAll.
 */
class F5Activity extends Activity {
    public F5Activity() {}

    /**
     * Returns a boxed Boolean that is always false and never null.
     */
    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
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
            long now2 = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now2);
        } catch (Exception e) {
            return "";
        }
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
     * Runs the same counting loop as idleWait.
     */
    public void waitAWhile() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Runs its fourteen calls in order. None throws explicitly, so all of them complete.
     */
    public void runAll() {
        idleWait();
        factorialOfRange();
        isReady();
        isEnabled();
        getFixedCode();
        getDateText();
        getFormattedDate();
        getCurrencySymbol();
        getCurrencyLabel();
        getTimeStamp();
        isRunning();
        pauseBriefly();
        getSerialCode();
        waitAWhile();
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Epoch time as HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day). Example: 3,723,045 ms
     * gives "01:02:03.045".
     */
    public String getTimeStamp() {
        long now = System.currentTimeMillis();
        long second = now / 1000;
        long hour = (second / 3600) % 24;
        second = second % 3600;
        long minute = second / 60;
        second = second % 60;

        String cc = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ss = now % 1000;

        // Pads milliseconds to three digits: 4 gives ".004", 81 gives ".081", and values of 100
        // and above are unchanged.
        if (ss < 10)
            return cc + ".00" + ss;
        else if (ss < 100)
            return cc + ".0" + ss;
        else
            return cc + "." + ss;

    }

    public Boolean isRunning() {
        return false;
    }

    public void pauseBriefly() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    /**
     * Returns "111" whatever the clock reads.
     */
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
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_k10_activity_f5);
        // The time source's spin loop runs before this activity's runAll.
        PlaceholderTimeSource pts0 = new PlaceholderTimeSource();
        pts0.spinTenTimes();
        // There is no try here, so an exception from runAll or the call above would propagate out
        // of onCreate.
        runAll();
    }


}
