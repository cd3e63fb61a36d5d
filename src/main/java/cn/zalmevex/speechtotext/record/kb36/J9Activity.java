/*
 * An Android screen that sets its layout, runs a helper's spinShortLoop, and then calls fourteen
 * local methods through runAllChecks without a try block. Only formatTimeWithMillis reads the
 * clock into its result, building an HH:mm:ss.SSS string by hand. The other methods return
 * constant values (false, "111" or "¥"), run empty loops, or compute a fixed integer product. No
 * method here uses SimpleDateFormat, and only Locale is imported from java.util.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class J9Activity extends Activity {
    public J9Activity() {}

    public Boolean isReady() {
        return false;
    }

    public String getVersionCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // Returns "111" on every call; getSerialCode and getStatusCode behave the same.
        return "111";
    }

    public void runAllChecks() {
        // None of these calls throws on purpose, so all fourteen run each time.
        isReady();
        formatTimeWithMillis();
        waitBriefly();
        isPaused();
        isDisabled();
        computeProduct();
        pauseBriefly();
        idleBriefly();
        idleShortly();
        getCurrencySymbol();
        isHidden();
        getStatusCode();
        getSerialCode();
        getVersionCode();
    }

    public void waitBriefly() {
        // Makes 980 empty passes (i from 20 through 999), like pauseBriefly, idleBriefly and
        // idleShortly.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Formats the clock as HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day). Example:
     * 7200999 ms gives "02:00:00.999".
     */
    public String formatTimeWithMillis() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000L;
        // Hours wrap at 24: 93600000 ms is 26 hours, shown as "02:00:00.000".
        long hours = (seconds / 3600L) % 24;
        long minutes = (seconds % 3600L) / 60L;
        long secondsOnly = seconds % 60L;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsOnly);
        // 添加毫秒
        long milliseconds = timestamp % 1000L;
        // A remainder of 0 takes the first branch and gives ".000".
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

    public int computeProduct() {
        // Multiplies by each i from 10 through 29. int overflow wraps, so the result is the
        // product modulo 2^32 as a signed int.
        int result = 1;
        int multiplier = 10;
        for (int i = multiplier; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleShortly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        // Returns the same string as the currency getters elsewhere in this package.
        return "¥";
    }

    public String getSerialCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView inflates the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_j9);
        // spinShortLoop runs before runAllChecks, after the layout is set.
        DateUtil c = new DateUtil();
        c.spinShortLoop();
        runAllChecks();
    }
}
