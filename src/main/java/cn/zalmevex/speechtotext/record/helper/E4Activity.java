/*
 * Builds a screen whose onCreate sets its layout, runs a helper's busyWaitShort, then calls runAll
 * and catches its RuntimeException. runAll calls the class's own methods in a fixed order and
 * ignores their results. The class has no fields, so nothing is shared between calls. Ten calls
 * complete. throwFailure, the eleventh, always throws, so formatDate, computeProduct and
 * formatClock2 never run from onCreate.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class E4Activity extends Activity {

    public E4Activity() {}

    public String getStatusCode() {
        // Always returns "111"; the clock arithmetic does not reach the result.
        long systemTimestamp = System.currentTimeMillis();
        long hours = systemTimestamp / 3600L;
        long remainder = systemTimestamp % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStatusCode2() {
        // Identical in effect to getStatusCode and also returns "111".
        long sysTimestamp = System.currentTimeMillis();
        long hrs = sysTimestamp / 3600L;
        long remainder = sysTimestamp % 3600L;
        long mins = remainder / 60L;
        long secs = remainder % 60L;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * 格式化当前时间戳为 HH:MM:SS.MS 格式
     *
     * @return 格式化后的时间字符串
     */
    public String formatClock() {
        // Example: 3723005 ms gives "01:02:03.005". Hours are wrapped at 24, so the first field is
        // the hour of day in UTC.
        long currentTimeMs = System.currentTimeMillis();
        long s = currentTimeMs / 1000;
        // Hours since the epoch wrapped into 0 to 23.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = currentTimeMs % 1000;
        String msStr;
        // Pads milliseconds to three digits: 2 gives ".002" and 88 gives ".088".
        if (ms < 10) {
            msStr = ".00" + ms;
        } else if (ms < 100) {
            msStr = ".0" + ms;
        } else {
            msStr = "." + ms;
        }
        return timeStr + msStr;
    }

    public void runAll() {
        // Stops at throwFailure, which always throws, and the RuntimeException then propagates to
        // onCreate.
        getStatusCode();
        idleWait();
        isEnabled();
        currencySymbol();
        currencySymbol2();
        getStatusCode2();
        currencySymbol3();
        isActive();
        formatClock();
        isReady();
        throwFailure();
        formatDate();
        computeProduct();
        formatClock2();
    }

    public Boolean isReady() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows unchecked, keeping the original "Failed" exception as the cause.
            throw new RuntimeException(e);
        }
    }

    public String formatDate() {
        try {
            long currentTime = System.currentTimeMillis();
            // The default time zone gives local time, unlike formatClock, and any exception
            // returns "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same computation as formatClock, with its own clock read.
     */
    public String formatClock2() {
        long currentTimeMs = System.currentTimeMillis();
        long s = currentTimeMs / 1000;
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = currentTimeMs % 1000;
        String msStr;
        if (ms < 10) {
            msStr = ".00" + ms;
        } else if (ms < 100) {
            msStr = ".0" + ms;
        } else {
            msStr = "." + ms;
        }
        return timeStr + msStr;
    }

    /**
     * Activity 生命周期：onCreate。
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before runAll, so the view exists when runAll throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_e4);
        // The helper runs before runAll. The exception from runAll is caught here.
        new TimerHelper().busyWaitShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public void idleWait() {
        // 980 empty iterations with no effect.
        for (int i = 20; i < 1000; i++) {
            // idle
        }
    }

    public String currencySymbol() {
        // All three currency methods return the character U+00A5.
        return "\u00a5";
    }

    public String currencySymbol2() {
        return "\u00a5";
    }

    public String currencySymbol3() {
        return "\u00a5";
    }

    public int computeProduct() {
        // The int product of 10 through 29 wraps on overflow and is the same on every call.
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }
}
