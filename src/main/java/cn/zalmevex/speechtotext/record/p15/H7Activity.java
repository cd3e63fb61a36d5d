/*
 * Android activity whose onCreate sets its layout, calls warmUp on a new TimeUtils2 and then runs
 * runAll, a fixed sequence of its own helpers whose results are all discarded. runAll stops at its
 * first call, throwError, so the other helpers are never reached on that path. onCreate catches
 * the resulting RuntimeException, so creation completes. Each time helper reads
 * System.currentTimeMillis on its own, so two of them called in a row can show different times.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {

    public H7Activity() {}

    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Uses the default time zone and locale, and returns "" if formatting throws.
     */
    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    public String getTimestamp() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    /**
     * Returns "HH:mm:ss.SSS" built from epoch milliseconds with no time zone. Hours are wrapped at
     * 24, so the first field is the hour of day in UTC.
     */
    public String getTimeWithMillis() {
        long ts = System.currentTimeMillis();
        // For example, ts = 86,399,999 (one ms before a UTC day ends) gives h = 23, m = 59, s = 59
        // and ms = 999, so the result is "23:59:59.999".
        long h = ((ts / 1000) / 3600) % 24, m = ((ts / 1000) % 3600) / 60, s = (ts / 1000) % 60;
        // Locale.CHINA fixes the digit style.
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000L;
        // Padding keeps the fraction at three digits: ms = 5 gives ".005" and ms = 42 gives
        // ".042".
        if (ms < 10L) {
            return t + ".00" + ms;
        }
        if (ms < 100L) {
            return t + ".0" + ms;
        }
        return t + "." + ms;
    }

    public String getDate() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    public void runAll() {
        // throwError runs first and always throws, so none of the calls below it execute when
        // runAll is called.
        throwError();
        getStatusCode();
        isActive();
        getDateTime();
        waitShort();
        getCurrencySymbol();
        getTimestamp();
        getTimeWithMillis();
        getDate();
        getTime();
        waitLong();
        getStatusLabel();
        computeFactorial();
        getFormattedDate();
    }

    /**
     * Same body as getTimeWithMillis; each call reads the clock itself.
     */
    public String getTime() {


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

    public String getStatusLabel() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public String getFormattedDate() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    @Override

    public void onCreate(Bundle b) {

        super.onCreate(b);

        // The layout has to be set before runAll(), because that call throws.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_h7);

        // The delegate is local and is used only for this one warmUp call.
        TimeUtils2 delegate = new TimeUtils2();

        delegate.warmUp();

        try {
            // Only RuntimeException is caught, which is what throwError raises; an Error would
            // still propagate out of onCreate.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }

    }

    public void waitShort() {

        int i = 20;

        while (i < 1000) {

            i += 1;

        }

    }

    /**
     * Returns the fixed string "¥" regardless of locale.
     */
    public String getCurrencySymbol() { return "¥"; }

    public void waitLong() {

        int x = 20;

        while (x < 1000) {

            x += 1;

        }

    }

    /**
     * Multiplies 10 through 29 in int arithmetic, so the product wraps modulo 2^32 instead of
     * giving the true value.
     */
    public int computeFactorial() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

}
