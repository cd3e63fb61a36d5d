/*
 * onCreate sets the layout, calls pauseShort on a new StatusFlags, then calls runAll inside a
 * catch for RuntimeException. runAll runs getElapsedTime, a flag, the idle loop, both date
 * strings, both "111" status strings, the currency symbol and computeProductA, then reaches
 * failWithError, which always throws. failWithErrorAgain, computeProductB, getCurrencyLabel and
 * isReady therefore never run from onCreate. getElapsedTime turns epoch milliseconds into an
 * hours-minutes-seconds string with a zero-padded millisecond part; the remaining helpers return
 * constants or a formatted date.
 */
package cn.zalmevex.speechtotext.record.x23;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/*
 * 占位页面，仅依次调用若干无实际作用的方法
 */
class J9Activity extends Activity {

    public J9Activity() {
    }

    public String getElapsedTime() {
        long currentTime = System.currentTimeMillis();
        // Example: 3723004 ms gives seconds 3723, minutes 62, hours 1, remainingSeconds 3,
        // remainingMinutes 2, giving "01:02:03"; hours keeps counting past 24.
        long seconds = currentTime / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long remainingSeconds = seconds % 60;
        long remainingMinutes = minutes % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, remainingMinutes, remainingSeconds);

        // 添加毫秒部分
        long milliseconds = currentTime % 1000;
        // Pads milliseconds to three digits: with 4 ms left over, the example becomes
        // "01:02:03.004", and 45 would become ".045".
        if (milliseconds < 10) {
            timeStr += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            timeStr += ".0" + milliseconds;
        } else {
            timeStr += "." + milliseconds;
        }

        return timeStr;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getDateString() {
        try {
            long currentTime = System.currentTimeMillis();
            // Uses the default time zone and locale; minute precision only.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            // Any exception is reported as an empty string instead of thrown.
            return "";
        }
    }

    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        // Fixed return value "111", independent of the clock.
        return "111";
    }

    public String getStatusLabel() {
        long currentTime = System.currentTimeMillis();
        long hours = currentTime / 3600L;
        long remainder = currentTime % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;

        return "111";
    }

    public String getDateTimeString() {
        try {
            long currentTime = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public void runAll() {
        getElapsedTime();
        isEnabled();
        idleLoop();
        getDateString();
        getStatusCode();
        getCurrencySymbol();
        getStatusLabel();
        getDateTimeString();
        computeProductA();
        // Throws on every call, so failWithErrorAgain and everything after it in runAll are never
        // reached.
        failWithError();
        failWithErrorAgain();
        computeProductB();
        getCurrencyLabel();
        isReady();
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception so no throws clause is needed; the cause keeps the
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_x23_activity_j9);

        StatusFlags flags = new StatusFlags();
        // Outside the try, so an exception here is not absorbed by the catch.
        flags.pauseShort();

        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * 空闲循环
     */
    public void idleLoop() {
        // 执行一些简单的空闲操作
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeProductA() {
        int result = 1;
        for (int j = 10; j < 30; j++) {
            // Multiplies 10 through 29; the int wraps after the factor 18, so the returned value
            // is that wrapped product.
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
     * 获取当前货币标签
     */
    public String getCurrencyLabel() {
        // Returns the same "¥" as getCurrencySymbol.
        return "¥";
    }
}
