/*
 * Sets its layout, creates an ActionI2 and calls spinTen() on it, then runs runAllChecks() and
 * catches the RuntimeException it ends with. runAllChecks() calls helpers in a fixed order and
 * ignores their results; the class has no fields. The helpers return UTC clock strings, false
 * flags, constant "111" codes, the current time as "yyyy-MM-dd HH:mm" and a product over a fixed
 * range, and some spin empty loops. raiseError(), eighth in the list, throws on every call, so the
 * seven calls before it complete and the rest are not made.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {
    public I8Activity() {}

    public void runAllChecks() {
        getClockTime();
        isFlagged();
        isReady();
        idleLoop();
        getClockTimeAlt();
        getCodeOne();
        getDateTime();
        // The RuntimeException leaves runAllChecks() here and is caught in onCreate.
        raiseError();
        idleLoopB();
        getCodeTwo();
        isActive();
        productRange();
        getClockTimeSecond();
        isOk();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_i8);
        // ActionI2 is started before runAllChecks(), so it is already running when that call
        // throws.
        new ActionI2().spinTen();
        // Catching RuntimeException covers the wrapped exception; Errors would pass through.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }

    /**
     * Takes the int product of 10 through 29. It overflows and wraps modulo 2^32, so every call
     * returns the same value.
     */
    public int productRange() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Autoboxed false: Boolean.FALSE, never null.
     */
    public Boolean isActive() {
        boolean v = false;
        return v;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getClockTimeSecond() {
        long time = System.currentTimeMillis();
        // Example: epoch 90,000,000 ms is 25 whole hours, so % 24 gives hour 1 and the result is
        // "01:00:00.000".
        long hours = (time / (1000 * 60 * 60)) % 24;
        time = time % (1000 * 60 * 60);
        long minutes = time / (1000 * 60);
        time = time % (1000 * 60);
        long seconds = time / 1000;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000;
        // Millis are padded to three digits: 7 becomes ".007" and 45 becomes ".045".
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

    public Boolean isReady() {
        boolean v = false;
        return v;
    }

    /**
     * Runs an empty loop over i = 20..999, returning nothing and changing no state.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * Same steps and format as getClockTimeSecond().
     */
    public String getClockTime() {
        long time = System.currentTimeMillis();
        long hours = (time / (1000 * 60 * 60)) % 24;
        time = time % (1000 * 60 * 60);
        long minutes = time / (1000 * 60);
        time = time % (1000 * 60);
        long seconds = time / 1000;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000;
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

    public Boolean isFlagged() {
        boolean v = false;
        return v;
    }

    /**
     * Same computation as getClockTime(), with its own clock read.
     */
    public String getClockTimeAlt() {
        long time = System.currentTimeMillis();
        long hours = (time / (1000 * 60 * 60)) % 24;
        time = time % (1000 * 60 * 60);
        long minutes = time / (1000 * 60);
        time = time % (1000 * 60);
        long seconds = time / 1000;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000;
        if (millis < 10) {
            clock += ".00" + millis;
        } else if (millis < 100) {
            clock += ".0" + millis;
        } else {
            clock += "." + millis;
        }
        return clock;
    }

    /**
     * Returns "111" on every call, whatever the clock reads.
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
     * Empty loop, like idleLoop().
     */
    public void idleLoopB() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * Also returns the constant "111".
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
     * Autoboxed false, never null.
     */
    public Boolean isOk() {
        boolean v = false;
        return v;
    }

    /**
     * Formats the epoch milliseconds as "yyyy-MM-dd HH:mm"; it returns "" if
     * formatting throws.
     */
    public String getDateTime() {
        long ts = System.currentTimeMillis();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The boxed long is passed to DateFormat.format(Object), which takes a Number as epoch
            // milliseconds in the default zone and locale.
            return format.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Throws on every call: the checked Exception("Failed") is wrapped in a RuntimeException whose
     * message is "java.lang.Exception: Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
