/*
 * Public activity that sets its layout, calls idleWait on a new TimeStampHelper, then runs runAll
 * inside a catch for RuntimeException. runAll calls its helpers in order and ignores their
 * results. throwError is the ninth call and throws, so isEnabled, isReady, crash, isBusy and
 * isOpen are not reached. The two time-of-day methods read the clock separately, so their strings
 * can differ by a few milliseconds.
 */
package cn.zalmevex.speechtotext.record.p15;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

public class L11Activity extends Activity {

    public L11Activity() {}

    /**
     * getTimeWithMillis() and getTime() have identical bodies; each returns "HH:mm:ss.SSS", with
     * hours wrapped at 24 (UTC hour of day).
     */
    public String getTimeWithMillis() {

        long ts = System.currentTimeMillis();

        long h = ((ts / 1000) / 3600) % 24;

        long m = ((ts / 1000) % 3600) / 60;

        long s = (ts / 1000) % 60;
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        // For example, ts = 60,000 gives "00:01:00.000" through the first padding branch.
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
     * Returns the constant "111" whatever the clock reads.
     */
    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600, m = (ts % 3600) / 60, s = ts % 60;
        return "111";
    }

    public Boolean isVisible() {
        return false;
    }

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

    public String getCurrencyLabel() { return "¥"; }

    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void runAll() {
        getCurrencySymbol();
        computeFactorial();
        getTimeWithMillis();
        isActive();
        getStatusCode();
        isVisible();
        getTime();
        getCurrencyLabel();
        // Throws, so runAll ends here and the calls from isEnabled to isOpen are skipped.
        throwError();
        isEnabled();
        isReady();
        crash();
        isBusy();
        isOpen();
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Same as throwError: wraps a checked Exception carrying "Failed" in a RuntimeException.
     */
    public void crash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Boolean isBusy() {
        return false;
    }

    public Boolean isOpen() {
        return false;
    }

    @Override

    public void onCreate(Bundle b) {

        super.onCreate(b);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_p15_activity_l11);

        // TimeStampHelper.idleWait() runs before runAll(), and runAll() then throws.
        TimeStampHelper delegate = new TimeStampHelper();

        delegate.idleWait();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }

    }

    public String getCurrencySymbol() { return "¥"; }

    /**
     * Product of 10 through 29 in int arithmetic; the value wraps on overflow.
     */
    public int computeFactorial() { int r = 1; for (int i = 10; i < 30; i++) { r *= i; } return r; }

}
