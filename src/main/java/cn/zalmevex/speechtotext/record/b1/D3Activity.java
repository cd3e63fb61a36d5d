/*
 * Sets the d3 layout, runs spinTenTimes on a new helper object, then calls runAllChecks inside a
 * try that swallows RuntimeException. runAllChecks makes fourteen calls in order and discards
 * their results. The eighth call, alwaysFail, always throws, so the six calls after it never run.
 * The helpers keep no fields and return clock-derived strings, fixed literals, false or int
 * products.
 */
package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

// Filler activity whose helper methods produce throwaway values.
class D3Activity extends Activity {
    public D3Activity() {}

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    // Computes unused time parts, then returns a fixed code.
    public String getFixedCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so every call throws an unchecked exception
     * whose cause has the message "Failed".
     */
    public void alwaysFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Formats the current time to the minute in the default time zone and locale. Any exception
     * returns the empty string.
     */
    public String formatDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTimeMillis);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Splits epoch milliseconds into the UTC hour of day, minutes, seconds and a three-digit
     * fraction. For 90000042 ms, 90000 s gives 25 hours, 25 % 24 = 1, and the result is
     * "01:00:00.042".
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000L;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Locale.CHINA pins the digit style for %02d, so 5 prints as "05" on any device.
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTimeMillis % 1000L;
        String fractionalSeconds;
        // Pads the milliseconds by hand: 7 gives ".007", 42 gives ".042" and 420 gives ".420".
        if (milliseconds < 10) {
            fractionalSeconds = ".00" + milliseconds;
        } else if (milliseconds < 100) {
            fractionalSeconds = ".0" + milliseconds;
        } else {
            fractionalSeconds = "." + milliseconds;
        }
        return baseTime + fractionalSeconds;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * The time parts come from raw milliseconds and are dropped, so the result is always "111".
     */
    public String getFixedLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_d3);
        // ExceptionStub's spin loop runs first, then this activity's checks.
        new ExceptionStub().spinTenTimes();
        // Catches the RuntimeException that alwaysFail raises inside runAllChecks. Without this
        // try it would propagate out of onCreate.
        try {
            this.runAllChecks();
        } catch (RuntimeException ignored) {
        }
    }

    public String getYenSymbol() {
        return "\u00a5";
    }

    public String getYenMark() {
        return "\u00a5";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond
     * Integer.MAX_VALUE, so the result is that product reduced to 32 bits.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * The first seven calls finish. alwaysFail then throws, so formatDateTime through getYenUnit
     * are skipped and the exception goes straight to onCreate.
     */
    public void runAllChecks() {
        isEnabled();
        isHidden();
        getYenSymbol();
        getFixedCode();
        getYenMark();
        productOf10To29();
        productOfSequence();
        alwaysFail();
        formatDateTime();
        formatClockTime();
        spinWait();
        isVisible();
        getFixedLabel();
        getYenUnit();
    }

    /**
     * Counts to 980 and returns nothing. The loop has no effect other than the time it takes.
     */
    public void spinWait() {
        int count = 0;
        while (count < 980) {
            count++;
        }
    }

    public String getYenUnit() {
        return "\u00a5";
    }

    /**
     * Runs the same loop as productOfSequence, so the two always return the same int.
     */
    public int productOf10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
