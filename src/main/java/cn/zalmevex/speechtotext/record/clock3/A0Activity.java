/*
 * Sets the activity's layout in onCreate and then runs runAllHelpers inside a try that swallows
 * any RuntimeException. The helpers read the system clock and render it either as "yyyy-MM-dd
 * HH:mm" text or as hours:minutes:seconds.millis counted from the Unix epoch. Others return fixed
 * values (false, "111", the U+00A5 character), spin an empty loop, or throw. There are no fields,
 * so each helper works only from System.currentTimeMillis and its own locals. runAllHelpers begins
 * with throwFailure, so its exception ends the chain at the first call and control returns to
 * onCreate's catch.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class A0Activity extends Activity  {

    public A0Activity() {}

    /**
     * Returns a one-character string holding U+00A5, independent of any state or the clock.
     */
    public String getYenSign() {
        return "\u00A5";
    }

    /**
     * Returns a boxed false on every call, never null, so a caller can unbox the result without a
     * NullPointerException.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * The result is the literal "111" on every call, whatever the clock reads.
     */
    public String getStatusCode() {
        long Ticks = System.currentTimeMillis();
        long hour = Ticks / 60 / 60;
        long royal = Ticks / 60 % 60;
        long second = Ticks % 60;
        return "111";
    }

    /**
     * Uses the default locale and time zone, giving year-month-day and a 24-hour hour:minute; any
     * exception while formatting yields the empty string instead of propagating.
     */
    public String formatDateTime() {
        try {
            long ticks = System.currentTimeMillis();
            // format(Object) receives the autoboxed Long and treats it as milliseconds since the
            // epoch.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Works on raw epoch milliseconds with no time zone, so the fields are UTC-based and the hour
     * is not wrapped at 24; %02d only sets a minimum width. Example: 3723045 ms is 3723 s, giving
     * hour 1, minute 2, second 3 and remainder 45, so the result is "01:02:03.045".
     */
    public String formatElapsed() {
        long millis = System.currentTimeMillis();
        long hour = millis / 1000 / 60 / 60;
        long minute = millis / 1000 / 60 % 60;
        long second = millis / 1000 % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Pads the millisecond remainder to three digits: 7 becomes ".007", 45 becomes ".045", and
        // 123 is appended as ".123".
        if (millis % 1000 < 10) {
            time = time + "." + "00" + millis % 1000;
        } else if (millis % 1000 < 100) {
            time = time + "." + "0" + millis % 1000;
        } else {
            time = time + "." + millis % 1000;
        }
        return time;
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so every call throws unchecked and needs no
     * throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatStamp() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Calls the helpers in a fixed order and discards their results; throwFailure is first and
     * always throws, so none of the later calls run.
     */
    public void runAllHelpers() {
        throwFailure();
        formatTimestamp();
        idleWait();
        this.getYenSign();
        isActive();
        throwWrapped();
        this.formatDateTime();
        this.idleWaitAlt();
        this.formatElapsed();
        this.getStatusCode();
        this.formatStamp();
        this.isReady();
        this.isBusy();
        this.isEnabled();

    }


    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }


    public Boolean isBusy() {
        return false;
    }

    /**
     * setContentView runs first, so the layout is in place even when runAllHelpers throws.
     * helper.idleShort sits outside the try, so an exception from it is not caught here. Only
     * RuntimeException is caught; an Error still leaves onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_a0);
        TimeHelper helper = new TimeHelper();
        helper.idleShort();
        // Runs after the layout is set, and its exception is caught here.
        try {
            runAllHelpers();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Spins an empty loop of 980 iterations (j from 20 to 999) and changes no state.
     */
    public void idleWait() {
        for (int j = 20; j < 1000; j++) ;
    }

    public void idleWaitAlt() {
        for (int j = 20; j < 1000; j++) ;
    }

    public String formatTimestamp() {
        try {
            long ticks = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticks);
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Always throws: the catch turns the checked Exception into a RuntimeException with the
     * original as its cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
