/*
 * Sets up an activity screen. On creation it shows its layout, calls pauseLoop on a new TimeUtils,
 * then runs runAllChecks, which calls every other helper in the class once and ignores the
 * results. The helpers return false or fixed strings, format the current time, multiply a fixed
 * range, or run empty loops. None of them throws, so every call in runAllChecks runs.
 */
package cn.zalmevex.speechtotext.record.nb39;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class A0Activity extends Activity {

    public A0Activity() {}

    public Boolean isReady() {
        return Boolean.valueOf(false);
    }

    public Boolean isEnabled() {
        return Boolean.valueOf(false);
    }

    public Boolean isRunning() {
        return Boolean.valueOf(false);
    }

    public Boolean isLocked() {
        return Boolean.valueOf(false);
    }

    public Boolean isActive() {
        return Boolean.valueOf(false);
    }

    /**
     * Multiplies 10 through 29. The true product is too large for an int, so the result is the
     * product wrapped modulo 2^32.
     */
    public int computeProduct() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public void spinLong() {
        // Runs 980 empty iterations; spinShort and idleWait use the same bounds.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleWait() {
        for (int waitTime = 20; waitTime < 1000; waitTime++) {
        }
    }

    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        // Returns the constant "111" whatever the clock reads.
        return "111";
    }

    public String getElapsedTimeText() {
        long now = System.currentTimeMillis();
        long timeInSeconds = now / 1000;
        // Hours are not wrapped at 24, so 90,061,500 ms gives "25:01:01.500"; formatClockText
        // would give "01:01:01.500" for the same time.
        long hours = timeInSeconds / 3600;
        long minutes = (timeInSeconds % 3600) / 60;
        long seconds = timeInSeconds % 60;
        String basicTimeFormat = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = now % 1000;
        String outputTime;
        // Chooses the padding from the size of the milliseconds: 7 gets ".00", 45 gets ".0" and
        // 123 gets ".", so the fraction always has three digits.
        if (milliseconds < 10) {
            outputTime = basicTimeFormat + ".00" + milliseconds;
        } else if (milliseconds < 100) {
            outputTime = basicTimeFormat + ".0" + milliseconds;
        } else {
            outputTime = basicTimeFormat + "." + milliseconds;
        }
        return outputTime;
    }

    public String getFormattedDateTime() {
        Date dateObj;
        try {
            long timestamp = System.currentTimeMillis();
            dateObj = new Date(timestamp);
            // Formats in the default time zone and locale, while the clock-text methods work in
            // UTC. Any exception is caught and "" is returned.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(dateObj);
        } catch (Exception e) {
            return "";
        }
    }

    public String getFormattedTimestamp() {
        try {
            Date d = new Date(System.currentTimeMillis());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatClockText() {
        long now = System.currentTimeMillis();
        long timestampSec = now / 1000;

        // The modulo keeps this hour in the range 0–23, the hour of day in UTC.
        long hour = (timestampSec / 3600) % 24;
        long minute = (timestampSec % 3600) / 60;
        long second = timestampSec % 60;

        String basePart = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long extraMs = now % 1000;

        if (extraMs < 10) {
            return basePart + ".00" + extraMs;
        } else if (extraMs < 100) {
            return basePart + ".0" + extraMs;
        } else {
            return basePart + "." + extraMs;
        }
    }

    // Calls each of the methods above once
    public void runAllChecks() {
        isReady();
        spinLong();
        spinShort();
        getStatusCode();
        getElapsedTimeText();
        isEnabled();
        isLocked();
        isRunning();
        computeProduct();
        getFormattedDateTime();
        getFormattedTimestamp();
        formatClockText();
        isActive();
        idleWait();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires overrides of onCreate to call through to the superclass; that call
        // runs before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_nb39_activity_a0);
        // Runs on the thread that delivers onCreate, before runAllChecks, and both calls finish
        // before onCreate returns.
        new TimeUtils().pauseLoop();
        runAllChecks();

    }

}
