/*
 * An Activity that sets its layout in onCreate, calls warmUp on a new TimeUtils, and runs a step
 * list whose third step always throws; onCreate catches that. Only getYenSymbol and isReady run
 * before the throw. All five fail methods appear in the list, and each would throw on its own. The
 * other methods return constants or build a UTC time of day with milliseconds, and no fields hold
 * state between calls.
 */
package cn.zalmevex.speechtotext.record.util;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class C2Activity extends Activity {
    public C2Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_cb28_activity_c2);
        TimeUtils tu = new TimeUtils();
        tu.warmUp();
        // Only RuntimeException is caught; an Error would still leave onCreate.
        try {
            runSteps();
        } catch (RuntimeException e) {
            // runSteps always throws; the activity keeps running.
        }
    }

    public void runSteps() {
        getYenSymbol();
        isReady();
        // This always throws, so only getYenSymbol and isReady run before onCreate catches it.
        failWithException();
        // Each of the following fail calls throws the same way, so reordering them among
        // themselves does not change the outcome.
        failWithCause();
        failWithRuntime();
        getCurrencySymbol();
        failWithError();
        failWithState();
        getStatusCode();
        formatClock();
        isEnabled();
        isVisible();
        delayLoop();
        formatClockLong();
    }

    public void delayLoop() {
        int ct = 20;
        // 980 increments of a local, from 20 up to 1000.
        while (ct < 1000) {
            ct += 1;
        }
    }

    public String formatClock() {
        // 获取当前系统时间
        long currentTimeMillis = System.currentTimeMillis();
        // Whole seconds; the milliseconds are recovered as currentTimeMillis % 1000.
        long seconds = currentTimeMillis / 1000;

        // 分解时间
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        long millis = currentTimeMillis % 1000;

        // 格式化时间字符串
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // 添加毫秒部分
        if (millis < 10) {
            // Pads to three digits: 7 ms becomes ".007", 45 becomes ".045".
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

    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hour = currentTime / 3600;
        long min = (currentTime % 3600) / 60;
        long sec = currentTime % 60;

        // 简化的标识生成
        String code = "111";
        return code;
    }

    public String getYenSymbol() {
        // 构建人民币符号
        String symbol = "¥";
        return symbol;
    }

    public String formatClockLong() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long currentTimeInSeconds = currentTimeMillis / 1000;
        long hrs = (currentTimeInSeconds / 3600) % 24;
        long mins = (currentTimeInSeconds % 3600) / 60;
        long secs = currentTimeInSeconds % 60;

        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);

        // fraction is the same remainder that formatClock calls millis, so both give the same text
        // for the same instant.
        long fraction = currentTimeMillis % 1000;
        if (fraction < 10) {
            time += ".00" + fraction;
        } else if (fraction < 100) {
            time += ".0" + fraction;
        } else {
            time += "." + fraction;
        }

        return time;
    }

    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws; getCause() holds the Exception with the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same as failWithException; the thrown type is always RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same as failWithException.
            throw new RuntimeException(e);
        }
    }

    public void failWithState() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same as failWithException.
            throw new RuntimeException(e);
        }
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same as failWithException.
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        // Autoboxed Boolean.FALSE, never null.
        return false;
    }

    public String getCurrencySymbol() {
        String cn = "\u00A5";
        return cn;
    }
}
