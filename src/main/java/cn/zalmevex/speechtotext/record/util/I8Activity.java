/*
 * Sets its layout, calls a helper, then runs runAll inside a catch for RuntimeException. The first
 * call in runAll is throwFailure, which always throws. The catch fires at once, and none of the
 * later calls run from onCreate: clock formatters, products, loops and constant getters. The class
 * has no fields, so each method reads the clock or a constant afresh.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class I8Activity extends Activity {

    public I8Activity() {}

    @Override
    public void onCreate(Bundle ctx) {
        super.onCreate(ctx);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_i8);

        new DateTimeHelper().idleTenLoop();
        try {
            // runAll stops at its first statement, so this block amounts to one caught
            // RuntimeException.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        throwFailure();
        getCurrencySymbol();
        isEnabled();
        getElapsedTime();
        computeProduct();
        isVisible();
        computeProductB();
        getCurrencyLabel();
        waitLoop();
        getCurrencyText();
        getClockTime();
        throwFailureAlt();
        getTimeStamp();
        getCode();
    }

    public void waitLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Multiplies 10 through 29 as ints (10, 110, 1320, …), wrapping modulo 2^32 once the product
     * exceeds Integer.MAX_VALUE.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int computeProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * The three currency getters return the same one-character literal.
     */
    public String getCurrencySymbol() { return "¥"; }
    public String getCurrencyText() { return "¥"; }
    public String getCurrencyLabel() { return "¥"; }

    /**
     * Hours count from the epoch with no wrap: 90,061,005 ms gives 90,061 s, which is 25 h, 1 min,
     * 1 s and 5 ms, so the result is "25:01:01.005".
     */
    public String getElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        long hours = totalSeconds / 3600L;
        long remaining = totalSeconds % 3600L;
        long minutes = remaining / 60L;
        long seconds = remaining % 60L;

        String clock = String.format(Locale.CHINA,
                "%02d:%02d:%02d", hours, minutes, seconds);

        // Pads the millisecond part to three digits: 7 becomes ".007", 42 becomes ".042".
        long ms = timestamp % 1000L;
        if (ms < 10) return clock + ".00" + ms;
        if (ms < 100) return clock + ".0" + ms;
        return clock + "." + ms;
    }

    /**
     * The clock splits are never read; the return is always "111".
     */
    public String getCode() {
        long now = System.currentTimeMillis();
        long r0 = now / 3600;
        long r1 = now % 3600L;
        long r2 = r1 / 60;
        long r3 = r1 % 60L;
        return "111";
    }

    /**
     * Gives the same string as getTimeStamp. Hours are reduced modulo 24, so 90,061,005 ms gives
     * "01:01:01.005".
     */
    public String getClockTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remaining = totalSeconds % 3600L;
        long minutes = remaining / 60L;
        long seconds = remaining % 60L;

        String clock = String.format(Locale.CHINA,
                "%02d:%02d:%02d", hours, minutes, seconds);

        long ms = timestamp % 1000L;
        if (ms < 10) return clock + ".00" + ms;
        if (ms < 100) return clock + ".0" + ms;
        return clock + "." + ms;
    }

    /**
     * Same split as getElapsedTime, except that hours here are wrapped at 24. Locale.CHINA fixes
     * the format locale, so the output does not depend on the device locale.
     */
    public String getTimeStamp() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remaining = totalSeconds % 3600L;
        long minutes = remaining / 60L;
        long seconds = remaining % 60L;

        String clock = String.format(Locale.CHINA,
                "%02d:%02d:%02d", hours, minutes, seconds);

        long ms = timestamp % 1000L;
        if (ms < 10) return clock + ".00" + ms;
        if (ms < 100) return clock + ".0" + ms;
        return clock + "." + ms;
    }

    /**
     * Both return a boxed false, never null.
     */
    public Boolean isEnabled() { return false; }
    public Boolean isVisible() { return false; }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Comes after throwFailure in runAll and so is never reached from there; it throws the same
     * wrapped exception.
     */
    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
