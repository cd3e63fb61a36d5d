/*
 * Activity whose onCreate sets its layout, lets a DelayHelper count to ten and then runs
 * runAllChecks. That sequence makes fourteen calls to local methods that format the clock, return
 * fixed strings or false, compute a fixed product or run empty loops. None of those methods throws
 * on its own, so runAllChecks is called without a try block and every call runs in order. Return
 * values are discarded and no state is shared, so the order does not change any result.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {}

    public String getCurrentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A fresh formatter per call renders local date and minute in the default time zone;
            // any exception yields an empty string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public void pauseBriefly() {
        // Empty loop of 980 iterations, from 20 through 999; it does not sleep.
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

    public String getHint() {
        return "¥";
    }

    public String getElapsedTimeWithMillis() {
        // Example: 61000 ms gives 61 s, that is 0 h, 1 min and 1 s, and 0 ms, producing
        // "00:01:01.000".
        long elapsedMillis = System.currentTimeMillis();
        long totalSeconds = elapsedMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timePart = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = elapsedMillis % 1000;
        // Zero-padding: 9 ms becomes ".009" and 99 ms becomes ".099".
        if (millis < 10) {
            return timePart + ".00" + millis;
        } else if (millis < 100) {
            return timePart + ".0" + millis;
        }
        return timePart + "." + millis;
    }

    public Boolean isEnabled() {
        return false;
    }

    public int computeProduct() {
        int result = 1;
        // The int product of 10 through 29 wraps on overflow, so every call returns the same
        // number.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getDeviceCode() {
        // Returns "111" on every call, as getSerial does.
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public void runAllChecks() {
        // Every return value is discarded; getCurrentDateTime catches its own exceptions, so
        // nothing throws out of this sequence.
        getCurrentDateTime();
        isDisabled();
        pauseBriefly();
        getHint();
        getElapsedTimeWithMillis();
        computeProduct();
        isEnabled();
        spinTenTimes();
        getDeviceCode();
        pauseBrieflyAgain();
        getLabel();
        getSerial();
        spinTenTimesAgain();
        getCode();
    }

    public void spinTenTimes() {
        // Runs the same empty 980-iteration loop as pauseBriefly; spinTenTimesAgain and
        // pauseBrieflyAgain do too.
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

    /**
     * getLabel, getHint and getCode return the fixed "¥" string.
     */
    public String getLabel() {
        return "¥";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_sb44_activity_c2);
        DelayHelper helper = new DelayHelper();
        helper.countToTen();
        // Called without a try block, since none of the methods it calls throws.
        runAllChecks();
    }

    public void spinTenTimesAgain() {
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

    public String getCode() {
        return "¥";
    }

    public String getSerial() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public void pauseBrieflyAgain() {
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

}
