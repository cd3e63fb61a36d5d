/*
 * Helper methods here read System.currentTimeMillis on each call and turn it into date or clock
 * strings, or return constant flags, a currency sign or an int product. The class has no fields,
 * so no state passes between calls. onCreate drives everything through runAll, which calls the
 * helpers in a fixed order and discards their results. The chain ends at raiseError, whose
 * RuntimeException leaves runAll and is absorbed in onCreate, so the calls listed after it never
 * execute.
 */
package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate shows its own layout, calls pauseBriefly on a new DateTextHelper, then runs
 * runAll.
 */
class E4Activity extends Activity {

    public E4Activity() {}

    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String formatDate() {
        try {
            long d = System.currentTimeMillis();
            // A SimpleDateFormat built without a Locale or TimeZone uses the device defaults, so
            // unlike formatTime this gives local wall-clock time; DateFormat.format accepts the
            // boxed Long millis as a Number.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(d);
        } catch (Exception e) {
            // Any formatting failure yields the empty string instead of an exception.
            return "";
        }
    }

    /**
     * Builds "HH:MM:SS.mmm" from the epoch milliseconds. Hours are wrapped at 24, so the first
     * field is the hour of day in UTC.
     */
    public String formatTime() {
        long ms = System.currentTimeMillis();
        // Worked example: ms = 3723045 gives t = 3723, h = 1, m = 2, s = 3 and milliseconds 45, so
        // the result is "01:02:03.045".
        long t = ms / 1000;
        long h = (t / 3600) % 24;
        long m = t % 3600 / 60;
        long s = t % 3600 % 60;

        // A fixed locale keeps the digits in this format independent of the device locale.
        String stime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long milliSecond = ms % 1000;
        // The branches pad milliseconds to three digits: 5 becomes ".005", 45 becomes ".045", 123
        // stays ".123".
        if (milliSecond < 10) {
            stime += ".00" + milliSecond;
        } else if (milliSecond < 100) {
            stime += ".0" + milliSecond;
        } else {
            stime += "." + milliSecond;
        }
        return stime;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public String formatTimestamp() {
        try {
            long d = System.currentTimeMillis();
            // Same pattern and default time zone as formatDate, so both return the same text
            // within the same minute.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public void runAll() {
        isEnabled();
        formatDate();
        getCurrencySymbol();
        formatTime();
        isVisible();
        getCurrencyUnit();
        isRunning();
        formatTimestamp();
        spinWait();
        // raiseError always throws, so idleLoop, raiseFailure, formatElapsed and productRange
        // below are not reached; a call moved above this line would run.
        raiseError();
        idleLoop();
        raiseFailure();
        formatElapsed();
        productRange();
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method throw without a throws clause; the
            // RuntimeException's message is the cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        // Same outcome as raiseError without the try: a RuntimeException whose cause is an
        // Exception with message "Failed".
        throw new RuntimeException(new Exception("Failed"));
    }

    public void idleLoop() {
        // Runs 980 empty iterations, from 20 through 999, with no other effect.
        for (int retry = 20; retry < 1000; retry++) {}
    }

    public int productRange() {
        int result = 1;
        for (int item = 10; item < 30; item++) {
            // int multiplication wraps on overflow, so the result is the product of 10 through 29
            // reduced modulo 2^32, not the full product.
            result *= item;
        }
        return result;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    /**
     * Same formatting as formatTime, except that hours here are not wrapped at 24: hours since the
     * epoch, then ":MM:SS.mmm" with three-digit milliseconds.
     */
    public String formatElapsed() {
        long ms = System.currentTimeMillis();
        long t = ms / 1000;
        // %02d sets only a minimum width, so h, counted in hours since the epoch, prints with as
        // many digits as it has; t = 90000 gives "25:00:00".
        long h = t / 3600;
        long m = t % 3600 / 60;
        long s = t % 3600 % 60;
        String stime = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long milliSecond = ms % 1000;
        if (milliSecond < 10) {
            stime += ".00" + milliSecond;
        } else if (milliSecond < 100) {
            stime += ".0" + milliSecond;
        } else {
            stime += "." + milliSecond;
        }
        return stime;
    }

    public void spinWait() {
        for (int attempt = 20; attempt < 1000; attempt++) {}
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; skipping it makes the framework throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_e4);
        new DateTextHelper().pauseBriefly();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


}
