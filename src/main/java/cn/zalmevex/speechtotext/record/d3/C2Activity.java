/*
 * Builds a screen whose onCreate inflates its layout, runs warmUp on a new TimestampUtil, then
 * calls runAll, which invokes the class's own helpers in order and discards each result. None of
 * those helpers throws on purpose, and the date helpers catch their own exceptions, so runAll
 * normally runs all fourteen calls to the end.
 */
package cn.zalmevex.speechtotext.record.d3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class C2Activity extends Activity {

    public C2Activity() {
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Formats the millisecond clock; any failure returns "".
     */
    public String formatDateTime() {
        try {
            long ts = System.currentTimeMillis();
            // The one-argument constructor uses the default locale and time zone; format reads the
            // boxed long as epoch milliseconds and prints local time to the minute.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Identical to formatDateTime and getStampText, so all three return the same minute-precision
     * string.
     */
    public String getTimestampText() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void pauseShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public void pauseMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Every call returns the constant "111".
     */
    public String getFixedCode() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        long minutes = (ts % 3600) / 60;
        long seconds = ts % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int computeProduct() {
        int a = 1;
        // Past i = 18 the product exceeds the int range and wraps, so the method returns it modulo
        // 2^32.
        for (int i = 10; i < 30; i++) {
            a *= i;
        }
        return a;
    }

    public String getStampText() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void runAll() {
        isEnabled();
        getCurrencySymbol();
        getCurrencyLabel();
        pauseShort();
        pauseLong();
        getCurrencyUnit();
        pauseMedium();
        formatDateTime();
        getFixedCode();
        getTimestampText();
        pauseBriefly();
        isActive();
        computeProduct();
        getStampText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_d3_activity_c2);
        TimestampUtil timestampUtil = new TimestampUtil();
        timestampUtil.warmUp();

        // This call is not wrapped in a try, so any RuntimeException from runAll propagates out of
        // onCreate.
        runAll();
    }
}
