/*
 * An Android activity that, when created, sets its layout, calls pauseBriefly on a new ClockHelper
 * and then runs runAllChecks inside a catch of RuntimeException. runAllChecks calls this class's
 * methods in a fixed order and discards every result. Its fifth call, rethrowFailure, always
 * throws, so the calls after it never execute and control returns to onCreate's catch. The other
 * members format the clock, return constants or multiply a fixed int range.
 */
package cn.zalmevex.speechtotext.record.util2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class A0Activity extends Activity {
    /**
     * Android instantiates activities through a public no-argument constructor, so all setup is
     * left to onCreate.
     */
    public A0Activity() {}

    public String formatDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A fresh SimpleDateFormat in the default locale and time zone formats the current
            // millisecond clock.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCode() {
        // Always returns "111"; the clock reading does not change the result.
        final long totalSeconds = System.currentTimeMillis();
        final long hour = totalSeconds / 3600;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        return "111";
    }

    public void rethrowFailure() {
        try {
            // Every call throws a RuntimeException wrapping an Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDateTimeSafe() {
        try {
            long timestamp = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public void runAllChecks() {
        // Results are discarded. Only formatDateTime, getStatusCode, getCurrencySymbol and
        // computeProductRange run before rethrowFailure throws.
        formatDateTime();
        getStatusCode();
        getCurrencySymbol();
        computeProductRange();
        rethrowFailure();
        // Unreached on every call, because rethrowFailure above always throws.
        formatDateTimeSafe();
        computeProductRangeAlt();
        isDisabled();
        isPaused();
        computeRangeProduct();
        formatDateTimeOrEmpty();
        formatClockTimeMillis();
        isCancelled();
        failFast();
    }

    public String formatDateTimeOrEmpty() {
        try {
            long timestamp = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * HH:mm:ss.SSS from the epoch clock, with hours wrapped at 24 (UTC hour of day). Example: 45 ms
     * pads to ".045".
     */
    public String formatClockTimeMillis() {
        final long currentMs = System.currentTimeMillis();

        final long totalSeconds = currentMs / 1000;
        final long hour = (totalSeconds / 3600) % 24;
        final long minute = (totalSeconds % 3600) / 60;
        final long second = totalSeconds % 60;
        final String dateStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);

        // The remainder gives 0 to 999 ms, which the branches pad to three digits.
        final long millisecond = currentMs % 1000;
        if (millisecond < 10) {
            return dateStr + ".00" + millisecond;
        }else if (millisecond < 100) {
            return dateStr + ".0" + millisecond;
        } else {
            return dateStr + "." + millisecond;
        }

    }

    public Boolean isCancelled() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeProductRange() {
        int result = 1;
        // Product of 10 through 29 in int arithmetic, which wraps instead of throwing.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductRangeAlt() {
        int result = 1;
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

    public String failFast() {
        // Unlike the throwing failFast methods in the other classes, this one formats the clock as
        // yyyy-MM-dd HH:mm and returns "" on any exception.
        try {
            long timestamp = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run first, before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_i8_activity_a0);
        // pauseBriefly runs on a fresh ClockHelper before the checks, so it completes whether or
        // not runAllChecks throws.
        new ClockHelper().pauseBriefly();
        // The exception from rethrowFailure inside runAllChecks is caught in onCreate after the
        // layout has been set.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }
}
