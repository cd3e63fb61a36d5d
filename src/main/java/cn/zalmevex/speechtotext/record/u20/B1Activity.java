/*
 * Sets its layout, runs the helper's idleLoopShort, then calls runAll inside a try that absorbs
 * the RuntimeException runAll ends with. runAll works through a fixed list of its own methods: two
 * date formatters, two integer products and getStatusCode run, then throwFailure throws and the
 * rest are skipped. No method keeps state; each one that needs the time reads the system clock
 * itself, so two calls can see different instants.
 */
package cn.zalmevex.speechtotext.record.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, because runAll ends with an exception from throwFailure.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_u20_activity_b1);

        // idleLoopShort runs outside the try block, so an exception from it is not absorbed here.
        ClockHelper helper = new ClockHelper();
        helper.idleLoopShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Always returns "111"; the hour, minute and second locals taken from the clock do not reach
     * the result.
     */
    public String getErrorCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }

    /**
     * A checked Exception is thrown and caught at once, then rethrown inside a RuntimeException,
     * so every call throws unchecked with the original as its cause.
     */
    public void throwFailure() {
        try {
            // 模拟处理失败逻辑
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Formats the millisecond clock in the default locale and time
     * zone. Any exception gives an empty string instead of propagating.
     */
    public String formatDateLabel() {
        try {
            long currentTimestamp = System.currentTimeMillis();
            // 创建格式化器，指定输出格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // 将时间戳转换为日期
            return sdf.format(currentTimestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateStamp() {
        try {
            long currentTimestamp = System.currentTimeMillis();
            // 创建格式化器，指定输出格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // 将时间戳转换为日期
            return sdf.format(currentTimestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same body as formatDateLabel; HH is the 24-hour field, so a 14:07 local time prints as
     * 14:07, not 02:07.
     */
    public String formatDateTime() {
        try {
            long currentTimestamp = System.currentTimeMillis();
            // 创建格式化器，指定输出格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // 将时间戳转换为日期
            return sdf.format(currentTimestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        // 货币符号配置
        return "¥";
    }

     /**
      * Produces the HH:MM:SS.mmm form, with hours wrapped at 24 (UTC hour of day). For example,
      * 61005 ms gives "00:01:01.005".
      */
     public String formatClockStamp() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // 格式化为 HH:MM:SS
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);

        // 添加毫秒部分
        long millis = currentMillis % 1000;
        // Pads millis to three digits: 7 gives .007, 45 gives .045, and 123 is appended as is.
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }

        return timeStr;
    }


    public String getCurrencyLabel() {
        // 货币符号配置
        return "¥";
    }

    /**
     * Multiplies 10 through 29 into an int; the exact product far exceeds the int range, so the
     * multiplication wraps and keeps only the low 32 bits.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getStatusCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }

    /**
     * Same loop as computeFactorial, so both return the same wrapped value.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same arithmetic as formatClockStamp; 4000 s gives hour 1, minutes 400 / 60 = 6 and seconds
     * 40, so 01:06:40 before the millis.
     */
    public String formatClockTime() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // 格式化为 HH:MM:SS
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);

        // 添加毫秒部分
        long millis = currentMillis % 1000;
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }

        return timeStr;
    }

    /**
     * throwFailure is the sixth call and always throws, so formatClockTime and everything after it
     * never run from here.
     */
    public void runAll() {
        formatDateStamp();
        formatDateLabel();
        computeFactorial();
        getStatusCode();
        computeProduct();
        throwFailure();
        formatClockTime();
        getCurrencySymbol();
        isEnabled();
        isReady();
        getCurrencyLabel();
        formatDateTime();
        formatClockStamp();
        getErrorCode();
    }
}
