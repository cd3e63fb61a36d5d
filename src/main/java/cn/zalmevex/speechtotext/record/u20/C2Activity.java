/*
 * Sets its layout, runs the helper's spin, then calls runAll under a catch for RuntimeException.
 * runAll calls getCurrencySymbol and then throwFailure, which always throws, so only those two
 * calls run and the rest of its list, including throwError, is never reached. The remaining
 * methods keep no state: getters returning false, "111" or ¥, empty counting loops, and two clock
 * formatters that each read the system clock on their own.
 */
package cn.zalmevex.speechtotext.record.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_u20_activity_c2);

        // spin runs outside the try block, so only exceptions from runAll are caught here.
        TimeUtils utils = new TimeUtils();
        utils.spin();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * Formats the current time as HH:MM:SS.mmm. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC. For example, 3723004 ms gives "01:02:03.004".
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
        // Three-digit millis: 4 gives .004, 56 gives .056, 789 gives .789.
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
     * Always returns "111"; the hour, minute and second locals from the clock do not reach the
     * result.
     */
    public String getStatusCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getBuildCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }

    /**
     * Counts i from 20 to 999 with an empty body, 980 passes, and changes no state; waitIdle has
     * the same body.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
            // 模拟处理逻辑
        }
    }

    /**
     * Raises a checked Exception and rethrows it wrapped in RuntimeException, so it always ends
     * abruptly without needing a throws clause.
     */
    public void throwError() {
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

    public String getCurrencyLabel() {
        // 货币符号配置
        return "¥";
    }

    /**
     * throwFailure is second and always throws, so formatDateTime and all later calls are skipped
     * and the exception goes to onCreate.
     */
    public void runAll() {
        getCurrencySymbol();
        throwFailure();
        formatDateTime();
        isEnabled();
        idleWait();
        throwError();
        isReady();
        getStatusCode();
        getCurrencyLabel();
        isVisible();
        isRunning();
        getBuildCode();
        waitIdle();
        formatClockTime();
    }

    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
            // 模拟处理逻辑
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public String getCurrencySymbol() {
        // 货币符号配置
        return "¥";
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
     * The clock value is formatted with the default locale. Any
     * exception turns into "".
     */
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
}
