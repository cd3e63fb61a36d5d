/*
 * Sets its layout, calls a helper, then runs runAll, a fixed sequence of local methods whose
 * return values are all discarded. The methods work only on the current time or on constants: int
 * products over 10..29, clock splits that end in a constant string, and UTC clock strings. runAll
 * reaches throwFailure as its third step. The exception is caught in onCreate, so every call
 * listed after it is skipped.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class E4Activity extends Activity {

    public E4Activity() {}

    @Override
    public void onCreate(Bundle ctx) {
        super.onCreate(ctx);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_e4);

        new ClockHelper().idleTenLoop();
        try {
            // Only computeProduct and getCode finish here. throwFailure then ends runAll with a
            // RuntimeException whose cause is the checked "Failed" Exception.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        computeProduct();
        getCode();
        throwFailure();
        isEnabled();
        throwFailureAlt();
        computeProductB();
        getElapsedTime();
        computeProductC();
        getDefaultCode();
        getCurrencySymbol();
        throwError();
        getCurrencyLabel();
        getClockTime();
        isReady();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic: 1×10 = 10, ×11 = 110, ×12 = 1320, and so on.
     * Once the running product passes Integer.MAX_VALUE it wraps modulo 2^32, so the return is the
     * product reduced to a signed 32-bit int.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * Same loop as computeProduct, so it returns the same value on every call.
     */
    public int computeProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int computeProductC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public String getCurrencySymbol() { return "¥"; }
    public String getCurrencyLabel() { return "¥"; }

    public String getCode() {
        // The quotients and remainders below are computed and never read; the method returns "111"
        // whatever the clock reads.
        long now = System.currentTimeMillis();
        long r0 = now / 3600;
        long r1 = now % 3600L;
        long r2 = r1 / 60;
        long r3 = r1 % 60L;
        return "111";
    }

    public String getDefaultCode() {
        long now = System.currentTimeMillis();
        long r0 = now / 3600;
        long r1 = now % 3600L;
        long r2 = r1 / 60;
        long r3 = r1 % 60L;
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3,723,045
     * ms gives 3723 s, which is 1 h, 2 min and 3 s, so the result is "01:02:03.045".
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

        // The millisecond part is padded by hand to three digits: 7 becomes ".007", 42 becomes
        // ".042" and 512 stays ".512".
        long ms = timestamp % 1000L;
        if (ms < 10) return clock + ".00" + ms;
        if (ms < 100) return clock + ".0" + ms;
        return clock + "." + ms;
    }

    /**
     * Unlike getClockTime, hours are not wrapped, so the first field is hours since the epoch and
     * %02d prints as many digits as needed. For example, 90,061,005 ms gives 90,061 s, which is 25
     * h, 1 min, 1 s and 5 ms, so the result is "25:01:01.005".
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

        long ms = timestamp % 1000L;
        if (ms < 10) return clock + ".00" + ms;
        if (ms < 100) return clock + ".0" + ms;
        return clock + "." + ms;
    }

    /**
     * Both return a boxed false on every call, never null.
     */
    public Boolean isEnabled() { return false; }
    public Boolean isReady() { return false; }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need not declare it. runAll calls it after throwFailure, so
     * onCreate never reaches it.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
