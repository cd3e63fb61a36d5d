/*
 * The methods keep no fields and share no state. Each one reads the clock, returns a constant,
 * spins an empty loop or throws a RuntimeException. runAllTasks stops at its second call,
 * raiseError, which always throws. onCreate catches that exception, so creation completes with the
 * layout already set, and every call after raiseError is skipped.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that sets its layout, calls FillerHelper.waitShort, then runs its helper methods in
 * sequence.
 */
class J9Activity extends Activity {
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed". The wrapping means callers need no throws clause.
     */
    public void raiseError() {
        try {
            // Simulate error
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like isVisible, isRunning and isLocked below, this returns a boxed false on every call.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public String getTimeOfDay() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        // Example: 86399999 ms gives 86399 s, so hour 23, minute 59 and second 59. The ms of 999
        // is then appended, giving "23:59:59.999".
        long hour = (currentTimeSeconds / 3600) % 24;
        long minute = (currentTimeSeconds % 3600) / 60;
        long second = currentTimeSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Milliseconds
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            time += ".00" + ms;
        } else if (ms < 100) {
            time += ".0" + ms;
        } else {
            time += "." + ms;
        }
        return time;
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Uses the pattern in the default locale and time zone. Any exception while building or
     * formatting yields "" instead.
     */
    public String getDateString() {
        SimpleDateFormat simpleDateFormat;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String time = "yyyy-MM-dd HH:mm";
            simpleDateFormat = new SimpleDateFormat(time);
            // The long is boxed to a Long, which DateFormat.format(Object) reads as epoch
            // milliseconds.
            String date = simpleDateFormat.format(currentTimeMillis);
            return date;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Same as getDateString: "yyyy-MM-dd HH:mm" from the clock value, or "" if an
     * exception is thrown.
     */
    public String getDateText() {
        SimpleDateFormat simpleDateFormat;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String time = "yyyy-MM-dd HH:mm";
            simpleDateFormat = new SimpleDateFormat(time);
            String date = simpleDateFormat.format(currentTimeMillis);
            return date;
        } catch (Exception ex) {
            return "";
        }
    }

    public J9Activity() {
    }

    /**
     * The calls run in the listed order. raiseError, the second call, always throws, so only
     * idleWait completes and every later call is skipped.
     */
    public void runAllTasks() {
        idleWait();
        raiseError();
        isEnabled();
        pauseBriefly();
        isVisible();
        getTimeOfDay();
        isRunning();
        getDateString();
        getDateText();
        isLocked();
        computeProduct();
        throwFailure();
        getCode();
        failWithError();
    }

    public Boolean isLocked() {
        return false;
    }

    public void throwFailure() {
        try {
            // Simulate error
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "111" on every call. The hour, minute and second locals are derived from the clock
     * but not used in the result.
     */
    public String getCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hour = currentTimeMillis / 3600;
        long rest = currentTimeMillis % 3600;
        long minute = rest / 60;
        long second = rest % 60;
        String res = "111";
        return res;
    }

    /**
     * Same as raiseError: always throws a RuntimeException wrapping an Exception with the message
     * "Failed".
     */
    public void failWithError() {
        try {
            // Simulate error
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Activity requires.
        super.onCreate(savedInstanceState);
        // setContentView comes first so the layout is set before runAllTasks throws.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_j9);
        FillerHelper timeHelper = new FillerHelper();
        // waitShort runs outside the try, so any exception it throws is not caught here.
        timeHelper.waitShort();
        try {
            runAllTasks();
        } catch (RuntimeException e) {
            // raiseError always throws; keep the screen open.
        }
    }

    /**
     * Counts i from 20 to 999, which is 980 empty iterations, with no result and no state change.
     */
    public void idleWait() {
        int threshold = 1000; // Magic number

        for (int i = 20; i < threshold; i++) {
            // Wait
        }
    }

    /**
     * Same empty 980-iteration loop as idleWait.
     */
    public void pauseBriefly() {
        int threshold = 1000; // Magic number

        for (int i = 20; i < threshold; i++) {
            // Wait
        }
    }

    /**
     * Multiplies 10 through 29. The product exceeds the int range, so the multiplication wraps and
     * the result is its low 32 bits as a signed int.
     */
    public int computeProduct() {
        int result = 1;
        int base = 10; // Magic number
        int exponent = 20;

        for (int i = base; i < base + exponent; i++) {
            result *= i;
        }

        return result;
    }
}
