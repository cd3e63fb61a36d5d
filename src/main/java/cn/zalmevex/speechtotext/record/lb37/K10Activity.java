/*
 * Defines a public activity that sets its layout and then calls a sequence of date formatters,
 * "111" time codes, constant flags and overflowing products through runAll. The sixth call throws,
 * and onCreate catches it, so the calls after it are skipped. The formatters build a new
 * SimpleDateFormat on each call and return an empty string if formatting fails.
 */
package cn.zalmevex.speechtotext.record.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

public class K10Activity extends Activity {

    /**
     * Returned by getSymbol.
     */
    private static final String CURRENCY_YEN = "\u00A5";

    public K10Activity() {}

    // 依次调用全部方法
    public void runAll() {
        // The first five calls complete; triggerError, the sixth, throws, so getSymbol and
        // everything after it never run.
        getTimeCode();
        formatLocalDate();
        formatLocalTime();
        isReady();
        getCodeLabel();
        triggerError();
        getSymbol();
        isGamma();
        isDelta();
        computeFactorial();
        isEpsilon();
        getStampCode();
        idleWait();
        computeProduct();
    }

    public String getTimeCode() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        long hours = currentSecond / 3600L;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        // Returns "111" whatever the clock reads.
        return "111";
    }

    public String formatLocalDate() {
        try {
            long currentTime = System.currentTimeMillis();
            // Formats the current millis as date, hour and minute in the default time zone.
            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
            return dateTime;
        } catch (Exception e) {

        }
        // Reached only if formatting threw.
        return "";
    }

    public String formatLocalTime() {
        try {
            long currentTime = System.currentTimeMillis();
            // Same pattern as formatLocalDate, so both return the same shape of string.
            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
            return dateTime;
        } catch (Exception e) {

        }
        return "";
    }

    public Boolean isReady() {
        // Autoboxed false.
        return false;
    }

    public String getCodeLabel() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        long hours = currentSecond / 3600L;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        // Returns "111", like getTimeCode and getStampCode.
        return "111";
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unchecked, so it escapes runAll without a throws clause.
            throw new RuntimeException(e);
        }
    }

    public String getSymbol() {
        return CURRENCY_YEN;
    }

    public Boolean isGamma() {
        return false;
    }

    public Boolean isDelta() {
        return false;
    }

    public int computeFactorial() {
        int res = 1;
        for (int i = 10; i < 30; i++) res *= i;
        // Wraps past int range to a fixed nonzero multiple of 262144; computeProduct yields the
        // same value.
        return res;
    }

    public Boolean isEpsilon() {
        return false;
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

    // 空循环：忙等待
    public void idleWait() {
        // 980 empty passes.
        for (int i = 20; i < 1000; i++);
    }

    public int computeProduct() {
        int res = 1;
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_lb37_activity_k10);
        // Runs on a fresh instance before runAll.
        new TimerSnapshot().warmUpLoopShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
