/*
 * Sets the e4 layout, runs spinTenTimes on a new helper object, then calls runAllChecks with no
 * surrounding try. runAllChecks catches the exception from its only throwing call, triggerFailure,
 * so all fourteen of its calls are reached and onCreate completes. The helpers keep no fields.
 * They return current-time strings in two styles, fixed literals or false, or run a counting loop.
 * One style is SimpleDateFormat in the default time zone; the other is hand-built UTC epoch
 * arithmetic.
 */
package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

// Filler activity whose helper methods produce throwaway values.
public class E4Activity extends Activity {
    public E4Activity() {}

    /**
     * Formats the current time to the minute, with no seconds, in the default time zone and
     * locale. Any exception returns the empty string.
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
        // Locale.CHINA pins the digit style for %02d, so single-digit fields print as "05" and the
        // like on any device.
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
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Has the same pattern and fallback as formatDateTime, so both return the same text within the
     * same minute.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_e4);
        // TimeLabels is used as a plain object. Its spin loop runs before this activity's checks.
        new TimeLabels().spinTenTimes();
        // No try is needed here because runAllChecks already contains triggerFailure's exception.
        this.runAllChecks();
    }

    /**
     * triggerFailure throws at the third step; the exception is caught, so the calls from
     * getFixedCode onward still run.
     */
    public void runAllChecks() {
        formatDateTime();
        formatClockTime();
        // Catching RuntimeException covers the wrapped exception that triggerFailure throws.
        // Without this try, the eleven calls after it would be skipped and the exception would
        // leave onCreate.
        try {
            triggerFailure();
        } catch (RuntimeException ignored) {
        }
        getFixedCode();
        spinWait();
        isEnabled();
        getYenSymbol();
        isHidden();
        formatTimestamp();
        formatDateLabel();
        isVisible();
        formatElapsedTime();
        isDisabled();
        formatCurrentDate();
    }

    /**
     * This is a third copy of formatDateTime. formatDateTime, formatTimestamp, formatDateLabel and
     * formatCurrentDate all return the same text when called within the same minute.
     */
    public String formatDateLabel() {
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

    /**
     * Same computation as formatClockTime, e.g. 3725042 ms gives "01:02:05.042", except that hours
     * here are not wrapped at 24.
     */
    public String formatElapsedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000L;
        // Without % 24 this field counts every hour since the epoch. 90000 s gives 25, so the
        // output starts with "25:" where formatClockTime gives "01:".
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // %02d only sets a minimum width, so an hour count with more than two digits prints in
        // full.
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTimeMillis % 1000L;
        String fractionalSeconds;
        // Pads the milliseconds the same way as formatClockTime: 7 gives ".007".
        if (milliseconds < 10) {
            fractionalSeconds = ".00" + milliseconds;
        } else if (milliseconds < 100) {
            fractionalSeconds = ".0" + milliseconds;
        } else {
            fractionalSeconds = "." + milliseconds;
        }
        return baseTime + fractionalSeconds;
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * This is the fourth copy of the minute-precision formatter. Any exception returns the empty
     * string.
     */
    public String formatCurrentDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(currentTimeMillis);
        } catch (Exception ex) {
            return "";
        }
    }

    public String getYenSymbol() {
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
}
