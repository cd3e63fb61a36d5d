/*
 * Activity that sets its layout, calls warmUp on a new DateTimeHelper, then runs runAll inside a
 * catch for RuntimeException. runAll calls its getters and spin loops in order and discards each
 * result. throwError is the first call that throws, so computeFactorial, crash, fail, waitLong and
 * getCurrencySymbol are not reached. The class keeps no fields, and each time method reads the
 * clock on its own.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {

    public I8Activity() {}

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getTimeWithMillis() {

        // Worked example: ts = 3,725,004 gives 3725 s, so h = 1, m = 2, s = 5 and ms = 4, and the
        // result is "01:02:05.004".
        long ts = System.currentTimeMillis();

        long h = ((ts / 1000) / 3600) % 24;

        long m = ((ts / 1000) % 3600) / 60;

        long s = (ts / 1000) % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long ms = ts % 1000L;

        if (ms < 10L) {

            return t + ".00" + ms;

        }

        if (ms < 100L) {

            return t + ".0" + ms;

        }

        return t + "." + ms;

    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Uses the local time zone through the default SimpleDateFormat, at minute precision; any
     * exception becomes "".
     */
    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    public Boolean isVisible() {
        return false;
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public String getStatusLabel() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public String getStatusText() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void runAll() {
        getTimeWithMillis();
        isActive();
        getDateTime();
        isVisible();
        getStatusCode();
        getStatusLabel();
        waitShort();
        getStatusText();
        // This call throws and ends runAll here; crash and fail below would throw the same way if
        // reached.
        throwError();
        computeFactorial();
        crash();
        fail();
        waitLong();
        getCurrencySymbol();
    }

    /**
     * Like throwError, wraps a checked Exception in a RuntimeException that carries it as the
     * cause.
     */
    public void crash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void fail() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    @Override

    public void onCreate(Bundle b) {

        super.onCreate(b);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_i8);

        DateTimeHelper delegate = new DateTimeHelper();

        delegate.warmUp();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }

    }

    /**
     * Performs 980 increments with no sleep and no visible effect.
     */
    public void waitShort() {

        int i = 20;

        while (i < 1000) {

            i += 1;

        }

    }

    public int computeFactorial() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public void waitLong() {

        int x = 20;

        while (x < 1000) {

            x += 1;

        }

    }

    public String getCurrencySymbol() { return "¥"; }

}
