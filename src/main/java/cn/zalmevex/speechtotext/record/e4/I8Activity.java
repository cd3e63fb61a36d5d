/*
 * A screen that loads its layout, runs one helper loop and then calls runAll, a fixed list of
 * local calls whose results are all dropped. The calls return constant false flags, the constant
 * "111", the "¥" sign and one formatted date. No fields are kept, so nothing one call does is seen
 * by the next.
 */
package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class I8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_i8);
        new TimeFormatter().spin();
        // No try block surrounds this call: unlike the H7Activity chain, this runAll contains no
        // step that deliberately throws.
        runAll();
    }

    public I8Activity() {
    }

    public Boolean isActive() {
        return false;
    }

    public String getDummyCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        // Returns the fixed "111"; the clock values computed above do not reach the result.
        return "111";
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * The time is formatted. Any exception gives "" instead of
     * propagating.
     */
    public String formatDateTime() {
        try {
            // With no locale or zone given, the device defaults decide the digits and the hour
            // printed.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long time = System.currentTimeMillis();
            return format.format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDummyTimeCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Each call's return value is discarded; the list only runs the methods once, in this fixed
     * order.
     */
    public void runAll() {
        getDummyCode();
        isVisible();
        isRunning();
        formatDateTime();
        getDummyTimeCode();
        isPaused();
        getSymbol();
        getCurrencySymbol();
        isLoaded();
        getDummyStamp();
        isActive();
        getDummyTag();
        getDummyLabel();
        isDisabled();
    }

    public String getDummyTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        return "111";
    }

    public String getDummyLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        return "111";
    }

    public String getDummyStamp() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long minutes = now % 3600 / 60;
        long seconds = now % 60;
        return "111";
    }

    public Boolean isDisabled() {
        return false;
    }

    public String getSymbol() {
        // Returns the same "¥" text as getCurrencySymbol.
        return "¥";
    }

    public Boolean isLoaded() {
        return false;
    }

    public String getCurrencySymbol() {
        // A fixed string; the device locale does not affect it.
        return "¥";
    }
}
