/*
 * Sets the layout, then runs a fixed list of local helpers and drops every result. Two kinds of
 * time string appear. The SimpleDateFormat methods use the device's default zone at minute
 * precision. formatClock does plain epoch arithmetic in UTC down to the millisecond. Other helpers
 * return constants, multiply ints in a loop, spin in an empty loop or throw. runAll ends in an
 * exception that onCreate catches, and the class keeps no state between calls.
 */
package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Activity whose onCreate runs a DateTimeHelper wait loop and then its own runAll.
 */
class B1Activity extends Activity{
    public B1Activity() {}

    public String formatTimestamp() {
        try {
            long now = System.currentTimeMillis(); // 获取当前时间戳
            // The default locale and time zone apply here, unlike formatClock below, which works
            // in UTC.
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

    public int computeProductA() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The int product wraps once i reaches 18, so the value returned differs from the true
            // product of 10 through 29.
            product *= i;
        }
        return product;
    }

    public Boolean isReady() {
        return false;
    }

    public String formatStamp() {
        try {
            long now = System.currentTimeMillis(); // 获取当前时间戳
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); // 自定义日期时间格式
            String datetimeStr = sdf.format(now); // 将时间戳格式化为日期时间字符串
            return datetimeStr; // 返回格式化后的日期时间字符串
        } catch (Exception e) {
            return ""; // 如果出现异常，返回空字符串
        }
    }

    public int computeProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeProductC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Builds "H:MM:SS.mmm" from epoch milliseconds. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis(); // 获取当前时间戳
        // 将时间戳转换为时:分:秒格式的字符串
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        // Taking the remainder within the hour first keeps minutes in 0 to 59. For example,
        // 86,399,999 ms gives 86,399 s, hour 23, minute 59, second 59 and millis 999, printed as
        // "23:59:59.999".
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // The %02d fields pad each part to two digits, and the fixed locale keeps Western digits
        // whatever the device locale.
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        long millis = timestamp % 1000;
        // The three branches left-pad millis to three digits: 7 gives ".007", 42 gives ".042", 512
        // gives ".512".
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }

    public Boolean isRunning() {
        return false;
    }

    public String currencySymbol() {
        return "¥";
    }

    public Boolean isCancelled() {
        return false;
    }

    public void idleWait() {
        int i = 20;
        // The empty loop makes 980 passes, with i going from 20 to 999.
        while (i++ < 1000) {}
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Each call throws a RuntimeException whose cause carries the message "Failed".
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
        formatTimestamp();
        formatDateTime();
        computeProductA();
        isReady();
        formatStamp();
        computeProductB();
        computeProductC();
        formatClock();
        isRunning();
        currencySymbol();
        isCancelled();
        idleWait();
        // raiseFailure always throws, so raiseError is never reached. Every call before it runs
        // and its value is dropped.
        raiseFailure();
        raiseError();
    }

    /**
     * setContentView runs after super.onCreate, and the helper's wait loop runs before this class's
     * runAll.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_b1);
        DateTimeHelper dateTimeHelper = new DateTimeHelper();
        dateTimeHelper.spinWait();
        // The RuntimeException from runAll is caught so that onCreate still returns.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
