/*
 * Builds a screen that, when created, inflates its layout, runs a warm-up on a new helper and then
 * calls a fixed sequence of small methods through runAll. Those methods read the clock and format
 * it, return constants, spin empty loops, multiply a range of ints, or throw. The activity has no
 * fields, so each call stands alone, and runAll ignores every return value. The sequence stops at
 * throwError, and onCreate catches the RuntimeException it throws.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class H7Activity extends Activity {
    /**
     * Always returns "111", whatever time the clock reads.
     */
    public String getFixedCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long seconds = currentTime % 3600;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * A new SimpleDateFormat is created on each call, so calls share no formatter state. It uses
     * the default time zone and locale, and any exception returns "" instead of propagating.
     */
    public String formatDate() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTime() {
        long timestamp = System.currentTimeMillis();
        // Worked example: 1,000,000,123 ms is 1,000,000 s. That gives hour 277 % 24 = 13, minute
        // 2,800 / 60 = 46, second 40 and 123 ms, so the result is "13:46:40.123".
        long chunks = timestamp / 1000L;
        long hours = (chunks / 3600L) % 24;
        long minutes = chunks % 3600L / 60L;
        long secs = chunks % 60L;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long drops = timestamp % 1000L;
        // Pads the milliseconds to three digits, so 7 becomes ".007" and 45 becomes ".045".
        if (drops < 10) {
            part += ".00" + drops;
        } else if (drops < 100) {
            part += ".0" + drops;
        } else {
            part += "." + drops;
        }

        return part;
    }

    public String getTimeString() {
        long timestamp = System.currentTimeMillis();
        long chunks = timestamp / 1000L;
        long hours = (chunks / 3600L) % 24;
        long minutes = chunks % 3600L / 60L;
        long secs = chunks % 60L;
        String part = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long drops = timestamp % 1000L;
        if (drops < 10) {
            part += ".00" + drops;
        } else if (drops < 100) {
            part += ".0" + drops;
        } else {
            part += "." + drops;
        }

        return part;
    }

    /**
     * Wraps a checked Exception in a RuntimeException, so callers need no throws clause. Every
     * call throws.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pause() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void delayShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void delayLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is far beyond int range, so the
     * result wraps around.
     */
    public int product() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int factorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public int multiplyRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_h7);
        new TimestampFormatter().warmUp();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * throwError is the tenth call, so formatTime, isReady, delayLong and getCurrencySymbol never
     * run. Moving it changes which calls execute.
     */
    public void runAll() {
        getFixedCode();
        pause();
        factorial();
        product();
        formatDate();
        isActive();
        getTimeString();
        delayShort();
        multiplyRange();
        throwError();
        formatTime();
        isReady();
        delayLong();
        getCurrencySymbol();
    }
}
