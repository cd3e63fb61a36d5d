/*
 * Sets its layout, runs a DateTimeSampler's idleLoop, then calls runAll inside a try that catches
 * RuntimeException. runAll calls each other public method once, and throwFailure, its twelfth
 * call, always throws. As a result getClockText and getCurrencyLabel are skipped and control goes
 * to onCreate's catch. The methods share no state; each returns a constant, reads the clock itself
 * or throws.
 */
package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

public class F5Activity extends Activity {

    public F5Activity() {}

    public String getPlaceholderText() {
        long t = System.currentTimeMillis();
        long hours = t / 3600;
        long mins = (t % 3600) / 60;
        long secs = t % 60;
        // Returns "111" regardless of the clock; getPlaceholderCode and getPlaceholderLabel do the
        // same.
        return "111";
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * padded to three digits: 8 becomes ".008", 80 becomes ".080".
     */
    public String getTimeString() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Example: timestamp 3600010 gives totalSeconds 3600, hours 1, minutes 0, seconds 0 and ms
        // 10, so the text is "01:00:00.010".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = timestamp % 1000;
        if (ms < 10) {
            timeStr += ".00" + ms;
        } else if (ms < 100) {
            timeStr += ".0" + ms;
        } else {
            timeStr += "." + ms;
        }
        return timeStr;
    }

    public String getPlaceholderCode() {
        long t = System.currentTimeMillis();
        long hours = t / 3600;
        long mins = (t % 3600) / 60;
        long secs = t % 60;
        return "111";
    }

    public String getCurrencyMark() {
        // Same one-character string as getCurrencySymbol, getCurrencyUnit and getCurrencyLabel.
        return "\u00a5";
    }

    public String getPlaceholderLabel() {
        long t = System.currentTimeMillis();
        long hours = t / 3600;
        long mins = (t % 3600) / 60;
        long secs = t % 60;
        return "111";
    }

    public Boolean isReady() {
        // Boxed false on every call, like isMuted and isSilent.
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public void runAll() {
        getPlaceholderText();
        getCurrencySymbol();
        getTimeString();
        getCurrencyUnit();
        getPlaceholderCode();
        getCurrencyMark();
        getPlaceholderLabel();
        isReady();
        isMuted();
        computeProduct();
        isSilent();
        // Only the calls above this one complete; the RuntimeException it throws leaves runAll at
        // once.
        throwFailure();
        getClockText();
        getCurrencyLabel();
    }

    public Boolean isSilent() {
        return false;
    }

    /**
     * Wraps a checked Exception with message "Failed" in a RuntimeException, so the method never
     * returns normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencyUnit() {
        return "\u00a5";
    }

    public String getCurrencyLabel() {
        return "\u00a5";
    }

    public String getClockText() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Same arithmetic as getTimeString, so both give identical text within one millisecond.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = timestamp % 1000;
        if (ms < 10) {
            timeStr += ".00" + ms;
        } else if (ms < 100) {
            timeStr += ".0" + ms;
        } else {
            timeStr += "." + ms;
        }
        return timeStr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_f5);
        DateTimeSampler sampler = new DateTimeSampler();
        // idleLoop finishes before runAll is entered.
        sampler.idleLoop();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public int computeProduct() {
        int result = 1;
        // Multiplies twenty int factors from 10 to 29; int multiplication wraps on overflow, so
        // the result is the product's signed low 32 bits.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
