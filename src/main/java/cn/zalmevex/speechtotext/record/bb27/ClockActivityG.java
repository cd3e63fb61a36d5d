/*
 * Sets up an activity screen whose onCreate inflates a layout, calls ElapsedTimer.spinWait, then
 * runs runAll on the main thread. runAll calls helpers that return fixed values (false or a
 * one-character string), the current time formatted two ways, or an integer product, and it
 * discards each result.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate sets its layout, runs ElapsedTimer.spinWait and then calls runAll. runAll
 * has no throwing call, so every step runs.
 */
class ClockActivityG extends Activity {
    public ClockActivityG( ) { }


    public Boolean isDisabled() {
        return false;
    }

    /**
     * Builds a local-time string to the minute from the default time zone. If formatting throws,
     * the catch returns "" so runAll keeps going.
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

    public String formatDateTimeB() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * UTC HH:mm:ss.SSS since the epoch, with hours wrapped at 24 (UTC hour of day). Example: t =
     * 61001 gives "00:01:01.001".
     */
    public String formatClockTicks() {
        long t = System.currentTimeMillis();
        long timegap = t / 1000;
        long hour = (timegap / 3600) % 24;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        // Prints zero-padded two-digit fields; the fixed Locale.CHINA keeps the output independent
        // of the device locale.
        String tt = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long ms = t % 1000;
        // Pads milliseconds to three digits: 9 becomes ".009" and 99 becomes ".099".
        if (ms < 10) {
            tt += (".00" + ms);
        } else if (ms < 100) {
            tt += (".0" + ms);
        } else {
            tt += ("." + ms);
        }
        return tt;
    }

    public void runAll() {
        getCurrencySymbol();
        isDisabled();
        formatDateTime();
        productOfRange();
        formatDateTimeB();
        isHidden();
        formatClockTicks();
        getCurrencySymbolB();
        idleLoop();
        getCurrencySymbolC();
        productOfRangeB();
        getCurrencySymbolD();
        getCurrencySymbolE();
        isEnabled();
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns U+00A5 as a one-character string; the B to E variants return the same constant.
     */
    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * Multiplies 10 through 29 in int. The running product 980179200 after 17 still fits, but
     * multiplying by 18 exceeds Integer.MAX_VALUE and the value wraps from there without an
     * exception.
     */
    public int productOfRange() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    public String getCurrencySymbolB() {
        return "\u00a5";
    }

    /**
     * Runs 980 empty iterations, i from 20 through 999.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public String getCurrencySymbolC() {
        return "\u00a5";
    }

    public int productOfRangeB() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    public String getCurrencySymbolD() {
        return "\u00a5";
    }

    public String getCurrencySymbolE() {
        return "\u00a5";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_g6);

        ElapsedTimer spinner = new ElapsedTimer();
        // Runs before runAll on the main thread, and onCreate finishes only after it returns.
        spinner.spinWait();

        runAll();
    }
}
