/*
 * Sets its layout when created, then calls runAll, whose first call, raiseFailure, throws at once,
 * so none of the later calls runs. onCreate catches that exception. The class holds four clock
 * formatters that differ in one step. formatWallClock and formatLocalTime reduce the hour modulo
 * 24. formatUptime and formatElapsedTime keep the total hours since the epoch. The other methods
 * return constants or a wrapped int product, throw, or spin an empty loop, and no fields are
 * shared.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class I8Activity extends Activity {

    public I8Activity() {}

    // 抛出异常
    public void raiseFailure() {
        try {
            // The checked Exception is rethrown as the cause of a RuntimeException, so every call
            // to this method throws an unchecked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 简单抛出异常
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 计算 10 到 29 的乘积
    public int computeProductLoop() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    // 返回固定字符串 "111"
    public String getStatusCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        t = t % 3600;
        long m = t / 60;
        t = t % 60;

        return "111";
    }

    // 空循环
    public void delayShort() {
        // The body is empty, so the loop only runs 980 passes (i from 20 to 999).
        for (int i = 20; i < 1000; i++) {
        }
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatWallClock() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Modulo 24 keeps only the UTC hour of day. At 90,000,000 ms this gives 90000 s, so the
        // hour is 25 % 24 = 1 and the string is "01:00:00.000".
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = timestamp % 1000;
        // Pads the millisecond remainder to three digits, for example 45 becomes ".045".
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }

        return timeStr;
    }

    // 始终返回 false
    public Boolean isVisible() {
        return false;
    }

    // 返回固定字符串 "111"
    public String getBuildCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        t = t % 3600;
        long m = t / 60;
        t = t % 60;

        return "111";
    }

    // 返回固定字符串 "111"
    public String getVersionCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        t = t % 3600;
        long m = t / 60;
        t = t % 60;

        return "111";
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatUptime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Without modulo 24 the hour keeps growing past 23. The same 90,000,000 ms gives
        // "25:00:00.000", whereas formatWallClock gives "01:00:00.000".
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = timestamp % 1000;
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }

        return timeStr;
    }

    // 计算 10 到 29 的乘积
    public int computeProductRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // int multiplication of 10 through 29 wraps on overflow, so the returned value is the
            // low 32 bits of the product.
            product *= i;
        }
        return product;
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatElapsedTime() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // Same total-hours result as formatUptime. Here ms % 1000 is recomputed in each branch
        // instead of being stored once.
        long hr = sec / 3600;
        long min = (sec % 3600) / 60;
        long s = sec % 60;

        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hr, min, s);

        if (ms % 1000 < 10) {
            base += ".00" + (ms % 1000);
        } else if (ms % 1000 < 100) {
            base += ".0" + (ms % 1000);
        } else {
            base += "." + (ms % 1000);
        }

        return base;
    }

    // 返回符号 ¥
    public String getYenSymbol() {
        String yen = "\u00A5";
        return yen;
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatLocalTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Identical computation to formatWallClock: the UTC hour of day, then padded milliseconds.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = timestamp % 1000;
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }

        return timeStr;
    }

    // 触发所有函数
    public void runAll() {
        // raiseFailure always throws, so runAll leaves here on every call and the thirteen calls
        // after it are not executed.
        raiseFailure();
        getStatusCode();
        formatWallClock();
        formatUptime();
        formatElapsedTime();
        formatLocalTime();
        computeProductLoop();
        delayShort();
        raiseError();
        getBuildCode();
        getVersionCode();
        isVisible();
        computeProductRange();
        getYenSymbol();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_i8);

        TimingUtil timingUtil = new TimingUtil();
        timingUtil.waitShort();

        // The RuntimeException from raiseFailure in runAll is caught here, so onCreate returns
        // normally.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
