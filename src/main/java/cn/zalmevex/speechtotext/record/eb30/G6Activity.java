/*
 * Sets its layout, creates an ActionG2 and calls spinTen() on it, then runs runAllChecks() and
 * catches the RuntimeException it raises. runAllChecks() calls helpers in a fixed order and drops
 * their results; the class keeps no fields. The helpers return false flags, the current time as
 * "yyyy-MM-dd HH:mm" or as a UTC "HH:mm:ss.SSS" clock, a product over a fixed range, or the
 * constant "111". raiseError(), eighth in the list, throws on every call, so the seven calls
 * before it complete and the six after it are not made.
 */
package cn.zalmevex.speechtotext.record.eb30;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {
    public G6Activity() {}

    public void runAllChecks() {
        isFlagged();
        getDateTime();
        productRange();
        getClockTime();
        isReady();
        getClockTimeAlt();
        isActive();
        // From here the RuntimeException unwinds straight to onCreate.
        raiseError();
        getTimestamp();
        productRangeB();
        getDateTimeAlt();
        getDateTimeSecond();
        isOk();
        getCodeOne();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_eb30_activity_g6);
        // ActionG2 is started before the sequence runs, and onCreate then catches the
        // RuntimeException from raiseError().
        new ActionG2().spinTen();
        // Only RuntimeException is caught, which covers the wrapped exception that raiseError()
        // throws.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }

    /**
     * Takes the int product of 10 through 29. It exceeds Integer.MAX_VALUE and wraps modulo 2^32,
     * giving the same value on each call.
     */
    public int productRangeB() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Formats the current epoch milliseconds as "yyyy-MM-dd HH:mm"; it returns
     * "" if formatting throws.
     */
    public String getDateTimeSecond() {
        long ts = System.currentTimeMillis();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and passed to DateFormat.format(Object), which treats a Number as
            // epoch milliseconds in the default time zone.
            return format.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Autoboxed false: Boolean.FALSE, never null.
     */
    public Boolean isOk() {
        boolean v = false;
        return v;
    }

    public Boolean isReady() {
        boolean v = false;
        return v;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getClockTimeAlt() {
        long time = System.currentTimeMillis();
        // Example: epoch 90,000,000 ms is 25 hours, so % 24 gives hour 1. The remainder is 0,
        // which yields "01:00:00.000".
        long hours = (time / (1000 * 60 * 60)) % 24;
        time = time % (1000 * 60 * 60);
        long minutes = time / (1000 * 60);
        time = time % (1000 * 60);
        long seconds = time / 1000;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = time % 1000;
        // Gives three-digit millis: 7 becomes ".007", 45 becomes ".045", and 0 becomes ".000".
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
     * Same format and "" fallback as getDateTimeSecond().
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
     * Throws on every call, wrapping Exception("Failed"); the RuntimeException's message is the
     * cause's toString().
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same loop and result as productRangeB().
     */
    public int productRange() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    /**
     * Same steps as getClockTimeAlt(), with its own clock read.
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

    /**
     * Same as getDateTime(). A new formatter is built per call, so no formatter is shared between
     * calls.
     */
    public String getDateTimeAlt() {
        long ts = System.currentTimeMillis();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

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
     * Returns "111" on every call, whatever the time.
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

    public Boolean isActive() {
        boolean v = false;
        return v;
    }
}
