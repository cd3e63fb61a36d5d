/*
 * This activity's onCreate sets its layout, calls idleShort on a new ElapsedClock, then runs
 * runAll inside a try that catches RuntimeException. runAll opens with failWithException, which
 * wraps a checked Exception in an unchecked one, so no other call in the sequence runs and the
 * catch lets creation finish. The class also has two clock formatters that compute the same UTC
 * time text, a default-zone date formatter and methods that return constants. No method shares
 * fields with another.
 */
package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {

    public L11Activity() {
    }

    /**
     * Always throws. The checked Exception is caught and rethrown as a RuntimeException with the
     * original as its cause.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapper throw as failWithException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
        // Since 60 divides 3600, this equals t % 60, so minute and second stay within 0 to 59.
        long second = (t % 3600) % 60;

        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);


        // Pads the milliseconds to three digits: 9 gives .009, 99 gives .099, 100 stays .100.
        long fraction = mills % 1000;
        if (fraction < 10) {
            return time + ".00" + fraction;
        } else if (fraction < 100) {
            return time + ".0" + fraction;
        }
        return time + "." + fraction;
    }

    public String currentDateTime() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            // format(Object) reads the Long as epoch milliseconds in the default time zone. The
            // catch below turns any formatting exception into an empty string.
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStatusLabel() {
        long t = System.currentTimeMillis();
        long hour = t / 3600;
        long minute = (t % 3600) / 60;
        long second = (t % 3600) % 60;

        return "111";
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Same steps as currentClockTime, so both give equal text within one millisecond.
     */
    public String formatClockTime() {
        long mills = System.currentTimeMillis();
        long t = (mills / 1000);
        long hour = (t / 3600) % 24;
        long minute = (t % 3600) / 60;
        long second = (t % 3600) % 60;

        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);


        long fraction = mills % 1000;
        if (fraction < 10) {
            return time + ".00" + fraction;
        } else if (fraction < 100) {
            return time + ".0" + fraction;
        }
        return time + "." + fraction;
    }

    /**
     * Another wrapper throw with the same message.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first call throws, so every later call here is unreachable and onCreate catches that
     * exception.
     */
    public void runAll() {
        failWithException();
        throwFailure();

        currentClockTime();
        currentDateTime();

        isEnabled();
        getStatusLabel();

        isVisible();
        formatClockTime();

        // Even without the first two throws, this call would stop the sequence before isPaused and
        // the rest.
        failWithError();

        isPaused();
        getCurrencySymbol();

        throwError();
        throwFault();
        isLocked();
    }

    public Boolean isPaused() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_l11);
        ElapsedClock r = new ElapsedClock();
        r.idleShort();
        // The try must enclose runAll, or the wrapped exception would leave onCreate and reach the
        // framework.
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
     * Throws the same wrapped exception as the other throwing methods.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Also throws a wrapped exception.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }
}
