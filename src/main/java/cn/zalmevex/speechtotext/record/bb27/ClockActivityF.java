/*
 * Creates an activity screen whose onCreate inflates its layout, calls DateTimeUtils.spinWait and
 * then runAll, which calls formatting and constant helpers in sequence and ignores their results.
 * Most helpers render the current time. The formatDateTime variants use SimpleDateFormat in the
 * default time zone, while formatClockTicks works out UTC fields by integer arithmetic. Each
 * helper reads System.currentTimeMillis itself, so two calls can see different instants.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate sets its layout, runs DateTimeUtils.spinWait and then calls runAll; none of
 * the helpers keep state between calls.
 */
class ClockActivityF extends Activity {
    public ClockActivityF( ) { }


    /**
     * Renders the current instant as year-month-day hour:minute using the device's default time
     * zone and locale; DateFormat.format takes the long as a Number of milliseconds. Each call
     * builds a new SimpleDateFormat, so no instance of that non-thread-safe class is shared. Any
     * exception returns an empty string.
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
     * Does the same as formatDateTime. Two calls seconds apart can return the same string because
     * the pattern stops at minutes.
     */
    public String formatDateTimeB() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateTimeC() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateTimeD() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns "111" on every call, regardless of the clock.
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

    /**
     * Throws a checked Exception and rethrows it wrapped in a RuntimeException from the catch, so
     * the method always ends by throwing unchecked; the cause carries the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateTimeE() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCodeTextB() {
        long t = System.currentTimeMillis();
        long timegap = t;
        long hour = timegap / 3600;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = "111";
        return tt;
    }

    /**
     * Runs every helper in order. The RuntimeException that throwFailure always throws is caught
     * here, so the calls from formatDateTimeE on still run.
     */
    public void runAll() {
        formatDateTime();
        getCurrencySymbol();
        formatDateTimeB();
        formatDateTimeC();
        formatDateTimeD();
        getCodeText();
        try {
            throwFailure();
        } catch (RuntimeException e) {
            // throwFailure never returns normally; continue with the remaining helpers.
        }
        formatDateTimeE();
        getCodeTextB();
        formatDateTimeF();
        getCurrencySymbolB();
        getCodeTextC();
        isEnabled();
        // formatClockTicks is the only UTC formatter called here. The formatDateTime variants use
        // the default zone, so their hour fields can differ from its hour.
        formatClockTicks();
    }

    public String formatDateTimeF() {
        try {
            long t = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(t);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCodeTextC() {
        long t = System.currentTimeMillis();
        long timegap = t;
        long hour = timegap / 3600;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        String tt = "111";
        return tt;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Builds HH:mm:ss.SSS from epoch millis in UTC, with hours wrapped at 24 (UTC hour of day).
     * Example: t = 86400123 gives "00:00:00.123".
     */
    public String formatClockTicks() {
        long t = System.currentTimeMillis();
        long timegap = t / 1000;
        long hour = (timegap / 3600) % 24;
        long min = (timegap % 3600) / 60;
        long sec = timegap % 60;
        // %02d zero-pads each field, and Locale.CHINA fixes the formatting locale so the device
        // default does not affect the output.
        String tt = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        long ms = t % 1000;
        // Gives three-digit milliseconds: 5 gives ".005", 80 gives ".080", and 123 gives ".123".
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
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_f5);

        DateTimeUtils spinner = new DateTimeUtils();
        // Runs on the main thread before runAll, and onCreate returns only after both finish.
        spinner.spinWait();

        // Has no try here because runAll catches the only throwing call itself.
        runAll();
    }

    /**
     * Returns the one-character string U+00A5; getCurrencySymbolB returns the same constant.
     */
    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String getCurrencySymbolB() {
        return "\u00a5";
    }
}
