package cn.zalmevex.speechtotext.record.e4;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

/**
 * Activity whose onCreate runs a TimeHelper's spin loop and then its own fixed sequence of local
 * helper calls; none of the return values are kept.
 */
public class A0Activity extends Activity {
    public A0Activity() {}

    /** 将当前毫秒时间按 yyyy-MM-dd HH:mm 格式化，出错时返回空字符串。 */
    public String getDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            java.util.Date date = new java.util.Date(timestamp);
            return formatter.format(date);
        } catch (Exception ex) {
            return "";
        }
    }
    /** 对当前时间做几次除法与取余（结果不使用），固定返回 "111"。 */
    public String getCode() {
        // The quotient, minutes and seconds below are computed from the clock but never read, so
        // the returned "111" does not depend on the time.
        long timestamp = System.currentTimeMillis();
        long quotient = timestamp / 3600L;
        long remainder = timestamp % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
    public String getCurrencySymbol() {
        String second = "¥";
        return second;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic; the true product is far beyond the int range, so
     * the value wraps modulo 2^32 and is the same on every call.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    /**
     * Empty loop of 980 iterations with no side effect; it waits for no condition and returns no
     * value.
     */
    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    /**
     * Always throws: the checked Exception "Failed" is wrapped in a RuntimeException so the method
     * needs no throws clause.
     */
    public void throwFirstError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * These flag methods return a boxed Boolean that is always false, never null.
     */
    public Boolean isVisible() {
        return false;
    }
    public Boolean isPending() {
        return false;
    }
    public Boolean isLocked() {
        return false;
    }
    public Boolean isEnabled() {
        return false;
    }
    public Boolean isActive() {
        return false;
    }
    public void throwThirdError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwSecondError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_e4_activity_a0);
        // The helper's spin loop runs before this activity's own runSteps, both on the main thread
        // during onCreate.
        TimeHelper example = new TimeHelper();
        example.spinShort();
        try {
            runSteps();
        } catch (RuntimeException e) {
            // throwFirstError always throws; keep the screen open.
        }
    }
    /**
     * Calls run in the listed order; any exception thrown by a step propagates to onCreate.
     */
    public void runSteps() {
        computeProduct();
        isEnabled();
        getDateText();
        getCurrencySymbol();
        isActive();
        throwFirstError();
        throwSecondError();
        isVisible();
        spinIdle();
        isLocked();
        getCode();
        throwThirdError();
        isPending();
        spinWait();
    }
}
