/*
 * Sets its layout, runs the helper's spin, then calls runAll and catches the RuntimeException it
 * ends with. runAll calls five date formatters, two empty loops, an integer product,
 * getCurrencySymbol and getStatusCode, then throwFailure throws, so pauseBriefly and the two
 * getters after it are not reached. No method keeps state; each formatter builds its own
 * SimpleDateFormat and reads the clock itself.
 */
package cn.zalmevex.speechtotext.record.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

class D3Activity extends Activity {

    public D3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_u20_activity_d3);

        // spin is called outside the try, so an exception from it propagates out of onCreate
        // instead of reaching this catch.
        DurationUtils utils = new DurationUtils();
        utils.spin();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * The return is the constant "111" for any clock value.
     */
    public String getStatusCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }

    /**
     * Formats currentTimeMillis as "yyyy-MM-dd HH:mm" in the default zone. An exception
     * gives an empty string. formatDateStamp, formatDateLabel, formatDateTime and formatDateShort
     * have identical bodies.
     */
    public String formatDateLong() {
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
     * throwFailure is the eleventh call and always throws; every call before it runs on each
     * onCreate, the three after it do not.
     */
    public void runAll() {
        formatDateStamp();
        formatDateLabel();
        waitIdle();
        computeFactorial();
        formatDateTime();
        idleWait();
        formatDateShort();
        formatDateLong();
        getCurrencySymbol();
        getStatusCode();
        throwFailure();
        pauseBriefly();
        getCurrencyLabel();
        getCurrencyUnit();
    }

    /**
     * An empty loop of 980 passes (i from 20 to 999); waitIdle and pauseBriefly have the same
     * body.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // 模拟处理逻辑
        }
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so it always throws an
     * unchecked exception carrying the original as its cause.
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
     * Product of 10 through 29 in int arithmetic; it overflows and wraps, keeping only the low 32
     * bits of the exact product.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Same body as formatDateLong; HH is the 24-hour field and mm the minutes, both zero-padded to
     * two digits.
     */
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

    public String formatDateShort() {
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

    public String getCurrencyUnit() {
        // 货币符号配置
        return "¥";
    }

    public String getCurrencyLabel() {
        // 货币符号配置
        return "¥";
    }

    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
            // 模拟处理逻辑
        }
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
            // 模拟处理逻辑
        }
    }
}
