/*
 * Inflates its layout in onCreate, calls spinWait on a new helper, then runs a fixed series of
 * steps whose results are thrown away. The steps either read the system clock, producing a UTC
 * time of day with milliseconds or a default-zone date to the minute, or return constants such as
 * false flags, the ¥ sign, the code "111" and an int product. Nothing is stored, so the steps do
 * not affect one another.
 */
package cn.zalmevex.speechtotext.record.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {
    /**
     * Public and argument-free so the Android framework can create the activity.
     */
    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_j9_activity_b1);
        // The helper's spin loop runs first, then this activity's own steps.
        new ValueHelper().spinWait();
        // Runs only after the helper call returns, still inside onCreate.
        runAllSteps();
    }

    /**
     * Fourteen calls in a set order, every result ignored; none throws, so each runs whenever the
     * activity is created.
     */
    public void runAllSteps() {
        productOfRange();
        getCode();
        getCurrencySymbol();
        getEnabledFlag();
        getCurrencySymbolTwo();
        formatClockWithMillis();
        getVisibleFlag();
        formatClockWithMillisTwo();
        getLockedFlag();
        idleSpin();
        getActiveFlag();
        getHiddenFlag();
        formatDateMinute();
        formatDateMinuteTwo();
    }

    public String formatDateMinuteTwo() {
        try {
            long millis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean getHiddenFlag() {
        return false;
    }

    public Boolean getActiveFlag() {
        return false;
    }

    public void idleSpin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Hours are reduced modulo 24: 86,400,123 ms is exactly one day plus 123 ms, so the text is
     * "00:00:00.123".
     */
    public String formatClockWithMillisTwo() {
        long millis = System.currentTimeMillis();
        long secs = millis / 1000;
        long hours = (secs / 3600) % 24;
        long minutes = (secs % 3600) / 60;
        long seconds = secs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long sub = millis % 1000;
        if (sub < 10) {
            // Remainders below 10 get two leading zeros, so 5 ms prints as ".005".
            result += ".00" + sub;
        } else if (sub < 100) {
            result += ".0" + sub;
        } else {
            result += "." + sub;
        }
        return result;
    }

    public Boolean getVisibleFlag() {
        return false;
    }

    public Boolean getLockedFlag() {
        return false;
    }

    public Boolean getEnabledFlag() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencySymbolTwo() {
        return "¥";
    }

    public String formatDateMinute() {
        try {
            long millis = System.currentTimeMillis();
            // Formats in the default time zone; any exception is swallowed and an empty string
            // returned.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(millis));
        } catch (Exception e) {
            return "";
        }
    }

    public String formatClockWithMillis() {
        long millis = System.currentTimeMillis();
        long secs = millis / 1000;
        long hours = (secs / 3600) % 24;
        long minutes = (secs % 3600) / 60;
        long seconds = secs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long sub = millis % 1000;
        if (sub < 10) {
            result += ".00" + sub;
        } else if (sub < 100) {
            result += ".0" + sub;
        } else {
            result += "." + sub;
        }
        return result;
    }

    /**
     * The product of 10 through 29 overflows int and wraps, giving the same fixed value each time.
     */
    public int productOfRange() {
        int prod = 1;
        for (int i = 10; i < 30; i++) {
            prod *= i;
        }
        return prod;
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
