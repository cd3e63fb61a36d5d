/*
 * Sets its layout when created, then calls runAll. runAll works through date and time formatters,
 * constant getters and an int product until raiseError throws on the eighth call. onCreate catches
 * that exception. There are four SimpleDateFormat methods with the same pattern, two clock
 * formatters that take the hour modulo 24, and formatElapsedTime, which keeps the total hours
 * since the epoch. No fields are shared, and each method reads the clock itself.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class K10Activity extends Activity {

    public K10Activity() {}

    // 返回符号 ¥
    public String getYenSymbol() {
        String yen = "\u00A5";
        return yen;
    }

    // 始终返回 false
    public Boolean isReady() {
        return false;
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatLocalTime() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // The hour is the UTC hour of day: 3,723,045 ms since the epoch gives 3723 s, so hours 1,
        // minutes 2 and seconds 3.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = timestamp % 1000;
        // Pads the milliseconds to three digits, so the example becomes "01:02:03.045". A
        // remainder of 7 gives ".007".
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
        // runAll calls methods declared further down; Java resolves them regardless of the order
        // they are declared in.
        formatDateTime();
        formatDateTimeShort();
        getStatusCode();
        formatDateTimeLong();
        formatLocalTime();
        formatWallClock();
        getYenSymbol();
        // raiseError throws here, so isReady, getBuildCode, formatElapsedTime,
        // computeProductRange, formatDateTimeISO and getVersionCode are not reached from runAll.
        raiseError();
        isReady();
        getBuildCode();
        formatElapsedTime();
        computeProductRange();
        formatDateTimeISO();
        getVersionCode();
    }

    // 格式化日期时间，出错时返回空字符串
    public String formatDateTimeISO() {
        try {
            long t = System.currentTimeMillis();
            // Builds a new SimpleDateFormat with the default locale and time zone. The Long passed
            // to format is read as epoch milliseconds, giving year-month-day then the 24-hour hour
            // and minute. Any exception makes the method return "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(t));
        } catch (Exception e) {
            return "";
        }
    }

    // 简单抛出异常
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught checked Exception becomes the cause of the thrown RuntimeException, so
            // every call throws unchecked.
            throw new RuntimeException(e);
        }
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatWallClock() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        // Same UTC hour-of-day arithmetic as formatLocalTime, so both return identical strings for
        // the same instant.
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

    // 格式化日期时间，出错时返回空字符串
    public String formatDateTimeShort() {
        try {
            long t = System.currentTimeMillis();
            // Same pattern and the same "" fallback as formatDateTimeISO. formatDateTime and
            // formatDateTimeLong are also identical to it.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(t));
        } catch (Exception e) {
            return "";
        }
    }

    // 格式化日期时间，出错时返回空字符串
    public String formatDateTime() {
        try {
            long t = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(t));
        } catch (Exception e) {
            return "";
        }
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatElapsedTime() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // The hours are not reduced modulo 24: at 90,000,000 ms this gives "25:00:00.000", where
        // formatWallClock gives "01:00:00.000".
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

    // 返回固定字符串 "111"
    public String getStatusCode() {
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

    // 返回固定字符串 "111"
    public String getBuildCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        t = t % 3600;
        long m = t / 60;
        t = t % 60;

        return "111";
    }

    // 计算 10 到 29 的乘积
    public int computeProductRange() {
        int product = 1;
        // int multiplication wraps, so the returned value is the low 32 bits of the product of 10
        // through 29.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    // 格式化日期时间，出错时返回空字符串
    public String formatDateTimeLong() {
        try {
            long t = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(t));
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_k10);

        ClockHelper clockHelper = new ClockHelper();
        clockHelper.waitShort();

        // The RuntimeException raised by raiseError inside runAll is caught here, so onCreate
        // returns normally.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
