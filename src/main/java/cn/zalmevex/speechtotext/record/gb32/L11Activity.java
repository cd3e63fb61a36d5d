/*
 * Holds no fields. onCreate calls runAll without a try block, which is fine because every method
 * runAll calls returns normally. The status and version readers return "111" and the currency
 * getters return the yen sign. The loops finish without effect, and the two formatters read the
 * clock: one gives UTC time of day, the other local date and minute.
 */
package cn.zalmevex.speechtotext.record.gb32;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity that sets its layout, runs TimeStampLogger.pauseBriefly and then runAll.
 */
class L11Activity extends Activity {

    public L11Activity() {}

    public void runAll() {
        spinWait();
        getVersionTag();
        idleWait();
        getCurrencySymbol();
        getStatusCode();
        computeProduct();
        isPaused();
        getCurrencyUnit();
        computeRangeProduct();
        formatCurrentTime();
        getCurrencyCode();
        formatDateTime();
        getCurrencySuffix();
        getCurrencyMark();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call; without it creation fails with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_gb32_activity_l11);
        new TimeStampLogger().pauseBriefly();
        runAll();
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public String getVersionTag() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getStatusCode() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }

    public int computeProduct() {
        int product = 1;
        // Int product of 10 through 29: 980179200 after 17, overflowing at 18, so the value
        // returned is wrapped to 32 bits.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public int computeRangeProduct() {
        int product = 1;
        // Same loop and wrapped result as computeProduct.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Returns "HH:mm:ss.SSS" from the epoch clock. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatCurrentTime() {
        String result;
        long millis = System.currentTimeMillis();
        long start = millis / 1000;
        // Example: start 90000 is 25 hours, wrapped to 1, with minute 0 and second 0, so the
        // string begins "01:00:00".
        long hour = (start / 3600) % 24;
        long minute = start % 3600 / 60;
        long second = start % 3600 % 60;
        result = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long remain = millis % 1000;
        // Pads milliseconds to three digits, e.g. 5 becomes ".005" and 50 becomes ".050".
        if (remain < 10) {
            result += ".00" + remain;
        } else if (remain < 100) {
            result += ".0" + remain;
        } else {
            result += "." + remain;
        }
        return result;
    }

    public String getCurrencyCode() {
        return "¥";
    }

    public String formatDateTime() {
        try {
            long start = System.currentTimeMillis();
            // The default time zone applies here, so unlike formatCurrentTime the result is local
            // time; an exception returns an empty string.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String format1 = format.format(start);
            return format1;
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySuffix() {
        return "¥";
    }

    /**
     * getCurrencySymbol, getCurrencyUnit, getCurrencyCode, getCurrencySuffix and getCurrencyMark
     * all return the same "¥".
     */
    public String getCurrencyMark() {
        return "¥";
    }
}
