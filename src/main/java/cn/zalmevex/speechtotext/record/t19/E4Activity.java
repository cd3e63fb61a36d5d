/*
 * Sets the layout, then runs local helpers in a set order and drops their results. Two methods
 * format a minute-precision date with SimpleDateFormat in the default zone. Two others build a UTC
 * "HH:MM:SS.mmm" string from epoch milliseconds. The rest return false, a symbol or a wrapped int
 * product, or throw. runAll halts at its first throwing call, and onCreate catches the resulting
 * RuntimeException. No fields are shared, so each helper reads the clock on its own.
 */
package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs a TimeFormatter2 wait loop and then its own runAll.
 */
class E4Activity extends Activity{
    public E4Activity() {}

    public Boolean isReady() {
        return false;
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The running product leaves the int range when i reaches 18 and wraps, so the
            // returned value is not the product of 10 through 29.
            product *= i;
        }
        return product;
    }

    public String currencySymbol() {
        return "¥";
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isCancelled() {
        return false;
    }

    public String formatTimestamp() {
        try {
            long now = System.currentTimeMillis(); // 获取当前时间戳
            // SimpleDateFormat here takes the default locale and time zone, so its hour can differ
            // from the UTC clock strings below.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); // 自定义日期时间格式
            String datetimeStr = sdf.format(now); // 将时间戳格式化为日期时间字符串
            return datetimeStr; // 返回格式化后的日期时间字符串
        } catch (Exception e) {
            return ""; // 如果出现异常，返回空字符串
        }
    }

    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis(); // 获取当前时间戳
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); // 自定义日期时间格式
            String datetimeStr = sdf.format(now); // 将时间戳格式化为日期时间字符串
            return datetimeStr; // 返回格式化后的日期时间字符串
        } catch (Exception e) {
            return ""; // 如果出现异常，返回空字符串
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrap lets the method throw without declaring a checked exception.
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
        isReady();
        computeProduct();
        currencySymbol();
        isRunning();
        isCancelled();
        formatTimestamp();
        formatDateTime();
        // raiseFailure always throws, so raiseError, isVisible, throwFailure, formatClock,
        // formatClockLong and formatStamp never run from runAll.
        raiseFailure();
        raiseError();
        isVisible();
        throwFailure();
        formatClock();
        formatClockLong();
        formatStamp();
    }

    public Boolean isVisible() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output looks like "01:02:03.045" for 3,723,045 ms. Hours are wrapped at 24, so the first
     * field is the hour of day in UTC.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis(); // 获取当前时间戳
        // 将时间戳转换为时:分:秒格式的字符串
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // Values below 10 get two zeros and values below 100 get one, so 5 becomes ".005" and 50
        // becomes ".050".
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

    public String formatClockLong() {
        // The steps match formatClock, so for 86,399,999 ms both give "23:59:59.999".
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

    public String formatStamp() {
        try {
            long now = System.currentTimeMillis(); // 获取当前时间戳
            // The same pattern and default zone as formatTimestamp give identical strings within
            // the same minute.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); // 自定义日期时间格式
            String datetimeStr = sdf.format(now); // 将时间戳格式化为日期时间字符串
            return datetimeStr; // 返回格式化后的日期时间字符串
        } catch (Exception e) {
            return ""; // 如果出现异常，返回空字符串
        }
    }

    /**
     * super.onCreate comes first, then the layout, then the helper's wait loop, then this class's pass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_e4);
        TimeFormatter2 timeFormatter2 = new TimeFormatter2();
        timeFormatter2.spinWaitBrief();
        try {
            // runAll's exception is caught here so that onCreate finishes.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
