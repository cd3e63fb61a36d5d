/*
 * Sets its layout, runs the helper's spin, then calls runAll and catches its RuntimeException.
 * runAll runs flag getters that always return false, currency getters returning ¥, "111" code
 * getters and formatDateTime, then throwFailure throws and the remaining six calls are skipped.
 * Nothing is stored between calls; the formatters read the clock each time.
 */
package cn.zalmevex.speechtotext.record.u20;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class F5Activity extends Activity {

    public F5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_u20_activity_f5);

        // spin runs outside the try, so only runAll's exception is absorbed.
        ClockUtils utils = new ClockUtils();
        utils.spin();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * throwFailure is eighth and always throws; getCurrencyUnit, isReady, isRunning,
     * formatClockTime, getCurrencyText and isPaused never run from here.
     */
    public void runAll() {
        isEnabled();
        getCurrencySymbol();
        getStatusCode();
        isVisible();
        getCurrencyLabel();
        getBuildCode();
        formatDateTime();
        throwFailure();
        getCurrencyUnit();
        isReady();
        isRunning();
        formatClockTime();
        getCurrencyText();
        isPaused();
    }

    /**
     * Formats the millisecond clock as "yyyy-MM-dd HH:mm" in the default zone. An
     * exception gives "".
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

    /**
     * Returns "111" for any clock value; the derived hour, minute and second locals do not feed
     * the result.
     */
    public String getStatusCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }

    public String getCurrencyText() {
        // 货币符号配置
        return "¥";
    }

    public String getCurrencyLabel() {
        // 货币符号配置
        return "¥";
    }

    public String getCurrencyUnit() {
        // 货币符号配置
        return "¥";
    }

    /**
     * Returns HH:MM:SS.mmm, with hours wrapped at 24 (UTC hour of day). For example, 3600000 ms
     * gives "01:00:00.000".
     */
    public String formatClockTime() {
        long currentMillis = System.currentTimeMillis();
        // Integer division by 1000 drops the millis, which are added back separately below.
        long totalSeconds = currentMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // 格式化为 HH:MM:SS
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);

        // 添加毫秒部分
        long millis = currentMillis % 1000;
        // Pads millis to three digits: 3 gives .003, 30 gives .030, 300 gives .300.
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }

        return timeStr;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * The checked Exception is caught right away and rethrown in a RuntimeException, so each call
     * throws unchecked with the original as its cause.
     */
    public void throwFailure() {
        try {
            // 模拟处理失败逻辑
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        // 货币符号配置
        return "¥";
    }

    /**
     * Always returns "111", whatever the clock reads.
     */
    public String getBuildCode() {
        long __ts = System.currentTimeMillis();
        long __h = __ts / 3600;
        long __mm = __ts % 3600 / 60;
        long __ss = __ts % 3600 % 60;
        return "111";
    }
}
