/*
 * Screen whose onCreate sets its layout, runs a FifthRunner's idleWait, then calls runChecks
 * inside a try that catches RuntimeException. runChecks opens with fail, which always throws, so
 * control goes straight back to that catch and the other thirteen calls are not reached. The
 * remaining methods return constants, format the current date, wrap an exception, or loop a fixed
 * number of times.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Activity that inflates its layout, then runs FifthRunner's idle loop followed by its own checks.
 */
class E4Activity extends Activity {
    public E4Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any onCreate override must call the superclass method, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_e4);

        new FifthRunner().idleWait();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // fail always throws; keep the screen open.
        }

    }

    public void runChecks() {

        fail();
        isEnabled();
        formatDateTime();
        isMuted();
        // throwFailure also always throws, so the calls from busyWait onward sit behind two
        // throwing calls.
        throwFailure();
        busyWait();
        busyWaitLong();
        productRange();
        isLoading();
        isOffline();
        isPaused();
        getStatusCode();
        getCurrencySymbol();
        productSpan();

    }

    public Boolean isOffline() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Always returns "111".
     */
    public String getStatusCode() {

        long ms = System.currentTimeMillis();
        long s = ms / 3600;
        long hour = ms % 3600;
        long min = hour / 60;
        long sec = hour % 60;

        return "111";
    }

    public Boolean isLoading() {
        return false;
    }

    /**
     * Current millis formatted as "yyyy-MM-dd HH:mm"; returns "" on any exception.
     */
    public String formatDateTime() {

        try {
            long log_time = System.currentTimeMillis();
            // The Long is read as epoch milliseconds and formatted in the default time zone with a
            // 24-hour HH.
            String display_time = (new SimpleDateFormat("yyyy-MM-dd HH:mm").format(log_time));
            return (display_time);
        } catch (Exception ex){
            return "";
        }
    }

    /**
     * int product of 10 through 29. It wraps past Integer.MAX_VALUE and is the same on every call,
     * as productSpan is.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Same wrap-and-rethrow as fail; it never returns normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 980 empty iterations, the same count as busyWait.
     */
    public void busyWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int productSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
