/*
 * Builds a screen whose onCreate sets a layout, runs a helper's countSmall, then calls
 * runAllChecks, which invokes this class's own methods in a fixed order and discards every result.
 * The methods are clock and date formatters over System.currentTimeMillis, constant getters and
 * flags, empty loops, an int product, and three methods that always throw. With no fields, only
 * the call order links them.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen whose onCreate runs the helper's count loop first and then its own checks.
 */
class A0Activity extends Activity {
    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an Activity's onCreate skips this super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_a0);

        TimeHelper helper = new TimeHelper();
        // The helper's count loop runs to completion before this class's runAllChecks is
        // reached.
        helper.countSmall();

        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // failWithException always throws; keep the screen open.
        }
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long mm = ts % 3600 / 60;
        long ss = ts % 60;
        // The values above are not used; the result is always the same.
        return "111";
    }

    /**
     * Formats the current time as year-month-day hour:minute in the default time zone.
     * DateFormat.format accepts the boxed long as a Number of milliseconds, and any exception
     * yields an empty string.
     */
    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        }
        catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are not wrapped, so they count hours since the epoch: ts = 90,061,007 gives 25:01:01
     * before the milliseconds are added.
     */
    public String formatElapsedClock() {
        long ts = System.currentTimeMillis();
        long h = ts / 1000 / 3600;
        long mm = ts / 1000 % 3600 / 60;
        long ss = ts / 1000 % 60;
        String out = String.format(Locale.CHINA, "%02d:%02d:%02d", h, mm, ss);

        // Pads the milliseconds to three digits by hand: 7 becomes .007, 45 becomes .045, and 123
        // stays .123.
        long ms = ts % 1000;
        if (ms < 10) {
            out = out + ".00" + ms;
        }
        else if (ms < 100) {
            out = out + ".0" + ms;
        }
        else {
            out = out + "." + ms;
        }
        return out;
    }

    public String formatLogDate() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        }
        catch (Exception e) {
            return "";
        }
    }

    public String formatDateStamp() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        }
        catch (Exception e) {
            return "";
        }
    }

    /**
     * The hour is taken modulo 24, so the same ts = 90,061,007 yields 01:01:01.007.
     */
    public String formatClockWithMillis() {
        long ts = System.currentTimeMillis();
        long h = (ts / 1000 / 3600) % 24;
        long mm = ts / 1000 % 3600 / 60;
        long ss = ts / 1000 % 60;
        String out = String.format(Locale.CHINA, "%02d:%02d:%02d", h, mm, ss);

        long ms = ts % 1000;
        if (ms < 10) {
            out = out + ".00" + ms;
        }
        else if (ms < 100) {
            out = out + ".0" + ms;
        }
        else {
            out = out + "." + ms;
        }
        return out;
    }

    public String formatTimestamp() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        }
        catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Wraps the checked Exception so that no throws clause is needed; the method never returns
     * normally.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs 980 empty iterations, with i going from 20 to 999, and has no side effect.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // busy loop
        }
    }

    /**
     * The product of 10 through 29 exceeds the int range, so Java's silent wraparound leaves only
     * its low 32 bits as the result.
     */
    public int computeProduct() {
        int out = 1;
        for (int i = 10; i < 30; i++) {
            out *= i;
        }
        return out;
    }

    /**
     * The third call, failWithException, throws, so only formatClockWithMillis and isEnabled
     * finish before it and every later call is skipped. Moving a call below it stops that call
     * from running.
     */
    public void runAllChecks() {
        formatClockWithMillis();
        isEnabled();
        failWithException();
        formatElapsedClock();
        raiseFailure();
        triggerFailure();
        isActive();
        formatLogDate();
        formatDateStamp();
        getStatusCode();
        formatDateTime();
        idleWait();
        computeProduct();
        formatTimestamp();
    }
}
