/*
 * Inflates its layout, calls shortSpin on a fresh ElapsedTimeHelper, then runs runAllSteps. That
 * chain of constant getters, empty loops and time formatters is cut short when throwFailure throws
 * a RuntimeException, which onCreate catches so the activity stays open. The steps share no state
 * and their return values are ignored.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_c2);
        ElapsedTimeHelper helper = new ElapsedTimeHelper();
        helper.shortSpin();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException so it reaches
     * onCreate without a throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops 980 times with an empty body; waitIdle is identical.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Always "111"; the clock-derived values are not part of the result.
     */
    public String getFixedCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long rem = ts % 3600;
        long m = rem / 60;
        long s = rem % 60;
        return "111";
    }

    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 as int; the result is the true product wrapped to 32 bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Uses the default time zone and the pattern year-month-day, 24-hour hour and minute. An
     * exception yields an empty string.
     */
    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbol2() {
        return "¥";
    }

    /**
     * Behaves like throwFailure, but runAllSteps never reaches it because throwFailure throws
     * first.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded to three digits. Example: ts = 3723045 gives "01:02:03.045".
     */
    public String formatClockTime() {
        long ts = System.currentTimeMillis();
        long seconds = ts / 1000;
        long h = (seconds / 3600) % 24;
        long rem = seconds % 3600;
        long m = rem / 60;
        long s = rem % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = ts % 1000;
        // Pads the milliseconds to three digits, for example ms = 7 gives ".007".
        if (ms < 10) {
            base += ".00" + ms;
        } else if (ms < 100) {
            base += ".0" + ms;
        } else {
            base += "." + ms;
        }
        return base;
    }

    public Boolean isSelected() {
        return false;
    }

    /**
     * Only isReady, isBusy and getSymbol run before throwFailure throws. Every later step,
     * including throwError and formatClockTime, is skipped, and the exception reaches onCreate.
     */
    public void runAllSteps() {
        isReady();
        isBusy();
        getSymbol();
        throwFailure();
        spinIdle();
        getFixedCode();
        waitIdle();
        computeProduct();
        formatDateTime();
        getCurrencySymbol2();
        throwError();
        isLocked();
        formatClockTime();
        isSelected();
    }
}
