/*
 * Activity that sets its layout, calls warmUp on a new ElapsedTimeCalculator, and runs runAll
 * inside a RuntimeException catch. Its methods read the clock to build a UTC time-of-day string or
 * to return the fixed code "111". Others return false flags or the yen sign, multiply 10 through
 * 29, or loop idly. No fields are shared, so the order in runAll only decides which methods run
 * before failWithError throws.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * Returns "HH:mm:ss.SSS" in UTC, with hours wrapped at 24 (UTC hour of day). For example,
     * 45,296,007 ms gives "12:34:56.007".
     */
    public String formatClockTime() {
        long timestampMillis = System.currentTimeMillis();
        long timestamp = timestampMillis / 1000;
        // The % 24 keeps the hour in 0 to 23. Without it, the field would count hours since the
        // epoch.
        long hours = (timestamp / 3600) % 24;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // An explicit locale keeps the output from following the device's default locale.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timestampMillis % 1000;
        // Pads milliseconds to three digits: 80 gives ".080", and 250 stays ".250".
        if (millis < 10) {
            return timeStr + ".00" + millis;
        } else if (millis < 100) {
            return timeStr + ".0" + millis;
        } else {
            return timeStr + "." + millis;
        }
    }

    public String getStatusCode() {
        // getStatusCode, getErrorCode and getVersionCode each read the clock and then return "111"
        // whatever it reads.
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    public void failWithError() {
        try {
            // Rethrows the checked Exception wrapped in a RuntimeException, which is the type
            // onCreate catches.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getErrorCode() {
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }

    public String getVersionCode() {
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    public int computeProduct() {
        int result = 1;
        // Overflows int at i = 18, when 980,179,200 is multiplied by 18, and wraps modulo 2^32
        // from there on.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeTotal() {
        int result = 1;
        // Runs the same loop as computeProduct, so both return the same wrapped int.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * failWithError always throws, so only computeProduct, formatClockTime and getStatusCode run
     * before the exception leaves this method; onCreate catches it.
     */
    public void runAll() {
        computeProduct();
        formatClockTime();
        getStatusCode();
        failWithError();
        isEnabled();
        getErrorCode();
        computeTotal();
        isPaused();
        isLocked();
        isReady();
        isBusy();
        getVersionCode();
        getCurrencySymbol();
        waitLong();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_d3);
        // This call is outside the try, so only exceptions from runAll are caught below.
        new ElapsedTimeCalculator().warmUp();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


    public void waitLong() {
        // 980 iterations with an empty body; the method returns nothing.
        for (int i = 20; i < 1000; i++) {}
    }
}
