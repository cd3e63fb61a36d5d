/*
 * Sets its layout, runs the helper's spin, then calls runAll and catches the RuntimeException it
 * throws. runAll calls waitIdle and then throwFailure, which always throws, so only those two run
 * and the remaining twelve calls, including throwError and throwFault, are never reached. The
 * other methods keep no state: false flags, "111" code getters, empty loops and two identical
 * clock formatters that each read the system clock.
 */
package cn.zalmevex.speechtotext.record.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class G6Activity extends Activity {

    public G6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_u20_activity_g6);

        // spin is outside the try, so an exception from it is not caught here.
        LogUtils utils = new LogUtils();
        utils.spin();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Same body as throwFailure and throwFault: a checked Exception rethrown in a
     * RuntimeException, so it always throws.
     */
    public void throwError() {
        try {
            // 模拟处理失败逻辑
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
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

    public Boolean isReady() {
        return false;
    }

    /**
     * The result is "111" whatever the clock reads.
     */
    public String getErrorCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Returns the constant "111" regardless of the clock.
     */
    public String getBuildCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }

    public void throwFailure() {
        try {
            // 模拟处理失败逻辑
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds HH:MM:SS.mmm, with hours wrapped at 24 (UTC hour of day). For example, 7261042 ms
     * gives "02:01:01.042".
     */
    public String formatClockTime() {
        long currentMillis = System.currentTimeMillis();
        long totalSeconds = currentMillis / 1000;
        // Wrapping at 24 drops whole days, so 90000 s (25 h) yields hour 01.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // 格式化为 HH:MM:SS
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);

        // 添加毫秒部分
        long millis = currentMillis % 1000;
        // Zero-pads millis: 1 gives .001, 10 gives .010, 100 gives .100.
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
     * 980 empty iterations with no effect on state; waitIdle is identical.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // 模拟处理逻辑
        }
    }

    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
            // 模拟处理逻辑
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * throwFailure is second and always throws, so everything from throwError on is skipped and
     * onCreate's catch receives the exception.
     */
    public void runAll() {
        waitIdle();
        throwFailure();
        throwError();
        formatClockTime();
        isEnabled();
        isVisible();
        getStatusCode();
        formatClockStamp();
        idleWait();
        isReady();
        getBuildCode();
        isRunning();
        throwFault();
        getErrorCode();
    }

    public String getStatusCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }

    /**
     * Same computation as formatClockTime, so two calls in the same millisecond return equal
     * strings.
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
}
