/*
 * Inflates an activity layout in onCreate, calls TimeStampFormatter.spinWait, then runs runAll,
 * which invokes integer-product, empty-loop, constant and clock-formatting helpers and drops all
 * results. The three formatClockTicks variants share one algorithm. They split epoch milliseconds
 * into UTC hour of day, minute, second and millisecond, then print them as HH:mm:ss.SSS. Each
 * helper either reads the clock or computes from literals alone; there are no fields.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

/**
 * Activity whose onCreate sets its layout, runs TimeStampFormatter.spinWait and then calls runAll. Nothing
 * here throws on purpose, so every step runs.
 */
class ClockActivityJ extends Activity {
    public ClockActivityJ( ) { }


    /**
     * Returns "111" on every call, whatever System.currentTimeMillis reports.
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

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public void runAll() {
        getCodeText();
        productOfRange();
        idleLoop();
        isDisabled();
        productOfRangeB();
        isHidden();
        productOfRangeC();
        idleLoopB();
        productOfRangeD();
        getCurrencySymbol();
        productOfRangeE();
        formatClockTicks();
        formatClockTicksB();
        formatClockTicksC();
    }

    /**
     * Multiplies 10 through 29 in int. 10·…·17 = 980179200 still fits, but ×18 would need
     * 17643225600, beyond Integer.MAX_VALUE, so the result wraps modulo 2^32.
     */
    public int productOfRange() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    /**
     * Runs an empty loop over i = 20 to 999, which is 980 passes.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Runs the same loop as productOfRange. C, D and E repeat it too, so all five return the same
     * int.
     */
    public int productOfRangeB() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    public int productOfRangeC() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    public void idleLoopB() {
        for (int i = 20; i < 1000; i++) { }
    }

    public int productOfRangeD() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    /**
     * Returns the one-character string U+00A5.
     */
    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public int productOfRangeE() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    /**
     * Formats epoch millis as UTC HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     * Example: t = 90061005 gives "01:01:01.005".
     */
    public String formatClockTicks() {
        long t = System.currentTimeMillis();
        long timegap = t / 1000;
        long hour = (timegap / 3600) % 24;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        // The fixed Locale.CHINA keeps the output independent of the device locale, and %02d
        // zero-pads each field.
        String tt = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long ms = t % 1000;
        // Pads milliseconds to three digits; the 5 ms in the example above becomes ".005".
        if (ms < 10) {
            tt += (".00" + ms);
        } else if (ms < 100) {
            tt += (".0" + ms);
        } else {
            tt += ("." + ms);
        }
        return tt;
    }

    /**
     * Does the same computation as formatClockTicks. For t = 45296007 it gets 45296 s, hour 12,
     * minute 34, second 56 and 7 ms, so the result is "12:34:56.007".
     */
    public String formatClockTicksB() {
        long t = System.currentTimeMillis();
        long timegap = t / 1000;
        long hour = (timegap / 3600) % 24;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long ms = t % 1000;
        if (ms < 10) {
            tt += (".00" + ms);
        } else if (ms < 100) {
            tt += (".0" + ms);
        } else {
            tt += ("." + ms);
        }
        return tt;
    }

    /**
     * Also works in UTC. For t = 172800999, which is 48 h and 999 ms, the hour is 48 % 24 = 0, so
     * the result is "00:00:00.999".
     */
    public String formatClockTicksC() {
        long t = System.currentTimeMillis();
        long timegap = t / 1000;
        long hour = (timegap / 3600) % 24;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long ms = t % 1000;
        if (ms < 10) {
            tt += (".00" + ms);
        } else if (ms < 100) {
            tt += (".0" + ms);
        } else {
            tt += ("." + ms);
        }
        return tt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_j9);

        TimeStampFormatter spinner = new TimeStampFormatter();
        // Runs synchronously on the main thread; runAll starts only after it returns.
        spinner.spinWait();

        runAll();
    }
}
