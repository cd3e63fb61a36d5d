/*
 * Inflates its layout, calls spinTenTimes on a fresh ClockFormatter-like ClockTaskF, then runs
 * runAllSteps. Only formatClockTime runs before throwFailure throws a RuntimeException, which
 * onCreate catches so the screen stays open. The remaining methods compute a wrapped int product,
 * return "111", "¥" or false, or spin empty loops. Several of them are exact duplicates.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class F5Activity extends Activity {

    public F5Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first in onCreate on Android.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_f5);
        ClockTaskF formatter = new ClockTaskF();
        formatter.spinTenTimes();
        try {
            runAllSteps();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: ts = 3723045
     * gives "01:02:03.045", with milliseconds padded to three digits.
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

    /**
     * Wraps a checked Exception with the message "Failed" in a RuntimeException, so it can reach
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
     * Returns "111" regardless of the clock; getStatusCode is identical.
     */
    public String getFixedCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long rem = ts % 3600;
        long m = rem / 60;
        long s = rem % 60;
        return "111";
    }

    /**
     * Multiplies 10 through 29 in int; the product overflows, so the return value is the true
     * product wrapped to 32 bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getSymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Same loop and same result as computeProduct.
     */
    public int computeFactorial() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long rem = ts % 3600;
        long m = rem / 60;
        long s = rem % 60;
        return "111";
    }

    /**
     * 980 empty iterations; waitIdle is identical.
     */
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Same loop and same result as computeProduct.
     */
    public int computeScaledProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isSelected() {
        return false;
    }

    /**
     * formatClockTime runs, then throwFailure always throws, so every later step is skipped. The
     * exception reaches onCreate.
     */
    public void runAllSteps() {
        formatClockTime();
        throwFailure();
        getFixedCode();
        computeProduct();
        getSymbol();
        isReady();
        computeFactorial();
        computeScaledProduct();
        spinIdle();
        waitIdle();
        isActive();
        isLocked();
        getStatusCode();
        isSelected();
    }
}
