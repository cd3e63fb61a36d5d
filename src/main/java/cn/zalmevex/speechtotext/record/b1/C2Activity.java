/*
 * Sets the c2 layout, runs spinTenTimes on a new helper object, then calls runAllChecks inside a
 * try that catches RuntimeException. Five methods here throw a checked Exception and rethrow it
 * wrapped in a RuntimeException. The other methods read the clock, return fixed literals or false,
 * or multiply ints. alwaysFail is the second call in runAllChecks, so only getFixedCode finishes
 * before the exception unwinds to onCreate.
 */
package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

// Filler activity whose helper methods produce throwaway values.
class C2Activity extends Activity {
    public C2Activity() {}

    // Computes unused time parts, then returns a fixed code.
    public String getFixedCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    /**
     * Wraps the checked Exception so that callers get an unchecked RuntimeException. Its cause is
     * the original Exception with the message "Failed".
     */
    public void alwaysFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Works the same way as alwaysFail. In runAllChecks it comes right after alwaysFail, so it
     * would end the run if alwaysFail stopped throwing.
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The time parts come straight from milliseconds and are dropped, so the result is always
     * "111".
     */
    public String getFixedLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    /**
     * Another method that always throws. runAllChecks reaches it only if every earlier call
     * returns normally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Has the same body as getFixedLabel, so the result is always "111".
     */
    public String getFixedTag() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond
     * Integer.MAX_VALUE, so the result is that product reduced to 32 bits.
     */
    public int productOf10To29() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getYenSymbol() {
        return "\u00a5";
    }

    /**
     * For example, 3725042 ms formats as "01:02:05.042". Hours are wrapped at 24, so the first
     * field is the hour of day in UTC.
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000L;
        // The % 24 keeps the hour in 0..23. For example, 90000 s gives 25 hours before the modulo
        // and 1 after it.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Locale.CHINA pins the digit style for %02d, and single-digit fields get a leading zero.
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTimeMillis % 1000L;
        String fractionalSeconds;
        // Pads the milliseconds to three digits by hand: 7 gives ".007", 42 gives ".042" and 420
        // gives ".420".
        if (milliseconds < 10) {
            fractionalSeconds = ".00" + milliseconds;
        } else if (milliseconds < 100) {
            fractionalSeconds = ".0" + milliseconds;
        } else {
            fractionalSeconds = "." + milliseconds;
        }
        return baseTime + fractionalSeconds;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Always throws. In runAllChecks it comes just before formatDateTime, so that last call would
     * be skipped even if every earlier throwing call were removed.
     */
    public void throwOnStart() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_c2);
        // ClockReport's spin loop runs before this activity's own checks.
        new ClockReport().spinTenTimes();
        // This catch is what stops alwaysFail's RuntimeException from propagating out of onCreate.
        try {
            this.runAllChecks();
        } catch (RuntimeException ignored) {
            // The filler checks throw by design; launch continues without them.
        }
    }

    /**
     * Throws at the second call. getFixedCode is the only call that finishes, and the other twelve
     * are skipped. Nothing here catches, so the exception goes up to onCreate.
     */
    public void runAllChecks() {
        getFixedCode();
        alwaysFail();
        triggerFailure();
        getFixedLabel();
        raiseFailure();
        failFast();
        getFixedTag();
        productOf10To29();
        getYenSymbol();
        formatClockTime();
        isEnabled();
        isHidden();
        throwOnStart();
        formatDateTime();
    }
}
