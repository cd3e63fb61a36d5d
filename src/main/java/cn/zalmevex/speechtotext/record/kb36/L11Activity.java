/*
 * An Android screen that sets its layout, runs a helper's spinSmallLoop, and then calls
 * runAllChecks inside a try that catches RuntimeException. Its local methods return constant
 * flags, "111", "¥" or a fixed integer product, format the current date, or always throw. Every
 * result is discarded. The class has no fields, so the methods share no state.
 */
package cn.zalmevex.speechtotext.record.kb36;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class L11Activity extends Activity {
    public L11Activity() {}

    public Boolean isReady() {
        // A boxed false, never null.
        return false;
    }

    public String currentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // Uses the default locale and time zone. A formatting exception yields an empty string
            // instead of being thrown.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception in a RuntimeException, so every call ends by throwing.
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * throwFailure is the third call and always throws, so only isReady and currentDateTime run
     * before the exception reaches onCreate.
     */
    public void runAllChecks() {
        isReady();
        currentDateTime();
        throwFailure();
        isPaused();
        getCurrencySymbol();
        getStatusCode();
        isEnabled();
        computeProduct();
        isActive();
        throwRuntimeFailure();
        isDisabled();
        getSerialCode();
        getCurrencyLabel();
        computeProductAlt();
    }

    public void throwRuntimeFailure() {
        try {
            // Behaves like throwFailure. It is never reached from runAllChecks, because the
            // earlier throw ends that method first.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getSerialCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // Returns "111" on every call, as getStatusCode does.
        return "111";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_kb36_activity_l11);
        // spinSmallLoop runs before runAllChecks, after the layout is set.
        StampUtil c = new StampUtil();
        // spinSmallLoop sits outside the try, so only exceptions from runAllChecks are caught.
        c.spinSmallLoop();
        try {
            runAllChecks();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public int computeProduct() {
        // Multiplies by each i from 10 through 29. int overflow wraps, so the result is the
        // product modulo 2^32 as a signed int; computeProductAlt returns the same.
        int result = 1;
        int multiplier = 10;
        for (int i = multiplier; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public String getCurrencyLabel() {
        // The same "¥" that getCurrencySymbol returns.
        return "¥";
    }

    public int computeProductAlt() {
        int result = 1;
        int multiplier = 10;
        for (int i = multiplier; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
