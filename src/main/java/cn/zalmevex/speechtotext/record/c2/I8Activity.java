/*
 * Activity that sets its layout, runs a SpinWaitHelper warm-up, and then calls a fixed list of its
 * own methods through runAll. Four methods format the current clock as minute-resolution text and
 * return an empty string on any exception. The others return false or the yen sign, and waitCycles
 * loops without effect. None of them throws, so runAll is called without a try block.
 */
package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class I8Activity extends Activity {

    public I8Activity() {}

    public Boolean isLocked() {
        return false;
    }

    /**
     * Uses the default locale and time zone. The pattern drops seconds, so two calls within the
     * same minute return equal text. getCurrentDateTime, getTimestampText and getFormattedDate
     * produce the same output.
     */
    public String getDateString() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Runs 980 empty passes, idx 20 to 999.
     */
    public void waitCycles() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getPriceLabel() {
        return "¥";
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isEmpty() {
        return false;
    }

    public Boolean isOpen() {
        return false;
    }

    public Boolean isValid() {
        return false;
    }

    /**
     * Each call is independent: no method reads or writes a field, so reordering these lines
     * changes only timing, not results.
     */
    public void runAll() {
        isEnabled();
        getCurrencySymbol();
        isOpen();
        isEmpty();
        isValid();
        getPriceLabel();
        isLocked();
        waitCycles();
        getDateString();
        getTimestampText();
        getUnitSymbol();
        getCurrentDateTime();
        isHidden();
        getFormattedDate();
    }

    public String getUnitSymbol() {
        return "¥";
    }

    /**
     * runAll is called after the warm-up. An exception from the warm-up would skip runAll and
     * leave onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_i8);
        SpinWaitHelper helper = new SpinWaitHelper();
        helper.spinWarmup();
        runAll();
    }

    public String getTimestampText() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getFormattedDate() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }
}
