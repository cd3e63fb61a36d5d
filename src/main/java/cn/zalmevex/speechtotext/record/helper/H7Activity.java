/*
 * An Android activity whose onCreate sets its layout, runs a helper's busyWaitShort, then calls
 * runAllChecks inside a try block that swallows RuntimeException. runAllChecks calls isReady and
 * then throwFailure, which always throws, so the later calls in that sequence are not reached from
 * this path. The other methods format the current time in three ways. getClockText gives the UTC
 * hour of day with minutes, seconds and milliseconds. getElapsedClock gives the same fields but
 * counts hours from the epoch. The getDate methods use the device's time zone at minute precision.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {

    public H7Activity() {}

    public Boolean isReady() { return false; }
    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed", and
     * never returns normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Formats the current epoch milliseconds as yyyy-MM-dd HH:mm in the default time zone and
     * locale, building a new formatter each call. It returns an empty string if anything throws.
     */
    public String getDateOne() {
        try {
            long dt = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(dt);
        } catch (Exception e) {
            return "";
        }
    }
    public String getDateTwo() {
        try {
            long dt = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(dt);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * HH:mm:ss.SSS from epoch time. Hours are wrapped at 24, so the first field is the hour of day
     * in UTC.
     */
    public String getClockText() {
        long currentTime = System.currentTimeMillis();
        // Worked example: currentTime = 3723042 gives totalSeconds 3723, hours 1, remainder 123,
        // minutes 2, seconds 3, milliseconds 42, so the result is "01:02:03.042".
        long totalSeconds = currentTime / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String sTimeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The millisecond part is padded to three digits: 7 becomes ".007" and 250 becomes ".250".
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
    public Boolean isEnabled() { return false; }
    /**
     * Empty loop of 980 iterations, i from 20 to 999, with no result.
     */
    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
            // Do nothing, just waste time
        }
    }
    public Boolean isPaused() { return false; }
    public String getDateThree() {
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
        // Only isReady runs before this call. It throws, so every later call in this method is
        // skipped, and moving a call above it is the only way for that call to run here.
        throwFailure();
        getDateOne();
        getDateTwo();
        getClockText();
        isEnabled();
        spinWait();
        isPaused();
        getDateThree();
        getCodeA();
        getYenSymbol();
        getCurrencySymbol();
        getElapsedClock();
        isVisible();
    }

    /**
     * Returns the fixed string "111" on every call.
     */
    public String getCodeA() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    /**
     * getYenSymbol and getCurrencySymbol return the same one-character literal.
     */
    public String getYenSymbol() { return "\u00a5"; }
    public String getCurrencySymbol() { return "\u00a5"; }
    public String getElapsedClock() {
        long currentTime = System.currentTimeMillis();
        long totalSeconds = currentTime / 1000L;
        // Hours are not wrapped at 24 here, so the first field counts whole hours since the epoch.
        // %02d sets only a minimum width, so this field can be longer than two digits. With
        // 90061005 ms the result is "25:01:01.005", where getClockText would give "01:01:01.005".
        long hours = totalSeconds / 3600L;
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
    public Boolean isVisible() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_h7);
        // busyWaitShort runs before and outside the try block, so only failures inside
        // runAllChecks are caught.
        TimeFormatHelper timeFormatHelper = new TimeFormatHelper();
        timeFormatHelper.busyWaitShort();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }
}
