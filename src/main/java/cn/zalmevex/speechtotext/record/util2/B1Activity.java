/*
 * An Android activity whose onCreate sets its layout, calls pauseBriefly on a new StubHelper and
 * then runs runAllChecks, catching the RuntimeException it produces. runAllChecks calls members in
 * a fixed order and ignores their results. throwFailure, the fourth call, always throws, so only
 * isDisabled, getCurrencySymbol and isPaused run before it. The remaining members return false,
 * "111", the yen sign, an int product or a clock string.
 */
package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {
    public B1Activity() {}

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public void throwFailure() {
        try {
            // Always thrown, then rethrown unchecked below, so every call ends with a
            // RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusCode() {
        // Every call returns "111"; the clock value has no effect on it.
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds pad to
     * three digits, so 7 becomes ".007".
     */
    public String formatClockTimeMillis() {
        final long currentMs = System.currentTimeMillis();

        // Whole seconds since the epoch: 90,061,001 ms gives 90061 s, which splits into hour 1 (25
        // wrapped at 24), minute 1 and second 1.
        final long totalSeconds = currentMs / 1000;
        final long hour = (totalSeconds / 3600) % 24;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        final String dateStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);

        final long millisecond = currentMs % 1000;
        if (millisecond < 10) {
            return dateStr + ".00" + millisecond;
        }else if (millisecond < 100) {
            return dateStr + ".0" + millisecond;
        } else {
            return dateStr + "." + millisecond;
        }

    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public void runAllChecks() {
        isDisabled();
        getCurrencySymbol();
        isPaused();
        throwFailure();
        // Never reached: throwFailure above always throws, so this and every later call in the
        // method are skipped.
        getStatusCode();
        computeProductRange();
        formatClockTimeMillis();
        isActive();
        isReady();
        isMuted();
        formatDateTimeOrEmpty();
        isLocked();
        computeRangeProduct();
        computeProductTwo();
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Clock value is formatted in the default time zone; "" is returned on any
     * exception.
     */
    public String formatDateTimeOrEmpty() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new SimpleDateFormat is created per call, so no formatter instance is shared
            // between calls.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called before anything else in this method.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_b1);
        // Runs before the checks, so it happens even though runAllChecks throws.
        new StubHelper().pauseBriefly();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeProductRange() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps rather than throwing.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
