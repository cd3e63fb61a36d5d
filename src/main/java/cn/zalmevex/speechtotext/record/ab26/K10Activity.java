/*
 * Android activity whose onCreate inflates its layout, calls idleLoopShort on a new TimeFormatter2
 * and then calls runAllChecks. None of the helpers that runAllChecks calls throws, so every call
 * runs in order and its result is discarded. The helpers hold no state. They are date and time
 * formatters that read System.currentTimeMillis, empty delay loops, an int product, fixed strings
 * and Boolean flags that return false.
 */
package cn.zalmevex.speechtotext.record.ab26;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {
    public K10Activity() {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_ab26_activity_k10);
        new TimeFormatter2().idleLoopShort();
        runAllChecks();
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The running product first passes the int range
     * at the factor 18, so the result is the low 32 bits, because Java int overflow wraps without
     * an error.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Runs 980 empty iterations (i from 20 to 999).
     */
    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getUnitSymbol() {
        return "¥";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Returns a boxed false on every call.
     */
    public Boolean isSynced() {
        return false;
    }

    // The computed parts are unused; a fixed code is returned
    public String getDummyTag() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    // Formats the current millisecond time
    public String formatCurrentDate() {
        try {
            long current = System.currentTimeMillis();
            // A fresh formatter is built on each call with the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(current);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Gives the same output as formatCurrentDate: a minute-precision date and time, or "" if
     * formatting throws.
     */
    public String formatLogDate() {
        try {
            long current = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Runs the same empty 980-iteration loop as spinDelay.
     */
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Builds HH:mm:ss.SSS. Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTimeWithMillis() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        // Example: currentMillis 3723045 gives totalSeconds 3723, which gives 01:02:03, and then
        // .045 is appended.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = currentMillis % 1000;
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }
        return timeStr;
    }

    /**
     * Same as formatCurrentDate and formatLogDate.
     */
    public String formatDateStamp() {
        try {
            long current = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDummyLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600;
        long minutes = (currentTime % 3600) / 60;
        long seconds = currentTime % 60;
        String result = "111";
        return result;
    }

    public Boolean isLocked() {
        return false;
    }

    // Calls every helper method once
    public void runAllChecks() {
        isEnabled();
        isSynced();
        isLocked();
        getDummyTag();
        getDummyLabel();

        waitBriefly();
        spinDelay();

        formatCurrentDate();
        formatDateStamp();
        formatLogDate();

        formatTimeWithMillis();

        // The result is discarded. Overflow in computeProduct raises no exception, so this call
        // cannot stop the sequence.
        computeProduct();

        getCurrencySymbol();
        getUnitSymbol();
    }
}
