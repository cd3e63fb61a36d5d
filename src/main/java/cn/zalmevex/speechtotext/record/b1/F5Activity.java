/*
 * Sets the f5 layout, runs spinTenTimes on a new helper object, then calls runAllChecks inside a
 * try that swallows RuntimeException. runAllChecks makes fourteen calls in order and discards
 * their results. The thirteenth call, alwaysFail, always throws, so formatUptime is never reached
 * and control passes to the catch in onCreate. The helpers keep no fields and return current-time
 * strings, false or int products, or run a counting loop.
 */
package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

// Filler activity whose helper methods produce throwaway values.
class F5Activity extends Activity {
    public F5Activity() {}

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Formats the current time to the minute in the default time zone and locale. Any exception
     * returns the empty string.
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

    public Boolean isHidden() {
        return false;
    }

    /**
     * Has the same pattern and fallback as formatDateTime, so the two return the same text within
     * the same minute.
     */
    public String formatTimestamp() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTimeMillis);
        } catch (Exception ex) {
            return "";
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isDisabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_f5);
        // DateTimeLabels runs its spin loop first, then this activity's checks.
        new DateTimeLabels().spinTenTimes();
        // Only this catch keeps alwaysFail's RuntimeException from propagating out of onCreate.
        try {
            this.runAllChecks();
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * The first twelve calls finish. alwaysFail, the thirteenth, throws, so formatUptime is
     * skipped and nothing here catches the exception.
     */
    public void runAllChecks() {
        spinWait();
        isEnabled();
        formatDateTime();
        productOf10To29();
        isHidden();
        formatTimestamp();
        isVisible();
        productOfSequence();
        isDisabled();
        formatClockTime();
        formatElapsedTime();
        isActive();
        alwaysFail();
        formatUptime();
    }

    /**
     * Example: 3725042 ms gives "01:02:05.042". Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatClockTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000L;
        // The % 24 keeps the hour in 0..23. For example, 90000 s gives 25 hours before the modulo
        // and 1 after it.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Locale.CHINA pins the digit style for %02d whatever the device locale is.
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

    /**
     * Works like formatClockTime except that the hours are not wrapped. For 90000042 ms it returns
     * "25:00:00.042", where formatClockTime returns "01:00:00.042".
     */
    public String formatElapsedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000L;
        // %02d only sets a minimum width, so hour counts of three or more digits print in full.
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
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

    public Boolean isActive() {
        return false;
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
     * Same output as formatClockTime, except that hours here are not wrapped at 24, e.g.
     * "01:02:05.042" for 3725042 ms.
     */
    public String formatUptime() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000L;
        // This body matches formatElapsedTime line for line, so both give the same text for the
        // same millisecond.
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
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

    public void spinWait() {
        int count = 0;
        while (count < 980) {
            count++;
        }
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
}
