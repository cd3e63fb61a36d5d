/*
 * Inflates an activity layout in onCreate, calls TimeHelper.spinWait and then runAll. runAll calls
 * helpers that return false, U+00A5, integer products or the current time as text, and it ignores
 * each result. The two time formats differ: formatClockTicks computes UTC fields itself, while
 * formatDateTime and formatDateTimeB use SimpleDateFormat in the default time zone.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate sets its layout, runs TimeHelper.spinWait and then calls runAll. No call
 * in runAll throws by design.
 */
class ClockActivityI extends Activity {
    public ClockActivityI( ) { }


    /**
     * Computes the int product 10·11·…·29. Past factor 17 (980179200) it overflows and wraps, and
     * Java int multiplication raises no error.
     */
    public int productOfRange() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    /**
     * Runs 980 iterations with an empty body; it returns no result and changes no state.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public int productOfRangeB() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    public void idleLoopB() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Builds a default-zone, minute-precision timestamp with SimpleDateFormat; a failure returns
     * "".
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

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public void runAll() {
        productOfRange();
        idleLoop();
        isDisabled();
        isHidden();
        productOfRangeB();
        idleLoopB();
        formatDateTime();
        isEnabled();
        isVisible();
        formatClockTicks();
        idleLoopC();
        getCurrencySymbol();
        formatDateTimeB();
        isPaused();
    }

    /**
     * UTC HH:mm:ss.SSS since the epoch, with hours wrapped at 24 (UTC hour of day). Example: t =
     * 3723045 gives "01:02:03.045".
     */
    public String formatClockTicks() {
        long t = System.currentTimeMillis();
        long timegap = t / 1000;
        long hour = (timegap / 3600) % 24;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        // Zero-pads each field to two digits with a fixed locale, so the device locale does not
        // change the output.
        String tt = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long ms = t % 1000;
        // Pads milliseconds to three digits: 4 gives ".004" and 40 gives ".040".
        if (ms < 10) {
            tt += (".00" + ms);
        } else if (ms < 100) {
            tt += (".0" + ms);
        } else {
            tt += ("." + ms);
        }
        return tt;
    }

    public void idleLoopC() {
        for (int i = 20; i < 1000; i++) { }
    }

    public String getCurrencySymbol() {
        return "\u00a5";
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

    public Boolean isPaused() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_i8);

        TimeHelper spinner = new TimeHelper();
        // Executes on the main thread, and runAll starts only after it returns.
        spinner.spinWait();

        runAll();
    }
}
