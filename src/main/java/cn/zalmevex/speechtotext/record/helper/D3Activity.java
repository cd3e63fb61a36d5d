/*
 * Builds a screen whose onCreate sets its layout, runs a helper's busyWaitShort and then calls
 * runAll without a surrounding catch. runAll invokes every method here except onCreate and itself,
 * fourteen calls in a fixed order, and discards the results. The class keeps no fields. None of
 * the called methods contains a throw statement, so runAll runs through every call.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class D3Activity extends Activity {

    public D3Activity() {}

    /**
     * 格式化当前时间戳为 HH:MM:SS.MS 格式
     *
     * @return 格式化后的时间字符串
     */
    public String formatClock() {
        // Example: 3723045 ms gives "01:02:03.045". Hours are wrapped at 24, so the first field is
        // the hour of day in UTC.
        long currentTimeMs = System.currentTimeMillis();
        long s = currentTimeMs / 1000;
        // Hours since the epoch modulo 24, in 0 to 23.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = currentTimeMs % 1000;
        String msStr;
        // Three-digit millisecond padding: 3 gives ".003" and 40 gives ".040".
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
     * Repeats formatClock's arithmetic with its own clock read, so the two can differ.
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

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Empty loops of 980 iterations; idleWait2 and idleWait3 match this one.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // idle
        }
    }

    public void idleWait2() {
        for (int j = 20; j < 1000; j++) {
            // idle
        }
    }

    public String formatDate() {
        // The default time zone and locale apply, and any exception yields "".
        try {
            long currentTimeMillis = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTimeMillis);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the constant "111" regardless of the clock.
     */
    public String getStatusCode() {
        long systemTimestamp = System.currentTimeMillis();
        long hours = systemTimestamp / 3600L;
        long remainder = systemTimestamp % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    /**
     * Each call's result is discarded, so the calls affect nothing outside themselves.
     */
    public void runAll() {
        formatClock();
        computeProduct();
        formatClock2();
        isEnabled();
        isActive();
        idleWait();
        idleWait2();
        formatDate();
        getStatusCode();
        idleWait3();
        formatDate2();
        isPaused();
        currencySymbol();
        currencySymbol2();
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Activity 生命周期：onCreate。
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_d3);
        new StampHelper().busyWaitShort();
        // An exception here would leave onCreate uncaught.
        runAll();
    }

    public int computeProduct() {
        // Multiplies 10 through 29 in int arithmetic, which wraps on overflow. The result never
        // varies between calls.
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }

    public void idleWait3() {
        for (int l = 20; l < 1000; l++) {
            // idle
        }
    }

    public String formatDate2() {
        try {
            long currentTime = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Both currency methods return the character U+00A5.
     */
    public String currencySymbol() {
        return "\u00a5";
    }

    public String currencySymbol2() {
        return "\u00a5";
    }
}
