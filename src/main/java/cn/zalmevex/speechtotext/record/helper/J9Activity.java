/*
 * An Android activity whose onCreate sets its layout, runs a helper's spinWait, then calls
 * runAllChecks inside a try block that swallows RuntimeException. runAllChecks runs getDateText,
 * waitOne, getClockText and isReady, then reaches throwFailure, which throws and ends the
 * sequence. raiseFailure and raiseIssue throw in the same way, so either would end the sequence if
 * the calls before it were removed. The other methods format the current time or return fixed
 * values.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class J9Activity extends Activity {

    public J9Activity() {}

    /**
     * Current time as yyyy-MM-dd HH:mm in the device's default time zone, with a fresh formatter
     * per call. Any exception gives an empty string.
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
     * HH:mm:ss.SSS from epoch milliseconds, with hours wrapped at 24 (UTC hour of day).
     */
    public String getClockText() {
        long currentTime = System.currentTimeMillis();
        long totalSeconds = currentTime / 1000L;
        // Wrapping at 24 makes this the UTC hour of day; 3723042 ms traces to hours 1, minutes 2,
        // seconds 3, ms 42, giving "01:02:03.042".
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String sTimeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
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
    public Boolean isReady() { return false; }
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
    public Boolean isEnabled() { return false; }
    public String getDateStamp() {
        try {
            long dt = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(dt);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Same behaviour as throwFailure: it never returns normally.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runAllChecks() {
        getDateText();
        waitOne();
        getClockText();
        isReady();
        // First throwing call in the sequence. The four calls above it run, and nothing below it
        // does, including raiseFailure and raiseIssue.
        throwFailure();
        getCurrencySymbol();
        isEnabled();
        getDateStamp();
        raiseFailure();
        getCodeValue();
        isVisible();
        getElapsedClock();
        getYenSymbol();
        raiseIssue();
    }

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
    public Boolean isVisible() { return false; }
    public String getCurrencySymbol() { return "\u00a5"; }
    public String getElapsedClock() {
        long currentTime = System.currentTimeMillis();
        long totalSeconds = currentTime / 1000L;
        // Hours since the epoch, not wrapped, so this field grows past two digits. 90061005 ms
        // yields "25:01:01.005".
        long hours = totalSeconds / 3600L;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String sTimeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // Millisecond padding: below 10 gets two zeros and below 100 gets one, so the fraction
        // always has three digits.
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
    public String getYenSymbol() { return "\u00a5"; }
    /**
     * Third method that throws a wrapped "Failed" exception on every call.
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
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_j9);
        DateTimeUtil dateTimeUtil = new DateTimeUtil();
        // spinWait runs outside the try block; only runAllChecks is guarded.
        dateTimeUtil.spinWait();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Empty loop of 980 iterations with no side effect.
     */
    public void waitOne() {
        for (int i = 20; i < 1000; i++) {
            // Do nothing, just waste time
        }
    }
}
