/*
 * Sets its layout, runs a ClockFormatter's idleLoop, then calls runAll, which invokes each of the
 * other public methods once and ignores their results. No field is shared, and the clock methods
 * read System.currentTimeMillis independently, so two of them called back to back may see
 * different instants. The four date methods trap exceptions and return an empty string, so runAll
 * runs without a try block.
 */
package cn.zalmevex.speechtotext.record.r17;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

public class C2Activity extends Activity {

    public C2Activity() {}

    public Boolean isReady() {
        // Returns a boxed false on every call.
        return false;
    }

    public String getDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Produces minute-precision text using the device's default locale and time zone; an
            // empty string replaces any exception.
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeProduct() {
        int result = 1;
        // Multiplies the 20 integers from 10 to 29 in int arithmetic, which wraps on overflow, so
        // the result is the signed low 32 bits of that product. computeRangeProduct repeats the
        // same loop.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinDelay() {
        // The loop body is empty and runs 980 times (i from 20 to 999); it touches no state and
        // returns nothing. spinWait is identical.
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * padded to three digits: 9 becomes ".009", 99 becomes ".099".
     */
    public String getClockText() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Worked example: timestamp 7265080 gives totalSeconds 7265, hours 2, minutes 1, seconds 5
        // and ms 80, so the text is "02:01:05.080".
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

    public String getDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String getTimeString() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Same steps as getClockText, with a fixed locale so the digit output does not follow the
        // device setting.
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

    public String getDateStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Same pattern and empty-string fallback as getDateText, getDateTime and getDateLabel.
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getPlaceholderCode() {
        long t = System.currentTimeMillis();
        long hours = t / 3600;
        long mins = (t % 3600) / 60;
        long secs = t % 60;
        // Returns "111" however the clock reads; getPlaceholderText below does the same.
        return "111";
    }

    public String getPlaceholderText() {
        long t = System.currentTimeMillis();
        long hours = t / 3600;
        long mins = (t % 3600) / 60;
        long secs = t % 60;
        return "111";
    }

    public String getDateLabel() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_r17_activity_c2);
        ClockFormatter formatter = new ClockFormatter();
        // idleLoop completes before runAll starts, on the same thread.
        formatter.idleLoop();

        runAll();
    }

    public void runAll() {
        spinDelay();
        getDateText();
        computeProduct();
        isReady();
        getTimeString();
        spinWait();
        getCurrencySymbol();
        getClockText();
        getDateTime();
        computeRangeProduct();
        getPlaceholderText();
        getDateStamp();
        getDateLabel();
        getPlaceholderCode();
    }
}
