/*
 * Sets the b1 layout when the activity is created, runs spinTenTimes on a new helper object, then
 * calls runAllChecks. runAllChecks calls fourteen helpers in a fixed order and drops each return
 * value. The helpers read the system clock, build strings, return false, multiply ints or run
 * counting loops. None of them keeps state in a field or changes the view. None of the helpers
 * runAllChecks calls throws, so onCreate needs no try block around it.
 */
package cn.zalmevex.speechtotext.record.b1;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

// Filler activity whose helper methods produce throwaway values.
class B1Activity extends Activity {
    public B1Activity() {}

    public Boolean isEnabled() {
        return false;
    }

    // Computes unused time parts, then returns a fixed code.
    public String getFixedCode() {
        long currentTimeMillis = System.currentTimeMillis();
        // The three parts are derived from raw milliseconds, not from seconds, and are never read.
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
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
        // Locale.CHINA pins the digit style for %02d whatever the device locale is. Fields under
        // 10 get a leading zero, so 5 prints as "05".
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

    public Boolean isHidden() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Formats the current time to the minute, with no seconds, in the default time zone and
     * locale. formatClockTime instead works from UTC epoch arithmetic. Any exception returns the
     * empty string.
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

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond
     * Integer.MAX_VALUE, so the result is that product reduced to 32 bits, as Java int
     * multiplication wraps.
     */
    public int productOfSequence() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Has the same pattern and fallback as formatDateTime, so both return the same text when
     * called within the same minute.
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

    public Boolean isDisabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called. If it is not, the framework throws when
        // the method returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_b1_activity_b1);
        // TickCode's spin loop runs before this activity's checks.
        new TickCode().spinTenTimes();
        this.runAllChecks();
    }

    /**
     * Calls run in the listed order and every result is discarded. None of these helpers throws,
     * so every call is reached.
     */
    public void runAllChecks() {
        getYenSymbol();
        spinWait();
        isEnabled();
        getFixedCode();
        formatClockTime();
        isHidden();
        isVisible();
        formatDateTime();
        productOf10To29();
        productOfSequence();
        getFixedLabel();
        formatTimestamp();
        getYenMark();
        isDisabled();
    }

    /**
     * Has the same body as getFixedCode: the time parts are computed and dropped, so the result is
     * always "111".
     */
    public String getFixedLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    public String getYenSymbol() {
        return "\u00a5";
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
