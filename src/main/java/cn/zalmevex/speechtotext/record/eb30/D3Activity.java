/*
 * Sets its layout when created, creates a CurrencyTools and calls spin() on it, then runs
 * runAllChecks() and catches the RuntimeException it raises so that creation still completes.
 * runAllChecks() calls a fixed list of helpers in order and ignores every return value. The class
 * has no fields, so each helper depends only on the clock or on constants. The helpers format the
 * current time, multiply a fixed integer range, return constant codes or false, spin an empty
 * loop, or throw.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class D3Activity extends Activity {
    public D3Activity() {}

    public void runAllChecks() {
        getDateTime();
        getCodeOne();
        // raiseFailure() throws on every call, so productRange() and every call listed after it
        // are not reached from this sequence.
        raiseFailure();
        productRange();
        getClockTime();
        productRangeB();
        getCodeTwo();
        isFlagged();
        productRangeC();
        productRangeD();
        getTimestamp();
        raiseFault();
        isOk();
        idleLoop();
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call; if it is skipped, the framework fails the launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_d3);
        // CurrencyTools is started before runAllChecks(), so it runs even though
        // runAllChecks() ends by throwing.
        new CurrencyTools().spin();
        // This throws a RuntimeException, caught here, because raiseFailure() is the third call
        // in the sequence.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // raiseFailure always throws; keep the screen open.
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far above Integer.MAX_VALUE,
     * so r keeps only the low 32 bits, and every call returns the same wrapped value.
     */
    public int productRange() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" in the default locale and
     * time zone; any exception yields "".
     */
    public String getTimestamp() {
        long ts = System.currentTimeMillis();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and passed to DateFormat.format(Object), which reads any Number as
            // epoch milliseconds. For example, 0 in a UTC default zone gives "1970-01-01 00:00".
            return format.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public int productRangeB() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Throws on every call. The checked Exception is caught at once and rethrown wrapped, so
     * callers see an unchecked RuntimeException whose message is the cause's toString(),
     * "java.lang.Exception: Failed".
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 20 to 999, which is 980 passes with an empty body; it returns nothing and
     * changes no state.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * Gives the same result as getTimestamp(): the current minute as "yyyy-MM-dd HH:mm", or "" if
     * formatting throws.
     */
    public String getDateTime() {
        long ts = System.currentTimeMillis();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Splits the epoch milliseconds into hours, minutes, seconds and millis. Hours are wrapped at
     * 24, so the first field is the hour of day in UTC.
     */
    public String getClockTime() {
        long time = System.currentTimeMillis();
        // Example: for time = 3,723,456 ms, hours = 1. The remainder 123,456 gives minutes = 2,
        // the remainder 3,456 gives seconds = 3 and millis = 456, so the result is "01:02:03.456".
        long hours = (time / (1000 * 60 * 60)) % 24;
        time = time % (1000 * 60 * 60);
        long minutes = time / (1000 * 60);
        time = time % (1000 * 60);
        long seconds = time / 1000;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000;
        // Pads millis to three digits: 7 gives ".007", 45 gives ".045", and 456 stays ".456".
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

    public int productRangeC() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Returns the constant "111" on every call, whatever the current time.
     */
    public String getCodeOne() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        time = time % 3600;
        long minutes = time / 60;
        long seconds = time % 60;
        String code = "111";
        return code;
    }

    /**
     * Uses the same loop and gives the same wrapped result as productRange().
     */
    public int productRangeD() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Like getCodeOne(), it returns "111" on every call.
     */
    public String getCodeTwo() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        time = time % 3600;
        long minutes = time / 60;
        long seconds = time % 60;
        String code = "111";
        return code;
    }

    /**
     * The primitive false is autoboxed, so callers get Boolean.FALSE, never null.
     */
    public Boolean isOk() {
        boolean v = false;
        return v;
    }

    public Boolean isFlagged() {
        boolean v = false;
        return v;
    }

    /**
     * Identical to raiseFault(). As the third call in runAllChecks(), it is the one that ends the
     * sequence.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
