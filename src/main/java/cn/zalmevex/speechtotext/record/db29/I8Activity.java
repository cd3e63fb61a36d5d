/*
 * Android activity that, on creation, sets its layout, calls warmUp on a new FlagProvider and then
 * runs runAllSteps, fourteen calls whose return values are ignored. The helpers share no fields
 * and fall into three kinds: four local "yyyy-MM-dd HH:mm" date formatters, four UTC
 * "HH:mm:ss.SSS" clock builders, and constant Boolean flags plus one wrapped int product. Since
 * none of the steps throws by itself, onCreate calls runAllSteps without a try.
 */
package cn.zalmevex.speechtotext.record.db29;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen that shows its layout, runs FlagProvider.warmUp and then runs every helper in runAllSteps
 * once, at creation.
 */
class I8Activity extends Activity {
    public I8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calls the superclass first, as Android requires of every onCreate override.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_db29_activity_i8);
        // warmUp completes before any step, and an exception from it leaves onCreate uncaught.
        FlagProvider task = new FlagProvider();
        task.warmUp();
        runAllSteps();
    }

    /**
     * Formats the current millisecond time as "yyyy-MM-dd HH:mm", in the
     * default time zone and locale; on any exception it returns "" instead of propagating.
     */
    public String getFormattedDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Built per call, the formatter is never shared between threads; SimpleDateFormat is
            // not synchronized.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getFormattedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Whole seconds since the epoch; the dropped milliseconds return below as remainingMillis.
        long timestamp = currentTimeMillis / 1000;
        // Example: 3723045 ms gives 3723 s, hours 1, minutes 2 and seconds 3, formatted
        // "01:02:03".
        long hours = (timestamp / 3600) % 24;
        long minutes = timestamp % 3600 / 60;
        long seconds = timestamp % 60;

        // Two-digit padding is a minimum only, with hours wrapped at 24 (UTC hour of day).
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long remainingMillis = currentTimeMillis % 1000;
        // Manual padding keeps three millisecond digits: 45 becomes ".045", so the full result is
        // "01:02:03.045".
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
     * Constant Boolean.FALSE, never null.
     */
    public Boolean getDefaultFlag() {
        return false;
    }

    /**
     * Same UTC clock arithmetic as getFormattedTime; at 86399999 ms it returns "23:59:59.999".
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

    /**
     * Third copy of the clock code; hours wrap, so 86400000 ms gives "00:00:00.000".
     */
    public String getFormattedClock() {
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

    public Boolean getFallbackFlag() {
        return false;
    }

    public Boolean getStubFlag() {
        return false;
    }

    /**
     * Date formatter copy; the HH pattern field runs 0 to 23 in the default time zone.
     */
    public String getCurrentDateString() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Fourth copy of the clock code; a remainder of 9 ms takes the first branch and appends
     * ".009".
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
     * Each step reads System.currentTimeMillis itself, so no two steps are guaranteed the same
     * instant.
     */
    public void runAllSteps() {
        getFormattedDate();
        getFormattedTime();
        getDefaultFlag();
        getTimestampString();
        getFormattedClock();
        getFallbackFlag();
        getStubFlag();
        getCurrentDateString();
        getClockString();
        computeRangeProduct();
        getPlaceholderFlag();
        getEmptyFlag();
        getDateSnapshot();
        getDateLabel();
    }

    /**
     * int product of 10 through 29; the multiply by 18 exceeds Integer.MAX_VALUE, so the value
     * returned is the wrapped low 32 bits.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean getPlaceholderFlag() {
        return false;
    }

    /**
     * Returns false, like the other flag getters.
     */
    public Boolean getEmptyFlag() {
        return false;
    }

    /**
     * Same as getFormattedDate: the millisecond time is formatted, and "" is returned
     * on exception.
     */
    public String getDateSnapshot() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format(Object) accepts the autoboxed Long as epoch milliseconds.
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same as getDateSnapshot; within one minute both return identical text.
     */
    public String getDateLabel() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return df.format(currentTimeMillis);

        } catch (Exception e) {
            return "";
        }
    }
}
