/*
 * Activity that sets its layout, calls idleWait on a new TimeFormatter, then runs runAll and
 * catches the RuntimeException it raises. runAll makes fourteen calls and discards every result.
 * throwError is the eighth call and throws, so getCurrencyText through getTimeWithMillis never
 * run. The five currency getters each return the same constant string.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {

    public K10Activity() {}

    /**
     * Formats local time to the minute using the default locale; exceptions give "".
     */
    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public String getTimestamp() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void runAll() {
        getDateTime();
        getStatusCode();
        getCurrencySymbol();
        isActive();
        getCurrencyLabel();
        getTimestamp();
        computeFactorial();
        // Always throws, so the calls after it are skipped.
        throwError();
        getCurrencyText();
        getFormattedDate();
        isVisible();
        getCurrencyCode();
        getCurrencyUnit();
        getTimeWithMillis();
    }

    public String getFormattedDate() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) { return ""; }
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Builds the same UTC "HH:mm:ss.SSS" string as the other activities; for example, ts =
     * 45,296,789 gives "12:34:56.789".
     */
    public String getTimeWithMillis() {

        long ts = System.currentTimeMillis();

        long h = ((ts / 1000) / 3600) % 24;

        long m = ((ts / 1000) % 3600) / 60;

        long s = (ts / 1000) % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        // The remainder is in 0..999, and the branches below pad it to three digits.
        long ms = ts % 1000L;

        if (ms < 10L) {

            return t + ".00" + ms;

        }

        if (ms < 100L) {

            return t + ".0" + ms;

        }

        return t + "." + ms;

    }

    @Override

    public void onCreate(Bundle b) {

        super.onCreate(b);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_k10);

        // TimeFormatter.idleWait() finishes before runAll() is entered.
        TimeFormatter delegate = new TimeFormatter();

        delegate.idleWait();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }

    }

    public String getCurrencySymbol() { return "¥"; }

    public String getCurrencyLabel() { return "¥"; }

    /**
     * Computes 10 × 11 × … × 29 in int arithmetic, which wraps past Integer.MAX_VALUE.
     */
    public int computeFactorial() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

    public String getCurrencyText() { return "¥"; }

    public String getCurrencyCode() { return "¥"; }

    public String getCurrencyUnit() { return "¥"; }

}
