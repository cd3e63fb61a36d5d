/*
 * Shows the d3 layout, then runs a list of helpers through runChecks and discards their results.
 * onCreate creates a TimeStampFormatter, calls spinShort on it, and calls runChecks inside a try
 * that catches RuntimeException. The helpers keep no state; each one returns a constant, reads the
 * clock or loops with an empty body.
 */
package cn.zalmevex.speechtotext.record.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class D3Activity extends Activity {

    public D3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_z25_activity_d3);
        TimeStampFormatter formatter = new TimeStampFormatter();
        formatter.spinShort();
        try {
            runChecks();
        } catch (RuntimeException e) {
            // throwWrapped always throws; keep the screen open.
        }
    }

    /**
     * throwWrapped is the first call and always throws, so none of the following calls run and
     * the RuntimeException reaches onCreate.
     */
    public void runChecks() {
        throwWrapped();
        constantLabel();
        currencySymbol();
        idleLoop();
        currencySymbolAlt();
        constantLabelAlt();
        isRunning();
        productRange();
        isSaved();
        productRangeAlt();
        isMuted();
        formatTimestamp();
        isActive();
        idleLoopAlt();
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Always returns "111", whatever the current time is.
     */
    public String constantLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public String currencySymbolAlt() {
        return "¥";
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" in the default locale and time zone. An
     * exception yields an empty string.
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

    public String constantLabelAlt() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * Multiplies 10 through 29 in int. The product wraps once factor 18 pushes it past
     * Integer.MAX_VALUE, so only the low 32 bits remain.
     */
    public int productRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    public Boolean isSaved() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * The checked Exception with message "Failed" travels as the cause of the RuntimeException
     * that leaves this method.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isMuted() {
        return false;
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Runs 980 iterations with an empty body (i from 20 to 999).
     */
    public void idleLoopAlt() {
        for (int i = 20; i < 1000; i++) { }
    }

    public int productRangeAlt() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }
}
