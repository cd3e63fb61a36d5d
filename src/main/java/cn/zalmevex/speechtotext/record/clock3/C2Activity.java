/*
 * Sets its layout in onCreate, then runs runAllHelpers and catches any RuntimeException so the
 * activity continues. runAllHelpers calls five helpers, discarding their results: the idle loop,
 * the U+00A5 getter, isEnabled, the "yyyy-MM-dd HH:mm" formatter and the "111" getter. It then
 * reaches throwFailure, which always throws, so the later calls are not reached. These include
 * throwWrapped, throwRuntimeError, formatElapsed and two more idle loops. The class is
 * package-private and has no fields; each helper depends only on the clock.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {}

    /**
     * setContentView runs before the helpers, so the layout stays in place when they throw.
     * c.idleShort runs before the try, so an exception from it leaves onCreate uncaught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_c2);
        ClockHelper c = new ClockHelper();
        c.idleShort();
        // Catches the RuntimeException raised inside runAllHelpers.
        try {
            runAllHelpers();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }


    /**
     * Returns "111" on every call; the clock values do not reach the result.
     */
    public String getStatusCode() {
        long Ticks = System.currentTimeMillis();
        long hour = Ticks / 60 / 60;
        long royal = Ticks / 60 % 60;
        long second = Ticks % 60;
        return "111";
    }


    /**
     * Converts a checked Exception into a RuntimeException, so each call throws without a throws
     * clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Uses UTC-based fields from raw epoch milliseconds, with hours not wrapped at 24. Example:
     * 86399999 ms is 86399 s, which gives "23:59:59.999"; one more millisecond gives
     * "24:00:00.000".
     */
    public String formatElapsed() {
        long millis = System.currentTimeMillis();
        long hour = millis / 1000 / 60 / 60;
        long minute = millis / 1000 / 60 % 60;
        long second = millis / 1000 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Pads the millisecond remainder to three digits, so 9 gives ".009" and 45 gives ".045".
        if (millis % 1000 < 10) {
            time = time + "." + "00" + millis % 1000;
        } else if (millis % 1000 < 100) {
            time = time + "." + "0" + millis % 1000;
        } else {
            time = time + "." + millis % 1000;
        }
        return time;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Each of the three idle loops runs 980 empty iterations and changes no state.
     */
    public void idleWaitB() {
        for (int j = 20; j < 1000; j++) ;
    }

    public void idleWaitAlt() {
        for (int j = 20; j < 1000; j++) ;
    }

    public void idleWait() {
        for (int j = 20; j < 1000; j++) ;
    }

    /**
     * Formats with the default locale and time zone; an exception yields "" rather than
     * propagating.
     */
    public String formatStamp() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Behaves like throwFailure: every call throws a RuntimeException wrapping "Failed".
     */
    public void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public String getYenSign() {
        return "\u00A5";
    }

    public Boolean isActive() {
        return false;
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a boxed false, never null.
     */
    public Boolean isDisabled() {
        return false;
    }

    public String formatDateTime() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Runs in this order and stops at the first throw.
     */
    public void runAllHelpers() {
        this.idleWait();
        this.getYenSign();
        this.isEnabled();
        this.formatDateTime();
        this.getStatusCode();
        // Always throws, so the calls from idleWaitAlt onward do not run.
        this.throwFailure();
        this.idleWaitAlt();
        this.throwWrapped();
        this.formatElapsed();
        this.throwRuntimeError();
        this.isDisabled();
        this.formatStamp();
        this.isActive();
        this.idleWaitB();
    }

}
