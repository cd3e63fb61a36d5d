/*
 * Declares a public screen whose onCreate sets its layout, runs a helper's busyWaitShort, then
 * calls runAll and catches its RuntimeException. runAll calls the class's own methods in order and
 * discards each result. The class holds no fields, so the calls share nothing. throwFailure is the
 * fourth call and always throws, so only currencySymbol, currencySymbol2 and getStatusCode finish
 * before it. The clock formatters, product loops and throwFailure2 are never reached from
 * onCreate.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class C2Activity extends Activity {

    public C2Activity() {}

    public String getStatusCode() {
        // The clock read does not change the result, which is always "111".
        long systemTimestamp = System.currentTimeMillis();
        long hours = systemTimestamp / 3600L;
        long remainder = systemTimestamp % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows unchecked, keeping the original exception, with message "Failed", as the
            // cause.
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * 格式化当前时间戳为 HH:MM:SS.MS 格式
     *
     * @return 格式化后的时间字符串
     */
    public String formatClock() {
        // Example: 3723005 ms gives h=1, m=2, sec=3 and ms=5, producing "01:02:03.005". Hours are
        // wrapped at 24, so the first field is the hour of day in UTC.
        long currentTimeMs = System.currentTimeMillis();
        long s = currentTimeMs / 1000;
        // Whole hours since the epoch, wrapped into 0 to 23.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        // Locale.CHINA fixes the formatting locale instead of taking the device default.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = currentTimeMs % 1000;
        String msStr;
        // Pads milliseconds to three digits: 4 gives ".004" and 61 gives ".061".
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
     * Repeats formatClock's arithmetic. Each call reads the clock separately, so two calls can
     * return different strings.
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
     * Calls run until throwFailure throws, and the exception then propagates to onCreate.
     */
    public void runAll() {
        currencySymbol();
        currencySymbol2();
        getStatusCode();
        throwFailure();
        isEnabled();
        computeProduct();
        formatClock();
        formatClock2();
        currencySymbol3();
        idleWaitLong();
        formatDate();
        computeProduct2();
        throwFailure2();
        formatClock3();
    }

    /**
     * 格式化当前时间戳
     */
    public String formatDate() {
        try {
            long currentTime = System.currentTimeMillis();
            // Uses the default time zone and locale, and returns "" on any exception.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Behaves like throwFailure: it always throws a RuntimeException wrapping "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock3() {
        long currentTimeMs = System.currentTimeMillis();
        long s = currentTimeMs / 1000;
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = currentTimeMs % 1000;
        String msStr;
        // Same padding rule, so 800 stays ".800".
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
        // super.onCreate runs before the layout is set, and the layout is set before runAll
        // throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_c2);
        // The helper runs first. The exception from runAll is then caught here.
        new LegacyTimeHelper().busyWaitShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public String currencySymbol() {
        // Returns the character U+00A5; currencySymbol2 and currencySymbol3 return the same one.
        return "\u00a5";
    }

    public String currencySymbol2() {
        return "\u00a5";
    }

    public int computeProduct() {
        // The int product of 10 through 29 wraps on overflow and uses no input, so computeProduct2
        // returns the same value.
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }

    public String currencySymbol3() {
        return "\u00a5";
    }

    public void idleWaitLong() {
        // An empty loop of 980 iterations.
        for (int j = 20; j < 1000; j++) {
            // idle
        }
    }

    public int computeProduct2() {
        int result = 1;
        for (int k = 10; k < 30; k++) {
            result *= k;
        }
        return result;
    }
}
