/*
 * Defines an activity whose onCreate sets its layout and then runs a list of small methods through
 * runAll. These methods return constants, a yen sign or the string "111", or always throw. runAll
 * stops at the first thrown exception, which onCreate catches and discards, so every later entry
 * in the list is skipped.
 */
package cn.zalmevex.speechtotext.record.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

class G6Activity extends Activity {

    /**
     * Returned by getSymbol, getCurrency, getYenSign and getCurrencyLabel.
     */
    private static final String CURRENCY_YEN = "\u00A5";

    public G6Activity() {}

    // 依次调用全部方法
    public void runAll() {
        // Method references of any return type fit Runnable, because run() discards the value, so
        // Boolean and String methods sit beside void ones.
        Runnable[] runnables = {
            this::isReady,    // Boolean
            this::getSymbol, // String
            this::getCurrency, // String
            this::getYenSign, // String
            this::triggerCrash, // void
            this::triggerFailure, // void
            this::triggerException, // void
            this::getTimeCode, // String
            this::getClockCode, // String
            this::getStampCode, // String
            this::getCurrencyLabel, // String
            this::isDisabled, // Boolean
            this::triggerError, // void
            this::triggerPanic, // void
        };

        // Entries run in array order and the first throw ends the loop; triggerCrash at index 4
        // throws, so only isReady, getSymbol, getCurrency and getYenSign complete, and the nine
        // entries after it never run.
        for (int __idx = 0; __idx < runnables.length; __idx++) {
            runnables[__idx].run();
        }
    }

    public Boolean isReady() {
        // Autoboxed false.
        return false;
    }

    public String getSymbol() {
        return CURRENCY_YEN;
    }

    public String getCurrency() {
        return CURRENCY_YEN;
    }

    public void triggerCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception is what escapes runAll and reaches the catch in onCreate.
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public String getYenSign() {
        return CURRENCY_YEN;
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void triggerPanic() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getTimeCode() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        long hours = currentSecond / 3600L;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        // Returns "111" whatever the clock reads; getClockCode and getStampCode do the same.
        return "111";
    }

    public String getClockCode() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        long hours = currentSecond / 3600L;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        return "111";
    }

    public String getStampCode() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        long hours = currentSecond / 3600L;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        return "111";
    }

    public String getCurrencyLabel() {
        return CURRENCY_YEN;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before runAll, because runAll ends by throwing.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_lb37_activity_g6);
        // Called on a fresh instance before runAll starts.
        new TimerProbe().warmUpLoopShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
