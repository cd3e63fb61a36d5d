/*
 * Holds no fields, and onCreate sets the layout and runs TimeStampHelper.pauseBriefly before
 * runAll. Only idleWait completes before raiseFailure throws as runAll's second call. The product,
 * time-format and flag calls after it do not execute, and creation still finishes.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that sets its layout, runs TimeStampHelper.pauseBriefly and then runAll.
 */
class K10Activity extends Activity {

    public K10Activity() {}

    public void runAll() {
        idleWait();
        // raiseFailure throws on every call, so nothing from spinWait down runs.
        raiseFailure();
        spinWait();
        computeProduct();
        formatCurrentTime();
        computeRangeProduct();
        isSilenced();
        computeTailProduct();
        isActive();
        computeFullProduct();
        formatDateTime();
        isEnabled();
        getCurrencySymbol();
        isLocked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_k10);
        new TimeStampHelper().pauseBriefly();
        // runAll always throws; onCreate catches it.
        try {
            runAll();
        } catch (RuntimeException e) {
            // raiseFailure always throws; keep the screen open.
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of a RuntimeException, so no throws clause
            // is needed and onCreate's RuntimeException catch matches it.
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Multiplies 10 through 29 in int. The product is 980179200 after 17 and overflows
            // when multiplied by 18, so the result is wrapped to 32 bits.
            product *= i;
        }
        return product;
    }

    /**
     * Returns "HH:mm:ss.SSS" from the epoch clock, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatCurrentTime() {
        String time;
        long millis = System.currentTimeMillis();
        long start = millis / 1000;
        // Worked example: millis 3723045 gives start 3723, hour 1, minute 2, second 3 and remain
        // 45, so "01:02:03.045".
        long hour = (start / 3600) % 24;
        long minute = start % 3600 / 60;
        long second = start % 3600 % 60;
        time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long remain = millis % 1000;
        // Pads the 0 to 999 millisecond part to three digits: 7 gives ".007" and 45 gives ".045".
        if (remain < 10) {
            time += ".00" + remain;
        } else if (remain < 100) {
            time += ".0" + remain;
        } else {
            time += "." + remain;
        }
        return time;
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isSilenced() {
        return false;
    }

    public int computeTailProduct() {
        int product = 1;
        // Same loop and wrapped result as computeProduct; computeRangeProduct, computeTailProduct
        // and computeFullProduct all return this value.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isActive() {
        return false;
    }

    public int computeFullProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String formatDateTime() {
        try {
            long start = System.currentTimeMillis();
            // Uses the default time zone, so this is local time to the minute; any exception
            // yields an empty string.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String time = format.format(start);
            return time;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }
}
