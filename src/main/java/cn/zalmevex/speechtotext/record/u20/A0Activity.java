package cn.zalmevex.speechtotext.record.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class A0Activity extends Activity {

    /**
     * Only a no-argument constructor exists, which the platform needs to create the activity.
     */
    public A0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before runAll runs, because runAll throws partway through.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_u20_activity_a0);

        TimeHelper helper = new TimeHelper();
        helper.idleLoopShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

        /**
         * Always returns "111". The hour, minute and second values it works out from the current
         * time are not used in the result.
         */
        public String getBuildCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }

    public String getStatusCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }

    /**
     * Builds HH:MM:SS.mmm from the epoch clock. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC. Example: 1234567 ms gives 1234 s, which is hours 0, minutes 20, seconds
     * 34 and millis 567, so "00:20:34.567".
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
        // Pads the milliseconds to three digits: 7 becomes ".007" and 45 becomes ".045".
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
     * Always returns a boxed false and never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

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


    public Boolean isConnected() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Always throws. The checked exception is wrapped in a RuntimeException so the method needs no
     * throws clause.
     */
    public void throwFailure() {
        try {
            // 模拟处理失败逻辑
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public void throwError() {
        try {
            // 模拟处理失败逻辑
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * The order matters. throwFailure always throws, so everything listed after it is never
     * reached, and onCreate catches the exception.
     */
    public void runAll() {
        formatClockTime();
        isConnected();
        isReady();
        isPaused();
        throwFailure();
        isRunning();
        getBuildCode();
        computeFactorial();
        waitIdle();
        isEnabled();
        isVisible();
        formatClockStamp();
        getStatusCode();
        throwError();
    }

    /**
     * An empty loop of 980 iterations with no side effects.
     */
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
            // 模拟处理逻辑
        }
    }

    /**
     * Multiplies i from 10 through 29 into an int result.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
