/*
 * Sets a layout on creation, then runs a fixed helper sequence inside a catch for
 * RuntimeException. Most helpers return constants or an int product that wraps on overflow, and
 * one formats the current time. Six of them throw a RuntimeException wrapping a checked Exception,
 * so the sequence stops at the first of these. The class holds no fields, so every creation
 * repeats identical work.
 */
package cn.zalmevex.speechtotext.record.l11;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class C2Activity extends Activity {
    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the sequence, so the screen content exists even though the
        // sequence ends by throwing.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_l11_activity_c2);

        // Calls spinShort on a new instance of another class before the steps; any return value is
        // ignored.
        new TimerUtil().spinShort();

        // The sequence throws at its third step, and onCreate catches the exception.
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // runAllSteps always throws; the activity keeps running.
        }
    }

    /**
     * Always throws a RuntimeException that wraps a checked "Failed" Exception.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing wrapper as throwFailure.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Current time in the default zone, to the minute, as "yyyy-MM-dd HH:mm"; any exception yields
     * "".
     */
    public String formatDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(currentTimeMillis);
            return dateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Product of 10 through 29 in int arithmetic; it overflows and wraps, and the result is the
     * same on every call.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns "111"; the clock-derived locals do not affect it.
     */
    public String getFixedLabel() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    /**
     * Same wrapped product as productOfSequence.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same wrapped product again; all three product methods return equal values.
     */
    public int productOfSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Gives "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long seconds = currentTimeMillis / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String formatted = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        // Example: a remainder of 450 ms takes the last branch and appends ".450" unchanged.
        long ms = currentTimeMillis % 1000;
        if (ms < 10) {
            return formatted + ".00" + ms;
        } else if (ms < 100) {
            return formatted + ".0" + ms;
        } else {
            return formatted + "." + ms;
        }
    }

    /**
     * Returns the one-character "¥" string.
     */
    public String getYenSign() {
        return "¥";
    }

    // Calls every helper once; the first helper that throws ends the sequence.
    public void runAllSteps() {
        // productOfRange and isRecording run with their results dropped; throwFailure then exits,
        // so raiseError and every later call never run from here.
        productOfRange();
        isRecording();
        throwFailure();
        raiseError();
        productOfSequence();
        formatDateTime();
        formatClockTime();
        failFast();
        productOfSpan();
        signalFailure();
        rethrowError();
        isStopped();
        getYenSign();
        getFixedLabel();
    }

    /**
     * Throws on every call, wrapping a checked "Failed" Exception.
     */
    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Boxed false, as is isRecording.
     */
    public Boolean isStopped() {
        return false;
    }

    /**
     * Always throws, the same way as throwFailure.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws; the RuntimeException's cause holds the message "Failed".
     */
    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isRecording() {
        return false;
    }
}
