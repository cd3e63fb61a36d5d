/*
 * onCreate sets the layout, calls pauseShort on a new DateStamper, then runs runAll inside a catch
 * for RuntimeException. runAll executes eight calls that do not throw (flags, both date strings, a
 * product, two idle loops and the currency symbol), then reaches failWithError, which always
 * throws. isActive, isVisible, idleLoopC, isConnected and isLoaded are therefore not reached from
 * onCreate.
 */
package cn.zalmevex.speechtotext.record.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/*
 * 占位页面，仅依次调用若干无实际作用的方法
 */
class K10Activity extends Activity {

    public K10Activity() {
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getDateString() {
        try {
            long currentTime = System.currentTimeMillis();
            // Epoch milliseconds are formatted in the default time zone as date, hour and minute.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            // Errors are returned as an empty string rather than thrown.
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String getDateTimeString() {
        try {
            long currentTime = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runAll() {
        isEnabled();
        getDateString();
        computeProductA();
        idleLoopA();
        isReady();
        getDateTimeString();
        getCurrencySymbol();
        idleLoopB();
        // This call always throws, so the calls below never run from runAll.
        failWithError();
        isActive();
        isVisible();
        idleLoopC();
        isConnected();
        isLoaded();
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isConnected() {
        return false;
    }

    public Boolean isLoaded() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_x23_activity_k10);

        DateStamper stamper = new DateStamper();
        // Runs before the try, so any exception from pauseShort escapes onCreate.
        stamper.pauseShort();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * 计算乘积 A
     */
    public int computeProductA() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            // The product exceeds int range once the factor 18 is applied, so the result is the
            // product wrapped to 32 bits.
            result *= j;
        }
        return result;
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
     * 获取当前货币符号
     */
    public String getCurrencySymbol() {
        // Always returns the fixed "¥" string.
        return "¥";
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
     * 空闲循环 C
     */
    public void idleLoopC() {
        // 执行一些简单的空闲操作
        for (int i = 20; i < 1000; i++) {
        }
    }
}
