/*
 * Sets its layout when created, then runs a fixed sequence of small methods through runAll and
 * discards their results. raiseError and raiseFailure each throw a RuntimeException that wraps a
 * checked Exception, so runAll stops at raiseError and onCreate catches the exception. The other
 * methods return constants, a clock string or a wrapped int product. None of the methods keeps
 * state between calls.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class H7Activity extends Activity {

    public H7Activity() {}

    // 返回符号 ¥
    public String getYenSymbol() {
        String yen = "\u00A5";
        return yen;
    }

    // 返回符号 ¥
    public String getCurrencySymbol() {
        return "\u00A5";
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatTimestamp() {
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        // Takes the UTC hour of day: 3,723,045 ms since the epoch is 3723 s, giving hours 1,
        // minutes 2 and seconds 3.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = timestamp % 1000;
        // Pads the milliseconds to three digits, so 45 becomes ".045" and the example gives
        // "01:02:03.045".
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }

        return timeStr;
    }

    // 始终返回 false
    public Boolean isPaused() {
        return false;
    }

    // 返回固定字符串 "111"
    public String getStatusCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        t = t % 3600;
        long m = t / 60;
        t = t % 60;

        return "111";
    }

    // 简单抛出异常
    public void raiseError() {
        try {
            // The checked Exception is caught straight away and rethrown as the cause of an
            // unchecked RuntimeException, so the method needs no throws clause. Every call ends in
            // that RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 始终返回 false
    public Boolean isActive() {
        return false;
    }

    // 抛出异常
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 计算 10 到 29 的乘积
    public int computeProductLoop() {
        int product = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the result is
        // the low 32 bits of the product.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    // 始终返回 false
    public Boolean isVisible() {
        return false;
    }

    // 计算 10 到 29 的乘积
    public int computeFactorial() {
        // Same loop over 10 through 29, with the same wrapped result, as computeProductLoop.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    // 始终返回 false
    public Boolean isReady() {
        return false;
    }

    // 空循环
    public void delayShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    // 计算 10 到 29 的乘积
    public int computeProductRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    // 触发所有函数
    public void runAll() {
        isPaused();
        formatTimestamp();
        isActive();
        computeProductRange();
        getStatusCode();
        isVisible();
        computeFactorial();
        getYenSymbol();
        // raiseError throws here, so the calls below it, from computeProductLoop through
        // raiseFailure, are never reached from runAll.
        raiseError();
        computeProductLoop();
        delayShort();
        isReady();
        getCurrencySymbol();
        raiseFailure();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_h7);

        TimeHelper timeHelper = new TimeHelper();
        timeHelper.waitShort();

        // The RuntimeException caught here is the one raised by raiseError partway through runAll.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
