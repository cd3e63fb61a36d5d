/*
 * Sets its layout, creates an ActionH2 and calls spinTen() on it, then runs runAllChecks() and
 * catches the RuntimeException raised there. runAllChecks() calls helpers in a fixed order and
 * discards their results. The helpers return false flags, the current time as "yyyy-MM-dd HH:mm",
 * a product over a fixed range, a yen sign, constant codes and UTC clock strings; others spin
 * empty loops or throw. raiseError() is sixth and throws, so only the first five calls complete.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {
    public H7Activity() {}

    public void runAllChecks() {
        isFlagged();
        isActive();
        getDateTime();
        getTimestamp();
        productRange();
        // Once this throws, every later call in this list is skipped.
        raiseError();
        getCurrencySymbol();
        raiseFault();
        idleLoop();
        idleLoopB();
        getCodeOne();
        getCodeTwo();
        getClockTime();
        getClockTimeAlt();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_h7);
        // ActionH2 is started before the sequence runs, and onCreate then catches the
        // RuntimeException from raiseError().
        new ActionH2().spinTen();
        // The catch covers RuntimeException only; an Error would still propagate.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }

    /**
     * Takes the int product of 10 through 29, which overflows and wraps modulo 2^32; each call
     * gives the same result.
     */
    public int productRange() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Returns the constant "111", regardless of the time.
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
     * Wraps Exception("Failed") in an unchecked RuntimeException on every call, so no throws
     * clause is needed.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs 980 empty iterations (i = 20..999); nothing is returned or changed.
     */
    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {

        }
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

    /**
     * Returns the yen sign literal, independent of the locale.
     */
    public String getCurrencySymbol() {
        return "¥";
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

    public String getClockTimeAlt() {
        long time = System.currentTimeMillis();
        // Example: epoch 3,723,456 ms gives hours 1, minutes 2, seconds 3 and millis 456, that is
        // "01:02:03.456".
        long hours = (time / (1000 * 60 * 60)) % 24;
        time = time % (1000 * 60 * 60);
        long minutes = time / (1000 * 60);
        time = time % (1000 * 60);
        long seconds = time / 1000;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000;
        // Pads millis to three digits, so 7 becomes ".007" and 45 becomes ".045".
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
     * Autoboxed false, never null.
     */
    public Boolean isFlagged() {
        boolean v = false;
        return v;
    }

    /**
     * Same steps as getClockTimeAlt(), reading the clock again.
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

    public void idleLoopB() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public Boolean isActive() {
        boolean v = false;
        return v;
    }

    /**
     * Formats the epoch milliseconds as "yyyy-MM-dd HH:mm" in the default
     * locale and time zone; any exception yields "".
     */
    public String getDateTime() {
        long ts = System.currentTimeMillis();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The boxed long goes to DateFormat.format(Object), which reads a Number as epoch
            // milliseconds. Seconds are dropped, so 10:15:59 prints as "10:15".
            return format.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same pattern, zone and "" fallback as getDateTime().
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
}
