/*
 * An Android screen that sets its layout, runs a helper's spinTenLoop, and then calls
 * runAllChecks, which invokes fourteen local methods and discards their results. These methods
 * take a few shapes: clock formatting (a "yyyy-MM-dd HH:mm" date or an HH:mm:ss.SSS clock),
 * constant false flags, five currency getters that return the same one-character string, empty
 * loops, and two identical integer products. None of the called methods throws on purpose, and
 * onCreate has no try block.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class I8Activity extends Activity {
    public I8Activity() {}

    public Boolean isReady() {
        return false;
    }

    /**
     * Formats the clock as HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day). Example: 61050
     * ms gives "00:01:01.050".
     */
    public String formatTimeWithMillis() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000L;
        long hours = (seconds / 3600L) % 24;
        long minutes = (seconds % 3600L) / 60L;
        long secondsOnly = seconds % 60L;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secondsOnly);
        // 添加毫秒
        long milliseconds = timestamp % 1000L;
        // Pads the milliseconds to three digits: 5 gives ".005".
        return baseTime + (milliseconds < 10 ? ".00" + milliseconds :
                milliseconds < 100 ? ".0" + milliseconds :
                        "." + milliseconds);
    }

    public String currentTimestamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Uses the default locale and time zone. Any formatting exception yields an empty
            // string.
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public String currentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public void runAllChecks() {
        // Nothing is stored, so running these calls in order changes no state.
        getCurrencySymbol();
        getCurrencyLabel();
        computeProduct();
        currentDateTime();
        getCurrencyUnit();
        computeProductAlt();
        formatTimeWithMillis();
        isReady();
        currentTimestamp();
        waitBriefly();
        waitShortly();
        isEnabled();
        getCurrencyCode();
        getCurrencyText();
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencyCode() {
        return "\u00a5";
    }

    public void waitShortly() {
        // Makes 980 empty passes (i from 20 through 999).
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencyText() {
        return "\u00a5";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_i8);
        // spinTenLoop runs before runAllChecks, after the layout is set.
        ClockUtil c = new ClockUtil();
        c.spinTenLoop();
        runAllChecks();
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String getCurrencyLabel() {
        return "\u00a5";
    }

    public int computeProduct() {
        // Multiplies by each i from 10 through 29. Java int arithmetic wraps past the int range,
        // so the result is the product modulo 2^32 as a signed int.
        int result = 1;
        int multiplier = 10;
        for (int i = multiplier; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencyUnit() {
        return "\u00a5";
    }

    public int computeProductAlt() {
        // Identical to computeProduct, so it returns the same value.
        int result = 1;
        int multiplier = 10;
        for (int i = multiplier; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
