/*
 * Sets the g6 layout, runs spinTenTimes on a new helper object, then calls runAllChecks directly.
 * runAllChecks catches the RuntimeException from triggerFailure at its first step, so the thirteen
 * calls after it all run and nothing escapes onCreate. The helpers keep no fields. They return
 * clock-derived strings, fixed literals or false, or int products, or they run counting loops.
 */
package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

// Filler activity whose helper methods produce throwaway values.
class G6Activity extends Activity {
    public G6Activity() {}

    /**
     * Wraps a checked Exception in a RuntimeException, so every call throws an unchecked exception
     * whose cause has the message "Failed".
     */
    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    // Computes unused time parts, then returns a fixed code.
    public String getFixedCode() {
        // The time parts are derived from raw milliseconds, not from seconds.
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    /**
     * Formats the current time to the minute, with no seconds, in the default time zone and
     * locale. Any exception returns the empty string.
     */
    public String formatDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format(Object) accepts the autoboxed long as a Number and treats it as epoch
            // milliseconds.
            return sdf.format(currentTimeMillis);
        } catch (Exception ex) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Example: 3725042 ms gives "01:02:05.042". Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000L;
        // The modulo keeps the hour in 0..23. 90000 s is 25 hours before it and 1 after it.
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

    /**
     * triggerFailure runs first and throws; the exception is caught so the later calls still execute.
     */
    public void runAllChecks() {
        // Only RuntimeException is caught, which matches what triggerFailure throws. An Error
        // would still propagate out.
        try {
            triggerFailure();
        } catch (RuntimeException ignored) {
        }
        productOf10To29();
        getFixedCode();
        getYenSymbol();
        formatDateTime();
        productOfSequence();
        isEnabled();
        formatClockTime();
        getYenMark();
        isHidden();
        formatElapsedTime();
        spinWait();
        getYenUnit();
        waitBriefly();
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Same computation as formatClockTime: 3725042 ms gives "01:02:05.042", except that hours here
     * are not wrapped at 24.
     */
    public String formatElapsedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000L;
        // Without % 24 this field counts every hour since the epoch, so 90000 s prints "25:"
        // instead of "01:".
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // %02d only sets a minimum width, so large hour counts print all their digits.
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTimeMillis % 1000L;
        String fractionalSeconds;
        if (milliseconds < 10) {
            fractionalSeconds = ".00" + milliseconds;
        } else if (milliseconds < 100) {
            fractionalSeconds = ".0" + milliseconds;
        } else {
            fractionalSeconds = "." + milliseconds;
        }
        return baseTime + fractionalSeconds;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_g6);
        // ProductCalculator's spin loop runs before this activity's own checks.
        new ProductCalculator().spinTenTimes();
        // No try is needed because runAllChecks catches triggerFailure's exception itself.
        this.runAllChecks();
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
     * Runs the same loop as productOf10To29, so the two always return the same int.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getYenMark() {
        return "\u00a5";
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
     * Runs the same 980-step loop as spinWait and likewise returns nothing. runAllChecks calls it
     * last, right after spinWait.
     */
    public void waitBriefly() {
        int count = 0;
        while (count < 980) {
            count++;
        }
    }
}
