/*
 * This activity's onCreate sets its layout, calls idleShort on a new TimeStamps, then runs runAll
 * inside a try that catches RuntimeException. runAll calls the local helpers in order until
 * failWithException. That method wraps a checked Exception in a RuntimeException, which ends the
 * sequence. The catch in onCreate absorbs it, so creation still completes. The helpers share no
 * fields, and the clock-based ones read the system time independently.
 */
package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {

    public J9Activity() {
    }

    public Boolean isActive() {
        return false;
    }

    public String currentDateTime() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            // Rendered in the default time zone. Any formatting exception yields an empty string.
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day). Example: 3723045 ms gives
     * 01:02:03.045.
     */
    public String currentClockTime() {
        long mills = System.currentTimeMillis();
        long t = (mills / 1000);
        long hour = (t / 3600) % 24;
        long minute = (t % 3600) / 60;
        // Because 60 divides 3600, the second is t % 60, so minute and second stay within 0 to 59.
        long second = (t % 3600) % 60;

        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);


        // Pads the milliseconds to three digits: 3 gives .003, 42 gives .042, 999 stays .999.
        long fraction = mills % 1000;
        if (fraction < 10) {
            return time + ".00" + fraction;
        } else if (fraction < 100) {
            return time + ".0" + fraction;
        }
        return time + "." + fraction;
    }

    public Boolean isEnabled() {
        return false;
    }


    /**
     * Always throws. The checked Exception is caught and rethrown as an unchecked RuntimeException
     * with the original as its cause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * failWithException always throws, so nothing after it in runAll runs. That includes
     * throwFailure, isLocked and spinWait, and onCreate catches the exception.
     */
    public void runAll() {
        // These five calls complete before the throw, and their results are discarded.
        isActive();
        getCurrencySymbol();
        currentDateTime();

        currentClockTime();
        isEnabled();

        failWithException();
        isVisible();

        computeProduct();
        idleLoop();

        formatTimestamp();

        isPaused();
        throwFailure();

        isLocked();
        spinWait();
    }

    public String formatTimestamp() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_j9);
        TimeStamps r = new TimeStamps();
        r.idleShort();

        // The try must enclose runAll; without it the wrapped exception would leave onCreate.
        // runAll declares no checked exceptions, so catching RuntimeException covers what it
        // throws.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * The int product of 10 through 29 wraps on overflow, so the result is its low 32 bits, the
     * same on every call.
     */
    public int computeProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= (i);
        }
        return value;
    }

    /**
     * Throws in the same way as failWithException, with the same message and wrapping.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 980 empty iterations, from 20 to 999.
     */
    public void idleLoop() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Same empty loop as idleLoop.
     */
    public void spinWait() {
        for (int index = 20; index < 1000; index++) {
        }
    }
}
