/*
 * When the activity is created it sets its layout, runs spinTenTimes on a fresh SecondsFormatter,
 * then calls runAll inside a try that absorbs RuntimeException. runAll calls its helpers in a
 * fixed order, but the second call, failWithError, throws every time, so only getCurrencySymbol
 * runs before control returns to that catch. The helpers keep no fields and share no state, so
 * each can be called in any order or repeatedly.
 */
package cn.zalmevex.speechtotext.record.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;

/*
 * 占位页面，仅依次调用若干无实际作用的方法
 */
public class D3Activity extends Activity {

    /**
     * Android creates activities reflectively, so this public no-argument constructor has to stay.
     */
    public D3Activity() {
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception lets the method declare no throws clause; callers
            // receive a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public void runAll() {
        getCurrencySymbol();
        // Calls after this one never run, because failWithError throws on every call.
        failWithError();
        getCurrencyLabel();
        idleLoop();
        isEnabled();
        computeProductA();
        getStatusCode();
        isReady();
        isActive();
        getDateString();
        isConnected();
        computeProductB();
        getDateTimeString();
        computeProductC();
    }

    public String getDateString() {
        try {
            long currentTime = System.currentTimeMillis();
            // DateFormat.format accepts a Number as epoch milliseconds and renders it in the
            // device's default time zone as year, month, day, 24-hour hour and minute, without
            // seconds.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            // A formatting failure is reported as an empty string rather than thrown.
            return "";
        }
    }

    public Boolean isConnected() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_x23_activity_d3);

        SecondsFormatter formatter = new SecondsFormatter();
        // This call sits outside the try, so any exception it raises leaves onCreate instead of
        // being caught.
        formatter.spinTenTimes();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * 获取当前货币符号
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * 获取当前货币标签
     */
    public String getCurrencyLabel() {
        return "¥";
    }

    /**
     * 空闲循环
     */
    public void idleLoop() {
        // 执行一些简单的空闲操作
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * 计算乘积 A
     */
    public int computeProductA() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            // The product of 10 through 29 exceeds int range and wraps: after multiplying by 17
            // the result is 980179200, and multiplying by 18 overflows.
            result *= j;
        }
        return result;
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

    /**
     * 计算乘积 C
     */
    public int computeProductC() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            result *= j;
        }
        return result;
    }
}
