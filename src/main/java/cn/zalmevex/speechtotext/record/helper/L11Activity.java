/*
 * An Android activity whose onCreate sets its layout, runs a helper's spinWait, then calls
 * runAllChecks inside a try block that swallows RuntimeException. runAllChecks runs six calls,
 * reaches throwFailure, which always throws, and skips the rest, including raiseIssue, which would
 * throw as well. The methods return a boxed false, the fixed string "111", one-character symbols,
 * a UTC clock string, or the current local date and minute. No method keeps state between calls.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class L11Activity extends Activity {

    public L11Activity() {}

    public Boolean isReady() { return false; }
    /**
     * Returns the fixed string "111" on every call.
     */
    public String getCodeValue() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    public Boolean isEnabled() { return false; }
    public String getCurrencySymbol() { return "\u00a5"; }
    public String getYenSymbol() { return "\u00a5"; }
    /**
     * Current epoch milliseconds as yyyy-MM-dd HH:mm in the default time zone; any exception
     * becomes an empty string.
     */
    public String getDateText() {
        try {
            long dt = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(dt);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Throws a RuntimeException wrapping Exception("Failed") on every call.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isPaused() { return false; }
    public String getDateStamp() {
        try {
            long dt = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(dt);
        } catch (Exception e) {
            return "";
        }
    }

    public void runAllChecks() {
        isReady();
        getCodeValue();
        isEnabled();
        getCurrencySymbol();
        getYenSymbol();
        getDateText();
        // Only isReady, getCodeValue, isEnabled, getCurrencySymbol, getYenSymbol and getDateText
        // run before this call throws. Anything placed below it is not run from here.
        throwFailure();
        isPaused();
        getDateStamp();
        getClockText();
        getStatusCode();
        getDateLabel();
        getDateAlt();
        raiseIssue();
    }

    /**
     * HH:mm:ss.SSS from epoch milliseconds, with hours wrapped at 24 (UTC hour of day).
     */
    public String getClockText() {
        long currentTime = System.currentTimeMillis();
        long totalSeconds = currentTime / 1000L;
        // Worked example: 90061005 ms gives totalSeconds 90061, hours 25 % 24 = 1, remainder 61,
        // minutes 1, seconds 1, ms 5, so the result is "01:01:01.005".
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String sTimeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Milliseconds are zero-padded to three digits, so 42 becomes ".042".
        long milliseconds = currentTime % 1000;
        if (milliseconds < 10) {
            sTimeString += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            sTimeString += ".0" + milliseconds;
        } else {
            sTimeString += "." + milliseconds;
        }
        return sTimeString;
    }
    /**
     * Returns the fixed string "111" on every call.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    /**
     * getDateLabel and getDateAlt repeat getDateText's steps, each building its own formatter.
     */
    public String getDateLabel() {
        try {
            long dt = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(dt);
        } catch (Exception e) {
            return "";
        }
    }
    public String getDateAlt() {
        try {
            long dt = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(dt);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Throws like throwFailure; it never returns normally.
     */
    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_l11);
        DateFormatUtil clockTaskL = new DateFormatUtil();
        // spinWait runs before and outside the try block; only runAllChecks is guarded.
        clockTaskL.spinWait();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
}
