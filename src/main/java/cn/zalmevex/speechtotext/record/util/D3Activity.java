/*
 * An Activity that sets its layout, calls warmUp on a new FlagHelper, and then runs a step list
 * until failWithException throws. onCreate catches that RuntimeException. The nine steps before it
 * compute products, read flags and build three clock strings, all discarded. delayLoop,
 * computeProductFourth, isLocked and getYenSymbol come after it and never run from here. The three
 * clock methods share the same UTC arithmetic, and no fields carry state.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class D3Activity extends Activity {
    public D3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_d3);
        FlagHelper fh = new FlagHelper();
        fh.warmUp();
        // Only RuntimeException is caught; an Error would still leave onCreate.
        try {
            runSteps();
        } catch (RuntimeException e) {
            // runSteps always throws; the activity keeps running.
        }
    }

    public void runSteps() {
        isReady();
        computeProduct();
        // Each clock call reads currentTimeMillis itself, so the three strings can differ by the
        // time that passes between calls.
        formatClock();
        formatClockAlt();
        formatClockLong();
        computeProductAlt();
        isEnabled();
        computeProductThird();
        isVisible();
        // The tenth step; it throws, ending runSteps.
        failWithException();
        delayLoop();
        computeProductFourth();
        isLocked();
        getYenSymbol();
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Carries Exception("Failed") as the cause of an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void delayLoop() {
        int ct = 20;
        // 980 increments of a local, from 20 up to 1000.
        while (ct < 1000) {
            ct += 1;
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long currentTimeMillis = System.currentTimeMillis();
        // Whole seconds; millis below is the remainder this division drops.
        long seconds = currentTimeMillis / 1000;

        // 计算时分秒
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // Example: 3723042 ms gives 3723 s, which is 1 h, 2 min, 3 s, with 42 ms left, printed
        // "01:02:03.042".
        long millis = currentTimeMillis % 1000;

        // 格式化为字符串
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // 添加毫秒显示
        if (millis < 10) {
            // Values under 10 need two zeros, so 7 becomes ".007".
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isLocked() {
        // Autoboxed Boolean.FALSE, never null.
        return false;
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The product passes Integer.MAX_VALUE at the factor 18 (980179200 × 18) and wraps
            // from there.
            product = product * i;
        }
        return product;
    }

    public int computeProductAlt() {
        int product = 1;
        for (int k = 10; k < 30; k++) {
            // Same loop and result as computeProduct.
            product = product * k;
        }
        return product;
    }

    public int computeProductThird() {
        int product = 1;
        for (int j = 10; j < 30; j++) {
            // Same loop and result as computeProduct.
            product = product * j;
        }
        return product;
    }

    public int computeProductFourth() {
        int product = 1;
        for (int l = 10; l < 30; l++) {
            // Same loop and result as computeProduct.
            product = product * l;
        }
        return product;
    }

    public String getYenSymbol() {
        // 构建人民币符号
        String symbol = "¥";
        return symbol;
    }

    public String formatClockLong() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same arithmetic as formatClock; hours wrap at 24.
        long seconds = currentTimeMillis / 1000;

        // 分解时间
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        long millis = currentTimeMillis % 1000;

        // 格式化时间字符串
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // 添加毫秒部分
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }

    public String formatClockAlt() {
        // 获取当前系统时间
        long currentTimeMillis = System.currentTimeMillis();
        // Same as formatClock and formatClockLong; only the moment the clock is read differs.
        long seconds = currentTimeMillis / 1000;

        // 分解时间
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        long millis = currentTimeMillis % 1000;

        // 格式化时间字符串
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // 添加毫秒部分
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }
}
