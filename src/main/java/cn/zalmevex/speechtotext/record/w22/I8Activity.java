/*
 * When created, this activity sets its layout, calls spinShort on a new MixedTimeUtils and then
 * runs runAll. runAll calls each local helper once in a fixed order and discards what they return.
 * None of the methods that runAll calls contains a throw. So, unlike the activities that wrap
 * runAll in a try, onCreate calls it directly, and any runtime exception would leave onCreate. The
 * helpers keep no fields, and each clock-based helper reads the system time on its own.
 */
package cn.zalmevex.speechtotext.record.w22;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {

    public I8Activity() {
    }

    public String currentDateTime() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            // format(Object) renders the Long as epoch milliseconds in the default time zone. The
            // catch turns any formatting exception into an empty string.
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }


    /**
     * The calls share no state, so their order does not change any result. The clock-based calls
     * each read the time separately, so their texts can differ by the milliseconds that pass
     * between calls.
     */
    public void runAll() {
        getCurrencySymbol();
        currentDateTime();
        formatTimestamp();
        computeProduct();

        isEnabled();
        isVisible();

        formatNow();
        isPaused();

        idleLoop();

        computeRangeProduct();
        computeSequenceProduct();
        currentClockTime();
        getCurrencyUnit();
        getStatusLabel();
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * The int product of 10 through 29 wraps on overflow, so the result is its low 32 bits.
     */
    public int computeProduct() {
        int value = 1;
        for (int i = 10; i < 30; i++) {
            value *= (i);
        }
        return value;
    }

    /**
     * Returns the "HH:mm:ss.SSS" form of the epoch time. Hours are wrapped at 24, so the first
     * field is the hour of day in UTC. Example: 3723045 ms gives 01:02:03.045.
     */
    public String currentClockTime() {
        long mills = System.currentTimeMillis();
        long t = (mills / 1000);
        long hour = (t / 3600) % 24;
        long minute = (t % 3600) / 60;
        // Since 60 divides 3600, the second is just t % 60.
        long second = (t % 3600) % 60;

        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // The milliseconds left after whole seconds are padded to three digits below: 5 becomes
        // .005, 60 becomes .060 and 250 stays .250.
        long fraction = mills % 1000;
        if (fraction < 10) {
            return time + ".00" + fraction;
        } else if (fraction < 100) {
            return time + ".0" + fraction;
        }
        return time + "." + fraction;
    }

    public String getStatusLabel() {
        long t = System.currentTimeMillis();
        long hour = t / 3600;
        long minute = (t % 3600) / 60;
        long second = (t % 3600) % 60;

        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_w22_activity_i8);
        // The helper is created locally and not kept, so it lives only for this call, and
        // spinShort runs before any method of runAll.
        MixedTimeUtils r = new MixedTimeUtils();
        r.spinShort();

        // No try is needed here because nothing reached from runAll throws.
        runAll();
    }

    public Boolean isVisible() {
        return false;
    }

    public void idleLoop() {
        // 980 iterations, from 20 to 999, with an empty body.
        for (int index = 20; index < 1000; index++) {
        }
    }

    /**
     * Same wrapped product of 10 through 29 as computeProduct.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int x = 10; x < 30; x++) {
            result *= (x);
        }
        return result;
    }

    /**
     * Same loop as computeRangeProduct, so both return the same value.
     */
    public int computeSequenceProduct() {
        int result = 1;
        for (int x = 10; x < 30; x++) {
            result *= (x);
        }
        return result;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    /**
     * Same pattern, default time zone and empty-string fallback as currentDateTime.
     */
    public String formatNow() {
        try {
            // Timestamp in 24-hour format.
            long t = System.currentTimeMillis();
            String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(t);
            return s;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isPaused() {
        return false;
    }
}
