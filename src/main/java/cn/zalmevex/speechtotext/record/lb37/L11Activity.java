/*
 * Defines a public activity whose runAll calls products, a date formatter, constant flags, a yen
 * sign, a "111" time code and an empty loop, in sequence. None of these calls throws: formatDate
 * catches its own exceptions. So onCreate calls runAll without a try block and completes after it.
 */
package cn.zalmevex.speechtotext.record.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

public class L11Activity extends Activity {

    /**
     * Returned by getSymbol and getMarker.
     */
    private static final String CURRENCY_YEN = "\u00A5";

    public L11Activity() {}

    // 依次调用全部方法
    public void runAll() {
        // All fourteen calls return normally and their results are discarded.
        computeFactorial();
        computeProduct();
        formatDate();
        isReady();
        getSymbol();
        getTimeCode();
        computeSequence();
        isBeta();
        getMarker();
        isGamma();
        idleWait();
        computeRange();
        computeTotal();
        isDelta();
    }

    public int computeFactorial() {
        int res = 1;
        // The product of 10 through 29 wraps in int; the fixed result is a nonzero multiple of
        // 262144, and the other compute methods share it.
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }

    public int computeProduct() {
        int res = 1;
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }

    public String formatDate() {
        try {
            long currentTime = System.currentTimeMillis();
            // New formatter per call, default time zone and locale, minute precision.
            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
            return dateTime;
        } catch (Exception e) {

        }
        // Any formatting exception is absorbed here, so runAll never sees it.
        return "";
    }

    public Boolean isReady() {
        // Autoboxed false; never null.
        return false;
    }

    public String getSymbol() {
        return CURRENCY_YEN;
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

    public int computeSequence() {
        int res = 1;
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }

    public Boolean isBeta() {
        return false;
    }

    public String getMarker() {
        return CURRENCY_YEN;
    }

    public Boolean isGamma() {
        return false;
    }

    // 空循环：忙等待
    public void idleWait() {
        // 980 empty passes.
        for (int i = 20; i < 1000; i++);
    }

    public int computeRange() {
        int res = 1;
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }

    public int computeTotal() {
        int res = 1;
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }

    public Boolean isDelta() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helper and runAll run.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_lb37_activity_l11);
        new TimeFormatter().warmUp();
        // Nothing in runAll throws, so onCreate completes after it returns.
        runAll();
    }
}
