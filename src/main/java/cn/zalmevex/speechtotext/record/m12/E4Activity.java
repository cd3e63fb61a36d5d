/*
 * Activity that sets the e4 layout, runs spinShort on a ClockStatus, then runs runAll inside a
 * catch for RuntimeException. runAll calls currency, flag, date and product methods. triggerError
 * is twelfth and always throws, so computeProductExtra and warmUpLong after it are not reached.
 * The date pattern is the only field.
 */
package cn.zalmevex.speechtotext.record.m12;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

@SuppressWarnings("unused")
class E4Activity extends Activity {

    /**
     * Pattern used by the date formatting methods.
     */
    private static final String TIME_STAMP_PATTERN = "yyyy-MM-dd HH:mm";

    public E4Activity() {}

    public int computeProductAlt() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void warmUp() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Always ends in a RuntimeException that wraps a checked Exception "Failed".
     */
    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencyTag() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_m12_activity_e4);
        ClockStatus simulator = new ClockStatus();
        simulator.spinShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public int computeProduct() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    /**
     * Local date and time to the minute in the default zone; returns "" if SimpleDateFormat
     * throws.
     */
    public String getDateText() {
        String result = "";
        try {
            long time = System.currentTimeMillis();
            long timestamp = time;
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf;
            sdf = new SimpleDateFormat(TIME_STAMP_PATTERN);
            result = sdf.format(timestamp);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * int product of 10 to 29, wrapping past Integer.MAX_VALUE, the same as the other two product
     * methods.
     */
    public int computeProductExtra() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    /**
     * The four currency getters all return "¥" and the three flag getters return false. Every
     * return value is dropped.
     */
    public void runAll() {
        getCurrencySymbol();
        getCurrencyLabel();
        getCurrencyUnit();
        getCurrencyTag();
        isReady();
        isEnabled();
        isVisible();
        getDateText();
        computeProduct();
        computeProductAlt();
        warmUp();
        triggerError();
        computeProductExtra();
        warmUpLong();
    }

    public void warmUpLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

}
