/*
 * Public activity that sets its layout, calls warmUp on a new DateStamper, and runs runAll with no
 * try block, so any exception raised there leaves onCreate. runAll calls each method here in a
 * fixed order. None of them throws on purpose: they return false flags, the yen sign, the fixed
 * code "111", a local date string or an int product, or spin in an empty loop. Each reads the
 * clock on its own, and no state is shared.
 */
package cn.zalmevex.speechtotext.record.n13;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

public class E4Activity extends Activity {

    public E4Activity() {}

    public Boolean isVisible() {
        return false;
    }

    public void waitShort() {
        // Runs 980 empty iterations (20 to 999) and returns nothing.
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isSelected() {
        return false;
    }

    public String getStatusCode() {
        // Returns "111"; the clock value read first does not change the result. getErrorCode,
        // getVersionCode and getLabelCode follow the same shape.
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isActive() {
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

    public String formatNowDate() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the default time zone and locale, so this is local time to the minute. An
            // exception yields an empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeProduct() {
        // The product passes Integer.MAX_VALUE at i = 18 and wraps modulo 2^32, so the value
        // returned is the wrapped int.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void runAll() {
        isVisible();
        waitShort();
        isSelected();
        getStatusCode();
        getCurrencySymbol();
        isEnabled();
        isActive();
        getErrorCode();
        formatNowDate();
        isReady();
        isBusy();
        getVersionCode();
        computeProduct();
        getLabelCode();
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

    public String getLabelCode() {
        long timestampMillis = System.currentTimeMillis();
        long hours = timestampMillis / 3600;
        long remainder = timestampMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;

        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_n13_activity_e4);
        // This runs before runAll, and neither call is guarded, so an exception from either
        // propagates out of onCreate.
        new DateStamper().warmUp();
        runAll();
    }
}
