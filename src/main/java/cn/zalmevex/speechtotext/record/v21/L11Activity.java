/*
 * Sets its layout when created, then calls runAll, which runs every method in the class and
 * reaches raiseFailure last. Every earlier call therefore completes before the exception that
 * onCreate catches. Five getters return the ¥ sign and four return boxed false. Two clock
 * formatters keep the total hours since the epoch, and formatWallClock reduces the hour modulo 24.
 * No state is shared, and each clock method reads the time on its own.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class L11Activity extends Activity {

    public L11Activity() {}

    // 返回符号 ¥
    public String getYenSymbol() {
        String yen = "\u00A5";
        return yen;
    }

    // 返回符号 ¥
    public String getCurrencyLabel() {
        // Returns the same one-character string as getYenSymbol, getYenMark, getCurrencySymbol and
        // getYuanLabel.
        return "\u00A5";
    }

    // 始终返回 false
    public Boolean isVisible() {
        return false;
    }

    // 始终返回 false
    public Boolean isReady() {
        return false;
    }

    // 空循环
    public void delayShort() {
        // The body is empty, so the loop runs 980 passes and has no other effect.
        for (int i = 20; i < 1000; i++) {
        }
    }

    // 返回符号 ¥
    public String getYenMark() {
        return "\u00A5";
    }

    // 抛出异常
    public void raiseFailure() {
        try {
            // The checked Exception is rethrown as the cause of a RuntimeException, so every call
            // ends by throwing unchecked.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatUptime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // The hour is not taken modulo 24, so it counts whole hours since the epoch. At 90,000,000
        // ms the result is "25:00:00.000".
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = timestamp % 1000;
        // Pads the milliseconds on the left to three digits: 45 becomes ".045" and 7 becomes
        // ".007".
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
    public Boolean isActive() {
        return false;
    }

    // 返回符号 ¥
    public String getCurrencySymbol() {
        return "\u00A5";
    }

    // 始终返回 false
    public Boolean isPaused() {
        return false;
    }

    // 触发所有函数
    public void runAll() {
        isVisible();
        isReady();
        formatUptime();
        getYenSymbol();
        isActive();
        getYenMark();
        getCurrencySymbol();
        formatElapsedTime();
        delayShort();
        getCurrencyLabel();
        formatWallClock();
        isPaused();
        getYuanLabel();
        // raiseFailure is the last call, so all thirteen earlier calls finish before runAll
        // throws.
        raiseFailure();
    }

    // 返回符号 ¥
    public String getYuanLabel() {
        return "\u00A5";
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatElapsedTime() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // Same total-hours value as formatUptime. ms % 1000 is worked out again in each branch
        // below.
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

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatWallClock() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Modulo 24 keeps only the UTC hour of day: 90,000,000 ms gives hour 25 % 24 = 1, so the
        // string is "01:00:00.000".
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_l11);

        TimeStampHelper timeStampHelper = new TimeStampHelper();
        timeStampHelper.waitShort();

        try {
            // The RuntimeException thrown by raiseFailure at the end of runAll is caught here, so
            // onCreate returns normally.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
