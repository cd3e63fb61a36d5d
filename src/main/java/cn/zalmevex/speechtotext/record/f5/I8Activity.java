/*
 * An Android screen whose onCreate loads its layout, runs a ClockTaskI step, then invokes runAll,
 * a fixed sequence of the class's own helper methods, and swallows the RuntimeException that the
 * sequence ends in. The helpers mirror those of DateTimeHelper: false flags, methods that always
 * throw, UTC and local time text, int products and empty loops. None of them keep state, so what
 * runs depends only on the order of calls inside runAll.
 */
package cn.zalmevex.speechtotext.record.f5;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {
    public I8Activity() {
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed"; raiseError behaves the same way.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Boolean isHidden() {
        return false;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String str = "111";
        return str;
    }

    public String getStatusLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String str = "111";
        return str;
    }

    /**
     * Called from onCreate. waitLoop completes and then throwFailure throws, so the
     * RuntimeException leaves here after two calls and is caught in onCreate.
     */
    public void runAll() {
        waitLoop();
        throwFailure();
        isHidden();
        raiseError();
        computeProduct();
        isLocked();
        isMuted();
        getStatusCode();
        getStatusLabel();
        getDateText();
        pauseLoop();
        computeProductTwo();
        getClockText();
        isSilent();
    }

    /**
     * Formats local time as yyyy-MM-dd HH:mm in the default zone, and returns "" if formatting
     * throws.
     */
    public String getDateText() {
        String str;
        try {
            // 获取当前时间戳（毫秒）
            long unixTimestamp = System.currentTimeMillis();

            // 将时间戳转换为Date对象
            java.util.Date date = new java.util.Date(unixTimestamp);

            // 创建一个SimpleDateFormat对象，指定日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // 使用sdf对象将Date格式化为字符串
            String formattedDate = sdf.format(date);
            str = formattedDate;
        } catch (Exception e) {
            str = "";
        }
        return str;
    }

    /**
     * Formats the epoch time as hours:minutes:seconds.millis, with hours wrapped at 24 (UTC hour of
     * day). For example, 3725123 ms gives "01:02:05.123".
     */
    public String getClockText() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        // Hours since the epoch, reduced by % 24 to the range 0 to 23 and then zero-padded to two
        // digits by %02d.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用字符串格式化输出
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d.", hours, minutes, seconds);
        // The milliseconds within the second, 0 to 999, padded below to three digits, so 5 becomes
        // "005".
        long millis = currentTimeMillis % 1000;
        if (millis < 10) {
            formattedTime += "00" + millis;
        } else if (millis < 100) {
            formattedTime += "0" + millis;
        } else {
            formattedTime += millis;
        }
        return formattedTime;
    }

    public Boolean isSilent() {
        return false;
    }

    /**
     * 初始化
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before runAll, because any exception from runAll propagates
        // to onCreate.
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_f5_activity_i8);

        // Runs before the try below, so an exception from this call is not caught there and would
        // leave onCreate.
        ClockTaskI nClass = new ClockTaskI();
        nClass.spinTenTimes();

        I8Activity instance = this;
        // The first throwing call inside runAll ends runAll at that point.
        try {
            instance.runAll();
        } catch (RuntimeException e) {
            // throwFailure always throws; keep the screen open.
        }
    }

    public void waitLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies 10 through 29 in int. The product exceeds the int range and wraps, giving the
     * same fixed value on every call, as computeProductTwo does.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * An empty loop of 980 iterations, the same as waitLoop; neither changes state.
     */
    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int computeProductTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
}
