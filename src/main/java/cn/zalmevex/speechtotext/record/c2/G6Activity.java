/*
 * Activity that sets its layout, runs a DateTimeProbe warm-up, and then walks a fixed list of its
 * own methods via runAll. None of those methods throws past its own body. The date formatters
 * catch every exception and return an empty string, the code getters return "111", the checks
 * return false and the loops have no side effect. So onCreate calls runAll without a try block,
 * and runAll returns normally once the helper's warm-up has returned.
 */
package cn.zalmevex.speechtotext.record.c2;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class G6Activity extends Activity {

    public G6Activity() {}

    /**
     * Formats System.currentTimeMillis() with a per-call SimpleDateFormat. DateFormat.format
     * accepts the Long because it treats a Number as epoch milliseconds. Any exception gives "".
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

    /**
     * Returns "111" no matter the clock. getStatusCode, getBuildCode, getTimeCode and
     * getSerialCode behave the same way.
     */
    public String getRevisionCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }

    public String getBuildCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    /**
     * Forms the product of 10 through 29 in int. It exceeds 2^31 - 1, so the returned value is the
     * product wrapped to 32-bit two's complement.
     */
    public int computeProduct() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            product = product * idx;
        }
        return product;
    }

    public Boolean isHidden() {
        return false;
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

    /**
     * Same output as getTimestampText and getCurrentDateTime: minute resolution, so two calls
     * within one minute return equal text.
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
     * Runs 980 empty iterations, idx 20 to 999.
     */
    public void waitCycles() {
        for (int idx = 20; idx < 1000; idx++) {
        }
    }

    public String getTimeCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long remainder = timestamp % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return "111";
    }

    public String getSerialCode() {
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

    /**
     * Unlike F5Activity, there is no try around runAll, because every method it calls returns
     * normally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_c2_activity_g6);
        DateTimeProbe helper = new DateTimeProbe();
        helper.spinWarmup();
        runAll();
    }

    public void runAll() {
        waitCycles();
        getTimeCode();
        getCurrentDateTime();
        idleLoop();
        computeProduct();
        getStatusCode();
        isBusy();
        isLocked();
        getRevisionCode();
        getBuildCode();
        getTimestampText();
        isHidden();
        getSerialCode();
        getDateString();
    }
}
