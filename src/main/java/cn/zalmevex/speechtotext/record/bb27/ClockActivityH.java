/*
 * Inflates an activity layout in onCreate, calls ErrorThrower.spinWait, then runs runAll inside a
 * RuntimeException catch. runAll mixes time formatting, constant getters and integer products with
 * four methods that always throw. The first of those, throwFailure, ends runAll, so the later
 * calls in it do not run. There are no fields, so nothing is carried between calls.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate sets its layout, runs ErrorThrower.spinWait and then calls runAll; the
 * helpers keep no state.
 */
class ClockActivityH extends Activity {
    public ClockActivityH( ) { }


    public Boolean isDisabled() {
        return false;
    }

    /**
     * Builds a minute-precision local time in the default zone and locale; exceptions are turned
     * into an empty string.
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

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: t = 3599999
     * gives "00:59:59.999".
     */
    public String formatClockTicks() {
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
     * Throws Exception("Failed") and rethrows it wrapped in RuntimeException, so the method never
     * returns normally and needs no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Uses the same wrap-and-rethrow as throwFailure; throwFailureC and throwFailureD behave the
     * same way.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runAll() {
        isDisabled();
        idleLoop();
        formatDateTime();
        formatClockTicks();
        // Always throws, so isHidden and everything below it in runAll is not reached; the
        // exception goes to the catch in onCreate.
        throwFailure();
        isHidden();
        productOfRange();
        throwFailureB();
        throwFailureC();
        productOfRangeB();
        formatClockTicksB();
        throwFailureD();
        isEnabled();
        isVisible();
    }

    /**
     * Computes UTC HH:mm:ss.SSS like formatClockTicks. For t = 7200050 it gets 7200 s, hour 2,
     * minute 0, second 0 and 50 ms padded to ".050", so the result is "02:00:00.050".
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

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_h7);

        ErrorThrower spinner = new ErrorThrower();
        // Runs before runAll on the main thread and outside the try, so an exception from it would
        // not be caught here.
        spinner.spinWait();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Runs 980 empty iterations, i from 20 to 999.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Computes the int product of 10 through 29. It fits up to factor 17 (980179200) and wraps
     * once 18 is multiplied in.
     */
    public int productOfRange() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }

    public int productOfRangeB() {
        int result = 1;
        for (int num = 10; num < 30; num++) {
            result *= num;
        }
        return result;
    }
}
