/*
 * Sets its layout, runs the helper's spin, then calls runAll and catches the RuntimeException it
 * throws. runAll calls getCurrencySymbol and formatDateLabel, then throwFailure throws, so the
 * rest of its list is not reached. throwFailure, throwError, throwNotice and throwFault share one
 * body that always throws; the other methods are stateless formatters, currency getters returning
 * ¥, empty loops and an integer product, each reading the clock itself where it needs the time.
 */
package cn.zalmevex.speechtotext.record.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class E4Activity extends Activity {

    public E4Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_u20_activity_e4);

        // spin runs before the try block; only runAll's RuntimeException is caught.
        DateUtils utils = new DateUtils();
        utils.spin();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Gives HH:MM:SS.mmm, with hours wrapped at 24 (UTC hour of day). For example, 59999 ms gives
     * "00:00:59.999".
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
        // Pads the millisecond part to three digits, so 9 gives .009 and 99 gives .099.
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }

        return timeStr;
    }

    public String getCurrencySymbol() {
        // 货币符号配置
        return "¥";
    }

     /**
      * Formats the clock value as "yyyy-MM-dd HH:mm". Any exception yields "".
      */
     public String formatDateTime() {
        try {
            // The long is boxed, and DateFormat.format(Object) takes a Number as epoch millis.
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
     * Throws and catches a checked Exception, then rethrows it inside a RuntimeException, so every
     * call ends abruptly.
     */
    public void throwFailure() {
        try {
            // 模拟处理失败逻辑
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Multiplies 10 through 29 as int; the exact product exceeds the int range, so the value wraps
     * to its low 32 bits.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwError() {
        try {
            // 模拟处理失败逻辑
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same computation as formatClockTime; minutes come from totalSeconds % 3600 / 60, so 3599 s
     * gives 00:59:59.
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
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }

        return timeStr;
    }


    public void throwNotice() {
        try {
            // 模拟处理失败逻辑
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public String getCurrencyLabel() {
        // 货币符号配置
        return "¥";
    }

    /**
     * Same "yyyy-MM-dd HH:mm" formatting as formatDateTime, in the default locale and zone; any
     * exception gives "".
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

    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
            // 模拟处理逻辑
        }
    }

    /**
     * The third call, throwFailure, always throws, so getCurrencyLabel and everything after it,
     * including the other throwing methods, never run.
     */
    public void runAll() {
        getCurrencySymbol();
        formatDateLabel();
        throwFailure();
        getCurrencyLabel();
        waitIdle();
        formatClockTime();
        idleWait();
        computeFactorial();
        formatDateTime();
        getCurrencyUnit();
        throwError();
        formatClockStamp();
        throwNotice();
        throwFault();
    }

    public String getCurrencyUnit() {
        // 货币符号配置
        return "¥";
    }

    /**
     * 980 empty passes from 20 to 999; waitIdle has the same body.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // 模拟处理逻辑
        }
    }

    public void throwFault() {
        try {
            // 模拟处理失败逻辑
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }
}
