/*
 * Activity whose onCreate sets its layout and calls idleLoop0 on a new TimeFormatter. It then runs
 * runAllChecks inside a try that catches RuntimeException. runAllChecks calls the local helpers in
 * a fixed order and discards their results. raiseError is the twelfth of its fourteen calls and
 * always throws, so control returns to onCreate before the last two. The helpers read the clock
 * afresh each time and format it by hand in UTC or with SimpleDateFormat in the default time zone,
 * or else return fixed values.
 */
package cn.zalmevex.speechtotext.record.bb27;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The layout is set before the helper calls run. The exception that runAllChecks throws is caught
 * in onCreate after the content view has been set.
 */
class A0Activity extends Activity {

    public A0Activity() {
    }

    @Override
    public void onCreate(Bundle state) {
        // Android requires super.onCreate to be called, and it comes before setContentView.
        super.onCreate(state);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_bb27_activity_a0);
        TimeFormatter formatter = new TimeFormatter();
        // The formatter is held only in a local variable, so nothing from it is used after this
        // call.
        formatter.idleLoop0();
        // runAllChecks throws through raiseError; onCreate catches that RuntimeException here.
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // runAllChecks always throws; the activity keeps running.
        }
    }

    /**
     * The loop body is empty, so the call has no result and changes no state.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Formats the current time to the minute in the default time zone, and any exception gives an
     * empty string.
     */
    public String getCurrentDateTime() {
        try {
            long millis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(millis);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the same wrapped int product of 10 through 29 as computeRangeProduct.
     */
    public int computeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public void pause() {
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isEnabled() {
        return false;
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void runAllChecks() {
        // The return values are discarded, and the calls run in this order until raiseError
        // throws.
        idleWait();
        getCurrentDateTime();
        computeProduct();
        getClockTime();
        isEnabled();
        computeRangeProduct();
        getCurrencySymbol();
        getSymbol();
        getElapsedClock();
        isActive();
        pause();
        // Throws unconditionally, which ends this method; onCreate catches the exception.
        raiseError();
        getClockText();
        isReady();
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded to three digits, for example 3723045 ms gives "01:02:03.045".
     */
    public String getClockTime() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 1000;
        // Example: 3600000 ms gives totalSec 3600 and an hour of 1 % 24 = 1, with a remainder of
        // 0, so the result is "01:00:00.000".
        long hours = (totalSec / 3600) % 24;
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    public Boolean isActive() {
        return false;
    }

    public String getClockText() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 1000;
        long hours = (totalSec / 3600) % 24;
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    public String getElapsedClock() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 1000;
        // There is no % 24 here, so hours keep counting past a day. For example, 86400000 ms gives
        // "24:00:00.000".
        long hours = totalSec / 3600;
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * The wrapped exception propagates as a RuntimeException, which is the type onCreate catches.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getSymbol() {
        return "¥";
    }
}
