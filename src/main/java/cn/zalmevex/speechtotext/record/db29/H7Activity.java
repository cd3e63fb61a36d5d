/*
 * Android activity whose onCreate sets one layout, calls warmUp on a new ErrorThrower and then
 * runs runAllSteps, a chain of fourteen calls whose results are all dropped. Four methods build
 * the same UTC "HH:mm:ss.SSS" clock string from System.currentTimeMillis, and two format the local
 * date to the minute. The rest return constants, wrapped int products or nothing. The class keeps
 * no fields, so the helpers only read the system clock and share nothing.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen that shows its layout, runs ErrorThrower.warmUp and then runs every helper in runAllSteps
 * once, at creation.
 */
class H7Activity extends Activity {
    public H7Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_h7);
        // Any exception from warmUp or from the steps below propagates out of onCreate, since
        // nothing here catches it.
        ErrorThrower runner = new ErrorThrower();
        runner.warmUp();
        runAllSteps();
    }

    public int computeRangeProduct() {
        // Starts at 1 so the first multiply yields 10; the int product wraps once it multiplies by
        // 18, as 980179200 times 18 exceeds Integer.MAX_VALUE.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void spinIdle() {
        // The loop body is empty; it only counts i from 20 to 999.
        for (int i = 20; i < 1000; i++) { }
    }

    public String getDummyText() {
        // Returns "111" regardless of the time values computed here.
        long current=System.currentTimeMillis();
        long hour=current/3600;
        long second=current%3600;
        long minute=second/60;
        second=second%60;
        return "111";
    }

    public Boolean getDefaultFlag() {
        return false;
    }

    /**
     * Builds "H:MM:SS.mmm" from epoch seconds and milliseconds. Hours are a total since the epoch,
     * not an hour of day; for example 90061001 ms gives "01:01:01.001".
     */
    public String getFormattedClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis / 1000;
        // % 24 keeps hours in 0 to 23: 86400000 ms is 86400 s, 24 whole hours, reported as 00.
        long hours = (timestamp / 3600) % 24;
        // Minutes come from the seconds left within the current hour, seconds from those left
        // within the current minute.
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        // Locale.CHINA keeps the digit shapes fixed regardless of the device locale, with hours
        // wrapped at 24 (UTC hour of day).
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        // Three-way padding gives the millisecond field a fixed width of three: 5 gives ".005", 50
        // gives ".050", 500 gives ".500".
        if (remainingMillis < 10) {
            formattedTime += ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            formattedTime += ".0" + remainingMillis;
        } else {
            formattedTime += "." + remainingMillis;
        }

        return formattedTime;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * Same wrapped product as computeRangeProduct.
     */
    public int computeSpanProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same computation as getFormattedClock: 3723045 ms produces "01:02:03.045".
     */
    public String getFormattedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        if (remainingMillis < 10) {
            formattedTime += ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            formattedTime += ".0" + remainingMillis;
        } else {
            formattedTime += "." + remainingMillis;
        }

        return formattedTime;
    }

    /**
     * Same wrapped product as computeRangeProduct.
     */
    public int computeSeriesProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Formats the millisecond time with pattern "yyyy-MM-dd HH:mm", using the
     * default time zone; any exception produces "".
     */
    public String getCurrentDateString() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) takes the autoboxed Long as epoch milliseconds.
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Duplicate of getCurrentDateString; on exception it returns the empty string rather than
     * throwing.
     */
    public String getFormattedDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Another copy of the UTC clock-string code; at 59999 ms it returns "00:00:59.999".
     */
    public String getClockString() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        if (remainingMillis < 10) {
            formattedTime += ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            formattedTime += ".0" + remainingMillis;
        } else {
            formattedTime += "." + remainingMillis;
        }

        return formattedTime;
    }

    /**
     * No step depends on another's result and none throws, so every call runs; each reads the
     * clock separately, so the times can differ slightly between steps.
     */
    public void runAllSteps() {
        computeRangeProduct();
        getCurrencySymbol();
        getCurrencyLabel();
        getFormattedTime();
        getDummyText();
        getFormattedDate();
        getDefaultFlag();
        getCurrentDateString();
        getTimestampString();
        computeSeriesProduct();
        getFormattedClock();
        spinIdle();
        getClockString();
        computeSpanProduct();
    }

    /**
     * Also builds the UTC "HH:mm:ss.SSS" string; a remainder of exactly 100 ms takes the else
     * branch and appends ".100".
     */
    public String getTimestampString() {
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis / 1000;
        long hours = (timestamp / 3600) % 24;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        if (remainingMillis < 10) {
            formattedTime += ".00" + remainingMillis;
        } else if (remainingMillis < 100) {
            formattedTime += ".0" + remainingMillis;
        } else {
            formattedTime += "." + remainingMillis;
        }

        return formattedTime;
    }
}
