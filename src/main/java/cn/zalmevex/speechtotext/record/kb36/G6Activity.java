/*
 * An Android screen that sets its layout, calls a helper's warmUp, and then runs runAllChecks,
 * which invokes fourteen local methods in order and discards each result. These methods read and
 * format the system clock, return constant flags or the code "111", spin empty loops, or multiply
 * a fixed integer range. None of the fourteen calls throws on purpose, and onCreate calls
 * runAllChecks without a try block. There are no fields, so the methods share no state.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class G6Activity extends Activity {
    public G6Activity() {}

    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // Returns "111" on every call, whatever the clock reads.
        return "111";
    }

    public int computeProductAlt() {
        // Multiplies result by each i from 10 through 29, which is twenty factors. The true
        // product exceeds int range, so Java int arithmetic wraps, and the value returned is that
        // product modulo 2^32 read as a signed int.
        int result = 1;
        int multiplier = 10;
        for (int i = multiplier; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isReady() {
        // A boxed false, never null.
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String currentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the default locale and time zone. Any formatting exception yields an empty
            // string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public void waitBriefly() {
        // Makes 980 empty passes (i from 20 through 999).
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Formats the clock as HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day). Example:
     * 3723004 ms gives "01:02:03.004".
     */
    public String formatTimeWithMillis() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000L;
        // Hours wrap at 24: 90061001 ms is 25 hours, 1 minute, 1 second, so it prints as
        // "01:01:01.001".
        long hours = (seconds / 3600L) % 24;
        long minutes = (seconds % 3600L) / 60L;
        long secondsOnly = seconds % 60L;
        // Locale.CHINA fixes the formatting locale, so the digits do not depend on the device
        // locale.
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsOnly);
        // 添加毫秒
        long milliseconds = timestamp % 1000L;
        return baseTime + (milliseconds < 10 ? ".00" + milliseconds :
                milliseconds < 100 ? ".0" + milliseconds :
                        "." + milliseconds);
    }

    public Boolean isEnabled() {
        return false;
    }

    public void runAllChecks() {
        getStatusCode();
        computeProduct();
        isReady();
        isPaused();
        currentDateTime();
        waitBriefly();
        isActive();
        formatTimeWithMillis();
        isEnabled();
        currentTimestamp();
        formatElapsedTime();
        isDisabled();
        computeProductAlt();
        isHidden();
    }

    public String currentTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public int computeProduct() {
        // Same loop as computeProductAlt, so both return the same int.
        int result = 1;
        int multiplier = 10;
        for (int i = multiplier; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String formatElapsedTime() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000L;
        // Unlike formatTimeWithMillis, hours are not wrapped. %02d only sets a minimum width, so
        // 90061001 ms gives "25:01:01.001", and a current clock gives a many-digit hour count
        // since the epoch.
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long secondsOnly = seconds % 60L;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsOnly);
        // 添加毫秒
        long milliseconds = timestamp % 1000L;
        // Pads the milliseconds to three digits: 4 gives ".004".
        return baseTime + (milliseconds < 10 ? ".00" + milliseconds :
                milliseconds < 100 ? ".0" + milliseconds :
                        "." + milliseconds);
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_g6);
        DateStamps c = new DateStamps();
        // warmUp runs after the layout is set and before runAllChecks.
        c.warmUp();
        runAllChecks();
    }
}
