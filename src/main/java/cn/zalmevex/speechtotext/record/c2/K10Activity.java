/*
 * Activity that sets its layout, runs a NumberUtils wait, and then walks runAll's fixed list of
 * its own methods. The checks all return false, the code getters return "111", two getters return
 * the yen sign, two format the clock to minute resolution, and idleLoop spins 980 empty passes.
 * None of them throws, so runAll completes without a try block.
 */
package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class K10Activity extends Activity {

    public K10Activity() {}

    /**
     * Returns "111" for any clock value, as does getTimeCode.
     */
    public String getBuildCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public Boolean isEmpty() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    public String getTimeCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public void idleLoop() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getPriceLabel() {
        return "¥";
    }

    public Boolean isOpen() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * The warm-up runs first, so runAll starts only after it returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_k10);
        NumberUtils helper = new NumberUtils();
        helper.waitBriefly();
        runAll();
    }

    /**
     * Returns "" instead of throwing if formatting fails. Otherwise it gives yyyy-MM-dd HH:mm text
     * in the default zone, identical to getDateString.
     */
    public String getTimestampText() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * No method here reads or writes a field, so the order of these calls does not change any
     * result.
     */
    public void runAll() {
        isEnabled();
        isOpen();
        idleLoop();
        getTimeCode();
        isVisible();
        getDateString();
        isLocked();
        isEmpty();
        getBuildCode();
        isActive();
        getTimestampText();
        isClosed();
        getCurrencySymbol();
        getPriceLabel();
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getDateString() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }
}
