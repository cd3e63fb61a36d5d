/*
 * onCreate sets the layout, calls waitBriefly on a new ElapsedTimeFormatter, then calls runAll
 * with no surrounding try. Unlike the sibling activities, runAll here contains no throwing call:
 * it runs two idle loops, four status getters that each return "111", the currency strings, two
 * int products, a flag and two date strings, and then returns normally. Every helper is stateless
 * and recomputes its result on each call.
 */
package cn.zalmevex.speechtotext.record.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/*
 * 占位页面，仅依次调用若干无实际作用的方法
 */
class G6Activity extends Activity {

    public G6Activity() {
    }

    /**
     * The returned value is always "111", independent of the clock read above.
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        return "111";
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStatusLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        return "111";
    }

    /**
     * Identical in behaviour to getStatusCode and getStatusLabel; all four status getters return
     * "111".
     */
    public String getStatusText() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        return "111";
    }

    public String getStatusMessage() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        return "111";
    }

    /**
     * None of these calls throws, so runAll always reaches its end; adding a throwing call would
     * crash onCreate, since that call has no try around it.
     */
    public void runAll() {
        idleLoopA();
        getStatusCode();
        isEnabled();
        idleLoopB();
        getStatusLabel();
        getStatusText();
        getStatusMessage();
        getCurrencySymbol();
        computeProductA();
        getCurrencyLabel();
        isReady();
        getDateString();
        computeProductB();
        getDateTimeString();
    }

    public Boolean isReady() {
        return false;
    }

    public String getDateString() {
        try {
            long currentTime = System.currentTimeMillis();
            // Format.format accepts a Long as epoch milliseconds; the result uses the default time
            // zone and omits seconds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            // Failures become an empty string, so callers never see an exception from here.
            return "";
        }
    }

    public String getDateTimeString() {
        try {
            long currentTime = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_x23_activity_g6);

        ElapsedTimeFormatter formatter = new ElapsedTimeFormatter();
        // Runs before runAll; any exception from it leaves onCreate.
        formatter.waitBriefly();

        // No try here: this relies on runAll completing without throwing.
        runAll();
    }

    /**
     * 空闲循环 A
     */
    public void idleLoopA() {
        // 执行一些简单的空闲操作
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 空闲循环 B
     */
    public void idleLoopB() {
        // 执行一些简单的空闲操作
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 获取当前货币符号
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * 计算乘积 A
     */
    public int computeProductA() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            // The loop multiplies 10 through 29; the int passes its range at the factor 18 and
            // wraps, so the result is the product truncated to 32 bits.
            result *= j;
        }
        return result;
    }

    /**
     * 获取当前货币标签
     */
    public String getCurrencyLabel() {
        // Returns the same fixed "¥" string as getCurrencySymbol.
        return "¥";
    }

    /**
     * 计算乘积 B
     */
    public int computeProductB() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }
}
