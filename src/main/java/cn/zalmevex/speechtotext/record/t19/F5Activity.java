/*
 * Sets the layout, then runs a fixed list of local helpers and drops each result. The helpers
 * return false or a fixed status string, multiply ints in a loop, format a minute-precision date
 * in the default zone, or build a UTC "HH:MM:SS.mmm" clock string. The last call in runAll always
 * throws, so every earlier helper runs first. onCreate catches that exception. The class keeps no
 * fields between calls.
 */
package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs an ErrorHelper wait loop and then its own runAll.
 */
class F5Activity extends Activity{
    public F5Activity() {}

    public Boolean isReady() {
        return false;
    }

    public String getStatusCode() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        // The same fixed string comes back on every call; the clock values above do not feed into
        // it.
        return "111";
    }

    public Boolean isRunning() {
        return false;
    }

    public int computeProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The int product wraps from i = 18 onward, so the value returned is not the product
            // of 10 through 29.
            product *= i;
        }
        return product;
    }

    public String getStatusLabel() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        return "111";
    }

    public int computeProductA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isCancelled() {
        return false;
    }

    public String getStatusText() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        return "111";
    }

    public int computeProductC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String formatTimestamp() {
        try {
            long now = System.currentTimeMillis(); // 获取当前时间戳
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); // 自定义日期时间格式
            String datetimeStr = sdf.format(now); // 将时间戳格式化为日期时间字符串
            return datetimeStr; // 返回格式化后的日期时间字符串
        } catch (Exception e) {
            return ""; // 如果出现异常，返回空字符串
        }
    }

    public void runAll() {
        isReady();
        // idleWait runs 980 empty passes before the remaining helpers.
        idleWait();
        computeProductA();
        getStatusCode();
        isRunning();
        getStatusLabel();
        isCancelled();
        getStatusText();
        formatTimestamp();
        computeProductB();
        currencySymbol();
        computeProductC();
        formatClock();
        // raiseFailure is placed last, so all the calls above it complete before runAll throws.
        raiseFailure();
    }

    public void idleWait() {
        int i = 20;
        // The condition is tested for i from 20 to 1000, and i ends at 1001.
        while (i++ < 1000) {}
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds are
     * padded to three digits: 9 becomes ".009", 99 becomes ".099".
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis(); // 获取当前时间戳
        // 将时间戳转换为时:分:秒格式的字符串
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // For 90,000,005 ms the remainder is 5, giving ".005" after "01:00:00".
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
            throw new RuntimeException(e);
        }
    }

    /**
     * Layout is set only after super.onCreate, and the helper's wait loop completes before runAll.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_f5);
        ErrorHelper errorHelper = new ErrorHelper();
        errorHelper.spinWaitBrief();
        try {
            // The RuntimeException from runAll stops here, so onCreate returns normally.
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }


    /**
     * Returns the same symbol string on every call.
     */
    public String currencySymbol() {
        return "¥";
    }
}
