/*
 * Sets the activity's layout, calls idleWait on a new TimeHelper, then runs runChecks inside a try
 * that catches RuntimeException. The helpers in runChecks format the current time, return constant
 * flags or a currency sign, spin empty loops, or multiply a counter. The class has no fields, so
 * its methods share no state. Only the call order in runChecks matters, because one of its calls
 * always throws.
 */
package cn.zalmevex.speechtotext.record.timeutil;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class A0Activity extends Activity {
    /**
     * Builds a new SimpleDateFormat on each call, so no formatter is shared between calls. It
     * formats now as year-month-day hour:minute in the default locale and time zone. A Long is
     * accepted because format takes any Number as epoch milliseconds. Any exception returns an
     * empty string.
     */
    public String formatTimeUtil() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception err) {
            return "";
        }
    }

    public Boolean hasPermission() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public String currentTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long remainder = currentTimeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * Wraps a checked exception in a RuntimeException so callers need no throws clause. It throws
     * on every call.
     */
    public void triggerTimeout() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isConnected() {
        return false;
    }

    /**
     * Order matters: triggerTimeout always throws, so onCreate catches a RuntimeException and
     * the calls after it never run.
     */
    public void runChecks() {
        formatTimeUtil();
        hasPermission();
        runDelay();
        isVisible();
        mulLoop();
        runLoop();
        currentTimestamp();
        triggerTimeout();
        isConnected();
        detectLock();
        formatDisplayTime();
        formatCurrencyValue();
        formatPriceValue();
        getCurrency();
    }

    public Boolean detectLock() {
        return false;
    }

    public String formatDisplayTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. For example,
        // 3,723,042 ms gives "01:02:03.042".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(currentTimeMillis / 1000 / 3600 % 24), Long.valueOf(((currentTimeMillis / 1000) % 3600) / 60), Long.valueOf(((currentTimeMillis / 1000) % 3600) % 60)) + (currentTimeMillis % 1000 < 10 ? ".00" + (currentTimeMillis % 1000) : (currentTimeMillis % 1000 >= 100 || currentTimeMillis % 1000 < 10) ? "." + (currentTimeMillis % 1000) : ".0" + (currentTimeMillis % 1000));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The framework throws SuperNotCalledException if an Activity's onCreate does not call
        // through to super.
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_q16_activity_a0);
        new TimeHelper().idleWait();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // runChecks always throws; the activity keeps running.
        }
    }

    /**
     * Runs 980 empty iterations, for i from 20 to 999, and has no other effect.
     */
    public void runDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Multiplies in int arithmetic, so the first steps give 10, 110 and 1320. The exact product of
     * 10 through 29 is far beyond int range, so the returned value is that product wrapped modulo
     * 2^32.
     */
    public int mulLoop() {
        int i = 1;
        for (int i2 = 10; i2 < 30; i2++) {
            i *= i2;
        }
        return i;
    }

    public void runLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String formatCurrencyValue() {
        return "¥";
    }

    public String formatPriceValue() {
        return "¥";
    }

    public String getCurrency() {
        return "¥";
    }
}
