/*
 * Screen whose onCreate sets its layout, runs a FourthRunner's idleWait, then calls runChecks
 * inside a try that catches RuntimeException. In runChecks, isLoading, productRange, formatNow and
 * busyWait run, then fail throws and the remaining nine calls are skipped. The methods share no
 * state. formatNow reads the clock on each call and gives the UTC hour of day, while
 * formatDateTime formats in the default time zone.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that inflates its layout, then runs FourthRunner's idle loop followed by its own checks.
 */
class D3Activity extends Activity {
    public D3Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any onCreate override must call the superclass method, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_d3);

        new FourthRunner().idleWait();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // fail always throws; keep the screen open.
        }
    }

    public void runChecks() {

        isLoading();
        productRange();
        formatNow();
        busyWait();
        // The throw here leaves runChecks at once and is caught in onCreate. productSpan and the
        // calls after it do not run while fail behaves this way.
        fail();
        productSpan();
        busyWaitMid();
        getCurrencySymbol();
        formatDateTime();
        busyWaitShort();
        isMuted();
        busyWaitLong();
        isOffline();
        isPaused();
    }

    public Boolean isLoading() {
        return false;
    }

    /**
     * The hour modulo 24 gives the UTC hour of day. For example, s = 86399 gives 23, 3599 / 60 =
     * 59 and 59, so the result is "23:59:59" plus millis.
     */
    public String formatNow() {
        long ms = System.currentTimeMillis();
        long s = ms / 1000;
        long hour = (s / 3600) % 24;
        long min = s % 3600 / 60;
        long sec = s % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec);
        // Millis padded to three digits: 3 gives ".003" and 30 gives ".030".
        long MS = ms % 1000;
        if (MS >= 100) {
            return time + "." + MS;
        } else if (MS >= 10) {
            return time + ".0" + MS;
        } else {
            return time + ".00" + MS;
        }
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Formats current millis as "yyyy-MM-dd HH:mm". Any exception returns "".
     */
    public String formatDateTime() {

        // The boxed Long is read as epoch milliseconds, and any exception from formatting is
        // turned into "".
        try {
            long log_time = System.currentTimeMillis();
            String display_time = (new SimpleDateFormat("yyyy-MM-dd HH:mm").format(log_time));
            return (display_time);
        } catch (Exception ex){
            return "";
        }
    }

    public Boolean isOffline() {
        return false;
    }

    /**
     * int product of 10 through 29, wrapped to 32 bits and the same on every call.
     */
    public int productRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    public Boolean isPaused() {
        return false;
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


    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }


    public void busyWaitMid() {
        for (int i = 20; i < 1000; i++) {
        }
    }


    /**
     * Runs the same 980 iterations as busyWait, busyWaitMid and busyWaitLong.
     */
    public void busyWaitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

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
