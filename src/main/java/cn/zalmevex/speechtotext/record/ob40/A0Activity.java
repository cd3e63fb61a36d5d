/*
 * An activity whose onCreate shows its layout, calls pause on a DateTimeHelper, and then runs
 * runAllSteps inside a try that catches RuntimeException. The step methods keep no fields. Each
 * one reads the clock, spins an empty loop, returns a fixed value, or throws a RuntimeException
 * that wraps a checked Exception. The only order that matters is the one inside runAllSteps, where
 * the first step that throws ends the sequence.
 */
package cn.zalmevex.speechtotext.record.ob40;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Public, so the framework can instantiate the activity.
 */
public class A0Activity extends Activity {

    public A0Activity() {}

    /**
     * Runs an empty loop for i from 20 to 999, which is 980 iterations that change nothing.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first because Activity requires super.onCreate, and
        // setContentView then binds the layout before any step runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ob40_activity_a0);
        DateTimeHelper furtherFormatter=new DateTimeHelper();
        furtherFormatter.pause();
        try {
            this.runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /**
     * Returns the shared Boolean.FALSE instance, never null, so callers can unbox it without a
     * null check.
     */
    public Boolean isActive() {
        return Boolean.FALSE;
    }

    /**
     * Throws a checked Exception and rethrows it wrapped in a RuntimeException that keeps the
     * original as its cause, so the method needs no throws clause and never returns normally.
     */
    public void executeFailing() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Formats the current time to the minute, dropping seconds, using the device's default locale
     * and time zone; if anything in the try throws, the catch leaves result as the empty string.
     */
    public String getDateTimeText() {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date netDate = new Date((System.currentTimeMillis()));
            result =sdf.format(netDate);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same pattern and result as getDateTimeText; each call builds a new SimpleDateFormat, so no
     * formatter instance is shared between calls.
     */
    public String getDateTimeString() {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date netDate = new Date((System.currentTimeMillis()));
            result =sdf.format(netDate);
        } catch (Exception e) {
        }
        return result;
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isVisible() {
        return Boolean.FALSE;
    }

    public void waitBusy() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isEnabled() {
        return Boolean.FALSE;
    }

    /**
     * The steps run in order. runFailing always throws, so the steps after it are never reached
     * and onCreate catches the exception.
     */
    public void runAllSteps() {
        this.isActive();
        this.waitBusy();
        this.isEnabled();
        this.getDateTimeText();
        this.pauseLoop();
        this.getDateTimeString();
        this.runFailing();
        this.getCurrencySymbol();
        this.executeFailing();
        this.productOfRange();
        this.productOfSequence();
        this.getClockTimestamp();
        this.isVisible();
        this.spinIdle();
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Multiplies the ints 10 through 29; the true product far exceeds Integer.MAX_VALUE, so Java
     * int arithmetic wraps it modulo 2^32 and no exception is raised.
     */
    public int productOfRange() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    /**
     * Same loop as productOfRange, so both return the same wrapped int.
     */
    public int productOfSequence() {
        int acc = 1; for (int i = 10; i < 30; i++) { acc *= i; }return acc;
    }

    /**
     * Returns the current epoch time as "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     */
    public String getClockTimestamp() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        // Worked example: ms = 3,723,045 gives totalSeconds 3723, then hours 1, mins 2 and secs 3,
        // so time is "01:02:03".
        long hours = (totalSeconds / 3600) % 24;
        long mins = (totalSeconds % 3600) / 60;
        long secs = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, mins, secs);
        long frac = ms % 1000;
        // These branches zero-pad the milliseconds to three digits: 7 becomes ".007", 45 becomes
        // ".045", and 450 stays ".450".
        if (frac < 10) return time + ".00" + frac;
        if (frac < 100) return time + ".0" + frac;
        return time + "." + frac;
    }

    /**
     * Identical to executeFailing: it always throws a RuntimeException whose cause is the checked
     * Exception "Failed".
     */
    public void runFailing() {
        try {
            if (true) {
                throw new Exception("Failed");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
