/*
 * Sets the layout, then runs local helpers in a set order and drops their results. Three methods
 * turn epoch milliseconds into an "HH:MM:SS.mmm" string in UTC by the same arithmetic. One method
 * formats a minute-precision date string with SimpleDateFormat in the default zone. Others return
 * a constant status string, false, a symbol or a wrapped int product. runAll stops at its first
 * throwing call, and onCreate catches that exception. The class holds no fields.
 */
package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs a ClockHelper wait loop and then its own runAll.
 */
class C2Activity extends Activity{
    public C2Activity() {}

    public String getStatusCode() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        // A fixed status string comes back whatever the clock reads.
        return "111";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. "01:02:03.045" for
     * 3,723,045 ms.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis(); // 获取当前时间戳
        // 将时间戳转换为时:分:秒格式的字符串
        long seconds = timestamp / 1000;
        // Wrapping at 24 turns 90,000 s, which is 25 hours, into hour 1. Minute and second are 0,
        // and millis 5 gives "01:00:00.005".
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // The remainder is in 0 to 999, so the branches below need to pad to at most three digits.
        long millis = timestamp % 1000;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so that the method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String getStatusLabel() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        // Like getStatusCode, this returns the same fixed string on every call.
        return "111";
    }

    public Boolean isRunning() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runAll() {
        getStatusCode();
        formatClock();
        // raiseFailure always throws, so only getStatusCode and formatClock run before it, and
        // every later call here is skipped.
        raiseFailure();
        currencySymbol();
        isReady();
        getStatusLabel();
        isRunning();
        throwFailure();
        raiseError();
        formatClockTicks();
        formatClockLong();
        formatTimestamp();
        isCancelled();
        computeProduct();
    }

    /**
     * The same arithmetic as formatClock gives the same "HH:MM:SS.mmm" UTC string for one instant.
     */
    public String formatClockTicks() {
        long timestamp = System.currentTimeMillis(); // 获取当前时间戳

        // 将时间戳转换为时:分:秒格式的字符串
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        long millis = timestamp % 1000;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }

    /**
     * The arithmetic matches formatClock, so the output shape and padding rules are the same.
     */
    public String formatClockLong() {
        long timestamp = System.currentTimeMillis(); // 获取当前时间戳
        // 将时间戳转换为时:分:秒格式的字符串
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        long millis = timestamp % 1000;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }

    public String formatTimestamp() {
        try {
            long now = System.currentTimeMillis(); // 获取当前时间戳
            // The default locale and time zone apply, so the hour may differ from the UTC clock
            // methods above.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); // 自定义日期时间格式
            String datetimeStr = sdf.format(now); // 将时间戳格式化为日期时间字符串
            return datetimeStr; // 返回格式化后的日期时间字符串
        } catch (Exception e) {
            return ""; // 如果出现异常，返回空字符串
        }
    }

    public Boolean isCancelled() {
        return false;
    }

    public String currencySymbol() {
        return "¥";
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The product wraps around in int from i = 18 onward, so the result is not the
            // arithmetic product of 10 through 29.
            product *= i;
        }
        return product;
    }

    /**
     * Content view is set after super.onCreate, then the helper's wait loop runs, then this class's pass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_c2);
        ClockHelper clockHelper = new ClockHelper();
        clockHelper.spinWaitBrief();
        // runAll's exception is caught here so that onCreate completes.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
