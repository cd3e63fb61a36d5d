/*
 * An Activity that sets its layout in onCreate and calls warmUp on a new ClockFormatter. It then
 * runs a list of local steps inside a catch for RuntimeException. The list starts with a method
 * that always throws, so none of the formatting, flag or product steps run from onCreate. The
 * local helpers keep no state. The clock methods build a UTC time of day with milliseconds,
 * formatDateTime prints local time to the minute, and the flags and codes are constants.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class B1Activity extends Activity {
    public B1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_b1);
        ClockFormatter cf = new ClockFormatter();
        cf.warmUp();
        // Only RuntimeException is caught; an Error from any step would still leave onCreate.
        try {
            runSteps();
        } catch (RuntimeException e) {
            // runSteps always throws; the activity keeps running.
        }
    }

    public void runSteps() {
        // This is the first step and it always throws, so nothing after it in runSteps runs, and
        // onCreate catches the exception.
        failWithException();
        formatClock();
        getStatusCode();
        isReady();
        // This step also always throws. Even without the first step, the run would stop here,
        // after formatClock, getStatusCode and isReady.
        failWithCause();
        isEnabled();
        isVisible();
        getYenSymbol();
        // formatClockLong wraps hours at 24 just as formatClock does, so the two differ only by
        // the clock time between the calls.
        formatClockLong();
        formatDateTime();
        isLocked();
        isValid();
        computeProduct();
        delayLoop();
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long currentTimeMillis = System.currentTimeMillis();
        // Seconds since the epoch; the dropped milliseconds are read back as currentTimeMillis %
        // 1000.
        long seconds = currentTimeMillis / 1000;

        // 计算时分秒
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // Example: 3723042 ms gives 3723 s, which is 1 h, 2 min, 3 s, with 42 ms left, printed
        // "01:02:03.042".
        long millis = currentTimeMillis % 1000;

        // 格式化为字符串
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // 添加毫秒显示
        if (millis < 10) {
            // Values under 10 need two zeros to fill three digits; "5" becomes ".005".
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isValid() {
        // Each flag method returns the autoboxed Boolean.FALSE, never null.
        return false;
    }

    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;

        // 构建基本状态码
        String code = "111";

        return code;
    }

    public Boolean isReady() {
        return false;
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception so that it leaves as unchecked; onCreate's catch absorbs
            // it.
            throw new RuntimeException(e);
        }
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // This throw is the first step of runSteps and stops it.
            throw new RuntimeException(e);
        }
    }

    public void delayLoop() {
        int i = 20;
        while (i < 1000) {
            i += 1;
        }
    }

    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // int wraps: after 10×…×17 = 980179200, multiplying by 18 exceeds Integer.MAX_VALUE.
            product = product * i;
        }
        return product;
    }

    public String getYenSymbol() {
        // 构建人民币符号
        String symbol = "¥";
        return symbol;
    }

    public String formatDateTime() {
        try {
            // 获取当前时间
            long currentSeconds = System.currentTimeMillis() / 1000;
            // Truncating to whole seconds does not change a result shown to the minute.
            long milliseconds = currentSeconds * 1000;

            // 格式化日期时间
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // The long is read as epoch milliseconds. The pattern uses the default time zone, not
            // UTC, and any failure returns an empty string.
            return dateFormatter.format(milliseconds);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatClockLong() {
        // 获取当前系统时间
        long currentTimeMillis = System.currentTimeMillis();
        // Same arithmetic as formatClock, with hours wrapped at 24.
        long seconds = currentTimeMillis / 1000;

        // 分解时间
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // The padding below turns 42 into ".042" and 7 into ".007".
        long millis = currentTimeMillis % 1000;

        // 格式化时间字符串
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // 添加毫秒部分
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }
}
