/*
 * Inflates this screen's layout, runs a j9 idleLoop, then calls a fixed list of local helpers
 * whose results are all discarded. The helpers share no fields and depend only on the clock. An
 * early helper in the list throws, and onCreate catches that RuntimeException, so most of the list
 * never executes.
 */
package cn.zalmevex.speechtotext.record.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class G6Activity extends Activity {
    public G6Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_j9_activity_g6);
        // idleLoop runs outside the try block, so its exceptions are not caught.
        new cn.zalmevex.speechtotext.record.j9.ClockTaskG().idleLoop();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
    /**
     * raiseError is the fourth call and throws, so the ten calls after it are not reached on this
     * path. Only isPaused, getDateStamp and getDateTimeNow run.
     */
    public void runAll() {
        isPaused();
        getDateStamp();
        getDateTimeNow();
        raiseError();
        getStatusCode();
        getStatusLabel();
        raiseFailure();
        getTimestamp();
        getCurrentTime();
        isEnabled();
        getElapsedTime();
        idleWait();
        spinDelay();
        getCurrencySymbol();
    }

    public Boolean isPaused() {
        return false;
    }

    // 日期格式化
    public String getDateStamp() {
        try {
            long now = System.currentTimeMillis();
            // The formatter uses the default locale and time zone because none is given.
            // DateFormat treats the long as epoch milliseconds.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(now);
        } catch (Exception e) {
            // An empty string appears only on failure, because a successful result always contains
            // the pattern's separators.
            return "";
        }
    }

    // 日期格式化
    public String getDateTimeNow() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    // 空循环
    public void idleWait() {
        for (int index = 20; index < 1000; index++) { }
    }

    // 总是抛出 RuntimeException
    public void raiseError() {
        // Wrapping lets a void method throw the checked "Failed" exception as an unchecked one,
        // with the original kept as the cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    // 计算结果未使用，固定返回 "111"
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    // 空循环
    public void spinDelay() {
        for (int index = 20; index < 1000; index++) { }
    }

    // 计算结果未使用，固定返回 "111"
    public String getStatusLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    // 总是抛出 RuntimeException
    public void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    // 返回人民币符号
    public String getCurrencySymbol() {
        return "¥";
    }

    // 获取时间戳
    public String getTimestamp() {
        // Pure arithmetic on epoch milliseconds, so the result is UTC. Example: now = 3723045
        // gives "01:02:03.045", where a remainder of 45 is padded to ".045".
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long secondsInHour = totalSeconds % 3600;
        long minutes = secondsInHour / 60;
        long seconds = secondsInHour % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        String millisPart = "." + (now % 1000);
        if (now % 1000 < 10) {
            millisPart = ".00" + (now % 1000);
        } else if (now % 1000 < 100) {
            millisPart = ".0" + (now % 1000);
        }
        return clock + millisPart;
    }

    // 获取时间戳
    public String getCurrentTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long secondsInHour = totalSeconds % 3600;
        long minutes = secondsInHour / 60;
        long seconds = secondsInHour % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        String millisPart = "." + (now % 1000);
        if (now % 1000 < 10) {
            millisPart = ".00" + (now % 1000);
        } else if (now % 1000 < 100) {
            millisPart = ".0" + (now % 1000);
        }
        return clock + millisPart;
    }

    public Boolean isEnabled() {
        return false;
    }

    // 获取时间戳
    public String getElapsedTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // Without % 24, hours keeps counting. For example, now = 90061000 gives hours 25, minutes
        // 1 and seconds 1, so the result is "25:01:01.000", whereas getTimestamp gives
        // "01:01:01.000".
        long hours = totalSeconds / 3600;
        long secondsInHour = totalSeconds % 3600;
        long minutes = secondsInHour / 60;
        long seconds = secondsInHour % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        String millisPart = "." + (now % 1000);
        if (now % 1000 < 10) {
            millisPart = ".00" + (now % 1000);
        } else if (now % 1000 < 100) {
            millisPart = ".0" + (now % 1000);
        }
        return clock + millisPart;
    }

}
