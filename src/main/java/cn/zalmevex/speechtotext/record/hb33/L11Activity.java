/*
 * Sets up a screen whose onCreate calls TimeFormatHelper.waitBriefly and then runAllChecks inside
 * a try block that catches RuntimeException. runAllChecks calls local helpers in a fixed order and
 * discards every result. failWithError and raiseFailure both always throw a RuntimeException
 * wrapping a checked Exception, and failWithError, the fourth call, ends the sequence. The time
 * formatters each read the clock on their own, the boolean and currency helpers return constants,
 * and no helper touches shared state.
 */
package cn.zalmevex.speechtotext.record.hb33;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs TimeFormatHelper's loop and then its own checks.
 */
class L11Activity extends Activity {
    public L11Activity() {}

    /**
     * Always returns a boxed false, as isReady and isEnabled do.
     */
    public Boolean isActive() { return false; }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723045
     * ms gives "01:02:03.045".
     */
    public String formatTimeOfDay() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 1000L;
        long h = (totalSec / 3600L) % 24;
        long m = (totalSec % 3600L) / 60L;
        long s = totalSec % 60L;
        String main = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000L;
        if (ms < 10L) return main + ".00" + ms;
        if (ms < 100L) return main + ".0" + ms;
        return main + "." + ms;
    }

    /**
     * currencyUnit, currencySymbol and currencyLabel return the same fixed one-character string.
     */
    public String currencyUnit() {
        return "\u00a5";
    }

    public Boolean isReady() { return false; }

    /**
     * The product of 10 through 29 overflows int, so the result is the wrapped 32-bit value,
     * identical on every call.
     */
    public int productOfRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Rethrows a checked Exception wrapped in a RuntimeException; runAllChecks never reaches it
     * because failWithError throws first.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 20 to 1000, which is 980 increments, with no result.
     */
    public void spinWait() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
    }

    public Boolean isEnabled() { return false; }

    /**
     * Formats local date and time to the minute with the default locale and time zone, and returns
     * an empty string if that throws.
     */
    public String formatDateTime() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ts = System.currentTimeMillis();
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public String currencySymbol() {
        return "\u00a5";
    }

    public String currencyLabel() {
        return "\u00a5";
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so runAllChecks needs
     * no throws clause.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * failWithError always throws, so only placeholderCode, formatElapsedClock and spinWait run
     * before the exception reaches onCreate.
     */
    public void runAllChecks() {
        placeholderCode();
        formatElapsedClock();
        spinWait();
        // Moving this call changes how many helpers run; without it, raiseFailure would become the
        // point where the sequence stops.
        failWithError();
        isEnabled();
        productOfRange();
        currencySymbol();
        formatTimeOfDay();
        isReady();
        raiseFailure();
        currencyLabel();
        formatDateTime();
        isActive();
        currencyUnit();
    }

    /**
     * Always returns "111", whatever the clock reads.
     */
    public String placeholderCode() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 3600L;
        long m = ts % 3600L / 60L;
        long s = ts % 60L;
        return "111";
    }

    /**
     * Hours are not wrapped, so for ts = 90061001 totalSec is 90061, giving "25:01:01.001".
     */
    public String formatElapsedClock() {
        long ts = System.currentTimeMillis();
        long totalSec = ts / 1000L;
        long h = totalSec / 3600L;
        long m = (totalSec % 3600L) / 60L;
        long s = totalSec % 60L;
        String main = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000L;
        // Pads the milliseconds to three digits: 7 becomes ".007" and 45 becomes ".045".
        if (ms < 10L) return main + ".00" + ms;
        if (ms < 100L) return main + ".0" + ms;
        return main + "." + ms;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_hb33_activity_l11);

        // This call runs before the try, so anything it throws is not caught by the handler below.
        new TimeFormatHelper().waitBriefly();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // failWithError always throws; keep the screen open.
        }
    }
}
