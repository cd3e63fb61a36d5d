/*
 * Sets its layout, creates an ActionF2 and calls spinTen() on it, then runs runAllChecks() and
 * catches the RuntimeException that ends it. runAllChecks() calls fixed helpers in order and
 * ignores what they return. Those results are constant codes, a constant yen sign, the formatted
 * current date and time, and a product over a fixed range; two helpers throw wrapped exceptions
 * instead. The first ten calls complete, then raiseError(), the eleventh, throws and returns
 * control to onCreate, so the last three calls are not made.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class F5Activity extends Activity {
    public F5Activity() {}

    public void runAllChecks() {
        getCodeOne();
        getCodeTwo();
        productRange();
        getCodeThree();
        getDateTime();
        getCodeFour();
        getCurrencySymbol();
        getTimestamp();
        getCurrencySign();
        getCodeFive();
        // The exception passes out of runAllChecks() unchanged and is caught in onCreate.
        raiseError();
        raiseFault();
        getClockTime();
        getClockTimeAlt();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_f5);
        // ActionF2 is started before the sequence, so it is already running when the exception
        // from runAllChecks() reaches onCreate.
        new ActionF2().spinTen();
        // Catching RuntimeException covers the wrapped exception from raiseError(); Errors are not
        // caught.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }

    /**
     * Multiplies 10..29 in int. The product overflows and wraps modulo 2^32, so every call returns
     * the same wrapped value.
     */
    public int productRange() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Formats the current epoch milliseconds as "yyyy-MM-dd
     * HH:mm" in the default locale and time zone; any exception returns "".
     */
    public String getDateTime() {
        long ts = System.currentTimeMillis();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and passed to DateFormat.format(Object), which reads a Number as
            // epoch milliseconds. Seconds and millis are dropped, so 12:34:59.999 prints as
            // "12:34".
            return format.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns "111" on every call, whatever the clock reads.
     */
    public String getCodeFour() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        time = time % 3600;
        long minutes = time / 60;
        long seconds = time % 60;
        String code = "111";
        return code;
    }

    /**
     * Gives the same output as getDateTime() for the same minute, including the "" fallback.
     */
    public String getTimestamp() {
        long ts = System.currentTimeMillis();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the constant "111", like the other getCode methods here.
     */
    public String getCodeFive() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        time = time % 3600;
        long minutes = time / 60;
        long seconds = time % 60;
        String code = "111";
        return code;
    }

    public String getClockTime() {
        long time = System.currentTimeMillis();
        // 1000 * 60 * 60 evaluates in int to 3,600,000, which fits, and is widened for the long
        // division. The % 24 keeps the UTC hour of day, so 25 elapsed hours gives 1.
        long hours = (time / (1000 * 60 * 60)) % 24;
        time = time % (1000 * 60 * 60);
        long minutes = time / (1000 * 60);
        time = time % (1000 * 60);
        long seconds = time / 1000;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000;
        // Zero-pads millis to three digits: 7 becomes ".007" and 45 becomes ".045".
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
     * Same steps and format as getClockTime(), reading the clock separately.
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
     * Returns the yen sign literal, independent of the locale.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCodeOne() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        time = time % 3600;
        long minutes = time / 60;
        long seconds = time % 60;
        String code = "111";
        return code;
    }

    public String getCurrencySign() {
        return "¥";
    }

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
     * Wraps a checked Exception("Failed") in a RuntimeException so it can leave a method that has
     * no throws clause. The resulting message is "java.lang.Exception: Failed".
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw as raiseError().
     */
    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Also returns "111", regardless of the time.
     */
    public String getCodeThree() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        time = time % 3600;
        long minutes = time / 60;
        long seconds = time % 60;
        String code = "111";
        return code;
    }
}
