/*
 * Sets up a screen from a fixed layout and, while it is created, runs a fixed sequence of small
 * methods whose results are discarded: clock-based text, constant flags and symbols, an int
 * product and an empty loop. onCreate inflates the layout, calls spinWait on a new helper, then
 * runAllSteps. With no fields, the methods share no state.
 */
package cn.zalmevex.speechtotext.record.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class A0Activity extends Activity {
    /**
     * Android instantiates activities through a public no-argument constructor, so this one has to
     * remain even though it does nothing.
     */
    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_j9_activity_a0);
        // The helper's spin loop runs before this activity's own sequence.
        new TimeFormatter().spinWait();
        // Runs synchronously on the main thread inside onCreate, so its work comes before the
        // screen is first drawn.
        runAllSteps();
    }

    /**
     * Calls each step once in this order and ignores every result; none of them throws, so the
     * sequence always completes.
     */
    public void runAllSteps() {
        formatClockWithMillis();
        productOfRange();
        formatDateMinute();
        productOfRangeTwo();
        getEnabledFlag();
        formatDateMinuteTwo();
        productOfRangeThree();
        formatDateMinuteThree();
        getCurrencySymbol();
        idleSpin();
        formatDateMinuteFour();
        getLockedFlag();
        formatDateMinuteFive();
        getCode();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the product exceeds Integer.MAX_VALUE and wraps,
     * so the same low 32 bits come back on every call.
     */
    public int productOfRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int productOfRangeTwo() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public int productOfRangeThree() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Counts from 20 to 999, 980 passes with an empty body, and changes no state.
     */
    public void idleSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatDateMinuteFive() {
        try {
            long millis = System.currentTimeMillis();
            // Uses the device's default time zone and locale; with UTC as the default, 0 ms would
            // format as "1970-01-01 00:00".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean getLockedFlag() {
        return false;
    }

    public String formatDateMinuteFour() {
        try {
            long millis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateMinute() {
        try {
            long millis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateMinuteTwo() {
        try {
            long millis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateMinuteThree() {
        try {
            long millis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean getEnabledFlag() {
        return false;
    }

    /**
     * Example: 3723045 ms gives "01:02:03.045", with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockWithMillis() {
        long millis = System.currentTimeMillis();
        long secs = millis / 1000;
        long hours = (secs / 3600) % 24;
        long minutes = (secs % 3600) / 60;
        long seconds = secs % 60;
        // Locale.CHINA fixes the digit characters so zero padding looks the same whatever the
        // device locale.
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long sub = millis % 1000;
        // Pads the millisecond remainder to three digits: 7 becomes ".007", 123 stays ".123".
        if (sub < 10) {
            result += ".00" + sub;
        } else if (sub < 100) {
            result += ".0" + sub;
        } else {
            result += "." + sub;
        }
        return result;
    }

    public String getCode() {
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long rest = millis % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        return "111";
    }
}
