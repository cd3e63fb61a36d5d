/*
 * Sets its layout when created, calls idleShort on a TimeHelper2, then runs runAll inside a catch
 * for RuntimeException. runAll starts with throwFailure, which always throws, so none of its other
 * thirteen calls run from there. The other methods return constants (false, "¥", "111"), return a
 * wrapped int product, or run empty loops, and they keep no shared state.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class L11Activity extends Activity {
    public L11Activity() {}

    public int computeRangeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }


    /**
     * Always returns false, as do isLocked, isVisible and isEnabled.
     */
    public Boolean isReady() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Only the first call runs. Moving throwFailure later in the list would let the calls before
     * it run as well.
     */
    public void runAll() {
        throwFailure();
        isEnabled();
        computeProduct();
        computeRangeProduct();
        idleWait();
        isReady();
        computeSpanProduct();
        getFixedCode();
        isVisible();
        getCurrencySymbol();
        isLocked();
        pauseBriefly();
        getFixedTag();
        getFixedLabel();
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getFixedTag() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    /**
     * Always returns "111", since the clock read does not change it. getFixedTag and getFixedLabel
     * have this same body.
     */
    public String getFixedCode() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Runs 980 empty iterations and has no other effect. idleWait is the same.
     */
    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    public int computeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    public String getFixedLabel() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    /**
     * runAll throws from its first call, so onCreate catches that RuntimeException after the
     * layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_l11);
        TimeHelper2 helper = new TimeHelper2();
        helper.idleShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps past the int range and gives the
     * same value on every call.
     */
    public int computeSpanProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }
}
