/*
 * Shows the b1 layout, then runs a fixed list of helpers and discards their results. onCreate
 * creates a ClockTimeFormatter, calls spinShort on it, and runs runChecks inside a try that
 * catches RuntimeException. The tenth call, throwWrapped, always throws, so only the nine calls
 * before it complete. constantLabelAlt, constantLabelThird, productRangeThird and isReady never
 * run. The class keeps no fields; each helper reads the clock, loops or returns a constant.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class B1Activity extends Activity {

    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_b1);
        ClockTimeFormatter formatter = new ClockTimeFormatter();
        formatter.spinShort();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // throwWrapped always throws; keep the screen open.
        }
    }

    public void runChecks() {
        formatTimestamp();
        productRange();
        idleLoop();
        constantLabel();
        idleLoopAlt();
        formatTimestampAlt();
        idleLoopThird();
        productRangeAlt();
        currencySymbol();
        throwWrapped();
        constantLabelAlt();
        constantLabelThird();
        productRangeThird();
        isReady();
    }

    /**
     * Multiplies 10 through 29 in int. The product is 980179200 after factor 17 and wraps past
     * Integer.MAX_VALUE at factor 18, so the value is not the true product.
     */
    public int productRangeThird() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public int productRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public int productRangeAlt() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    /**
     * Returns the current local time as "yyyy-MM-dd HH:mm". Any exception from building or
     * formatting yields an empty string.
     */
    public String formatTimestamp() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(now);
        }catch (Exception e){
            return "";
        }
    }

    public String formatTimestampAlt() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(now);
        }catch (Exception e){
            return "";
        }
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void idleLoopAlt() {
        for (int i = 20; i < 1000; i++) { }
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with message "Failed".
     * onCreate catches it, which ends runChecks at this call.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void idleLoopThird() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Always returns "111", whatever the current time is.
     */
    public String constantLabelThird() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public String constantLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public String constantLabelAlt() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }
}
