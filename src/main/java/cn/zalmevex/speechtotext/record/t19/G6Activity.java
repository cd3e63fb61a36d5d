package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

/**
 * Activity whose onCreate runs a MathHelper wait loop and then its own runAll.
 */
class G6Activity extends Activity{
    public G6Activity() {}

    /**
     * All Boolean queries here return a boxed false, never null.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Example: 3,723,045 ms formats as "01:02:03.045". Hours are wrapped at 24, so the first field
     * is the hour of day in UTC.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis(); // 获取当前时间戳
        // 将时间戳转换为时:分:秒格式的字符串
        long seconds = timestamp / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        long millis = timestamp % 1000;
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isCancelled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls run in this order, and their return values are ignored.
     */
    public void runAll() {
        currencySymbol();
        isReady();
        formatClock();
        isRunning();
        isCancelled();
        isVisible();
        isEnabled();
        isActive();
        raiseFailure();
        idleWait();
        getStatusCode();
        isLoaded();
        isPaused();
        isBusy();
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * 980 empty iterations, with no side effect.
     */
    public void idleWait() {
        int i = 20;
        while (i++ < 1000) {}
    }

    /**
     * Always returns "111". The time arithmetic does not reach the result.
     */
    public String getStatusCode() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        return "111";
    }

    /**
     * Helper's wait loop first, then this class's own pass, both after the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_g6);
        MathHelper mathHelper = new MathHelper();
        mathHelper.spinWaitBrief();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public Boolean isLoaded() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }
}
