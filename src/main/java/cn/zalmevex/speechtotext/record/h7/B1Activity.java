/*
 * Screen that, on creation, shows its layout, runs a helper loop from another class and then calls
 * its own methods in a fixed sequence, discarding each result. Those methods format the current
 * time in two styles, return constants and run an empty loop. None of them throws, so onCreate
 * calls the sequence without a try block. The class keeps no fields.
 */
package cn.zalmevex.speechtotext.record.h7;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class B1Activity extends Activity {
    public B1Activity() {}

    /**
     * Returns "111" on every call; the clock-derived values do not affect it. getStatusLabel is
     * the same.
     */
    public String getStatusCode() {
        long value = System.currentTimeMillis();

        long hour = value / 3600L;
        long last = value % 3600L;
        long minute = last / 60L;
        long second = last % 60L;
        String result = "111";
        return result;
    }
    /**
     * isEnabled, isActive, isPaused, isIdle and isRunning each return false.
     */
    public Boolean isEnabled() {
        return false;

    }
    public Boolean isActive() {
        return false;

    }
    public Boolean isPaused() {
        return false;

    }
    /**
     * Produces "HH:mm:ss.SSS" from epoch milliseconds in UTC terms, with hours wrapped at 24 (UTC
     * hour of day).
     */
    public String formatClockTime() {
        long value = System.currentTimeMillis();
        long seconds = value / 1000L;

        // For value 3,723,004, seconds is 3723, so hour is 1, last 123, minute 2 and second 3.
        long hour = (seconds / 3600L) % 24;
        long last = seconds % 3600L;
        long minute = last / 60L;
        long second = last % 60L;

        String result = String.format(Locale.CHINA,"%02d:%02d:%02d", hour, minute, second);

        // The millisecond remainder is padded to three digits: 4 gives ".004", making
        // "01:02:03.004".
        last = value % 1000L;
        if (last < 10L) {
            result = result + ".00" + last;
        } else if (last < 100L) {
            result = result + ".0" + last;
        } else {
            result = result + "." + last;
        }
        return result;
    }
    public Boolean isIdle() {
        return false;
    }
    public String getStatusLabel() {
        long value = System.currentTimeMillis();

        long hour = value / 3600L;
        long last = value % 3600L;
        long minute = last / 60L;
        long second = last % 60L;
        String result = "111";
        return result;
    }
    /**
     * Runs to the end: each listed call returns normally, and the date formatters turn any
     * exception into an empty string.
     */
    public void runAllSteps() {
        getStatusCode();
        isEnabled();
        isActive();
        isPaused();
        formatClockTime();
        waitBriefly();
        isIdle();
        getCurrencySymbol();
        getStatusLabel();
        formatTimeOfDay();
        formatDateTime();
        getCurrencyLabel();
        isRunning();
        formatDateMinutes();
    }
    /**
     * Same arithmetic and output as formatClockTime.
     */
    public String formatTimeOfDay() {
        long value = System.currentTimeMillis();
        long seconds = value / 1000L;

        long hour = (seconds / 3600L) % 24;
        long last = seconds % 3600L;
        long minute = last / 60L;
        long second = last % 60L;

        String result = String.format(Locale.CHINA,"%02d:%02d:%02d", hour, minute, second);

        last = value % 1000L;
        if (last < 10L) {
            result = result + ".00" + last;
        } else if (last < 100L) {
            result = result + ".0" + last;
        } else {
            result = result + "." + last;
        }
        return result;
    }
    /**
     * A new SimpleDateFormat is built per call, using the default zone, so its hour can differ
     * from formatClockTime's for the same instant. formatDateMinutes is identical.
     */
    public String formatDateTime() {
        try {
            long value = System.currentTimeMillis();
            Date date = new Date(value);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(date);
        }catch (Exception e){
            return "";
        }

    }
    public Boolean isRunning() {
        return false;

    }
    public String formatDateMinutes() {
        try {
            long value = System.currentTimeMillis();
            Date date = new Date(value);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return format.format(date);
        }catch (Exception e){
            return "";
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_h7_activity_b1);
        // No try block surrounds this call or runAllSteps, so any exception from either propagates
        // out of onCreate.
        new TimeHelper().spinLoop();
        runAllSteps();
    }
    public void waitBriefly() {
        for(int index=20; index < 1000; index ++){
        }
    }
    public String getCurrencySymbol() {
        String sign = "¥";
        return sign;
    }
    /**
     * Returns the same "¥" string as getCurrencySymbol.
     */
    public String getCurrencyLabel() {
        String sign = "¥";
        return sign;
    }
}
