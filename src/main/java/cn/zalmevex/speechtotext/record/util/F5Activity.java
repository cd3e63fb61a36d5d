/*
 * Sets its layout, calls a helper, then runs a fixed list of local methods and ignores every
 * result. The methods either derive a value from the current time or return constants. Two of them
 * format local wall-clock time with SimpleDateFormat. throwFailure is the seventh call in runAll,
 * so only the six before it complete before the RuntimeException is caught in onCreate.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class F5Activity extends Activity {

    public F5Activity() {}

    @Override
    public void onCreate(Bundle ctx) {
        super.onCreate(ctx);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_f5);

        new ClockUtils().warmUp();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        getElapsedTime();
        getDateTime();
        waitLoop();
        isEnabled();
        getCode();
        computeProduct();
        throwFailure();
        throwFailureAlt();
        getCurrencySymbol();
        computeProductB();
        getDefaultCode();
        computeProductC();
        getDateLabel();
        getCurrencyLabel();
    }

    /**
     * Counts i from 20 to 999, which is 980 empty iterations, and returns nothing; no state
     * outside the loop changes.
     */
    public void waitLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Multiplies 10 through 29 as ints (10, 110, 1320, …). Past Integer.MAX_VALUE the running
     * product wraps modulo 2^32, so the result is that wrapped value.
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
     * Hours count from the epoch with no 24-hour wrap. At 3,600,000 ms the result is
     * "01:00:00.000": ms is 0, which takes the ".00" branch.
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
     * DateFormat.format accepts a Number and reads it as epoch milliseconds, so the boxed long is
     * formatted directly. No locale or time zone is passed, so the device defaults apply and the
     * result is local time, unlike the epoch arithmetic in getElapsedTime. Any exception yields an
     * empty string.
     */
    public String getDateTime() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf2.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same pattern and fallback as getDateTime. It builds its own SimpleDateFormat on each call,
     * so no formatter is shared between calls.
     */
    public String getDateLabel() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf3.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() { return false; }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed". runAll
     * depends on the catch in onCreate to absorb it.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws the same wrapped exception. It comes after throwFailure in runAll and so is not
     * reached from onCreate.
     */
    public void throwFailureAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
