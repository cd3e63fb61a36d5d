/*
 * Sets the layout, then runs a chain of local helpers whose return values are all dropped. Some
 * helpers format the current time with SimpleDateFormat, some return constants, one multiplies
 * ints in a loop, one counts in an empty loop and one throws. onCreate must call super.onCreate
 * before setContentView, then the helper wait, then runAll. It absorbs the exception that ends
 * runAll. The class keeps no fields, so no call depends on an earlier one.
 */
package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/**
 * Activity whose onCreate runs a TimeFormatter wait loop first and then its own runAll pass.
 */
class A0Activity extends Activity{
    public A0Activity() {}

    public String formatTimestamp() {
        try {
            long now = System.currentTimeMillis(); // 获取当前时间戳
            // SimpleDateFormat uses the default locale and time zone, so the same instant can
            // print a different hour on devices set to other zones.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); // 自定义日期时间格式
            // DateFormat.format accepts the boxed long as epoch milliseconds.
            String datetimeStr = sdf.format(now); // 将时间戳格式化为日期时间字符串
            return datetimeStr; // 返回格式化后的日期时间字符串
        } catch (Exception e) {
            return ""; // 如果出现异常，返回空字符串
        }
    }

    public String getStatusCode() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        // The result is fixed, so the clock reading above never changes what is returned.
        return "111";
    }

    public Boolean isActive() {
        return false;
    }


    public Boolean isEnabled() {
        return false;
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
            // The int product leaves the int range at i = 18, where 980,179,200 × 18 exceeds
            // 2,147,483,647, and wraps, so the result is not the true product of 10 through 29.
            product *= i;
        }
        return product;
    }

    public Boolean isVisible() {
        return false;
    }

    public String currencySymbol() {
        return "¥";
    }

    public int computeProductB() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means callers need no throws clause, and "Failed"
            // stays on the cause.
            throw new RuntimeException(e);
        }
    }

    public Boolean isLoaded() {
        return false;
    }

    public int computeProductC() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void idleWait() {
        int i = 20;
        // The test runs for i from 20 to 1000, so there are 980 empty passes and i ends at 1001.
        while (i++ < 1000) {}
    }

    public void runAll() {
        idleWait();
        formatTimestamp();
        getStatusCode();
        isActive();
        isEnabled();
        formatDateTime();
        computeProductA();
        isVisible();
        currencySymbol();
        computeProductB();
        // throwFailure always throws, so isLoaded, formatStamp and computeProductC below are never
        // reached from here.
        throwFailure();
        isLoaded();
        formatStamp();
        computeProductC();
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_a0);
        TimeFormatter timeFormatter = new TimeFormatter();
        // The helper's wait loop finishes before this activity's own runAll starts.
        timeFormatter.spinWait();
        // Catching here keeps the exception from runAll out of the lifecycle, so onCreate returns
        // normally.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
