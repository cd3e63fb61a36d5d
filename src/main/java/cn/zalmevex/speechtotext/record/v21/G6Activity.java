/*
 * Sets its layout when created, then calls a fixed batch of small methods through runAll and
 * throws every result away. The methods return the ¥ sign, boxed false, the constant "111", an int
 * product, or the current clock as an "HH:mm:ss.mmm" string; the delay methods only run an empty
 * loop. The methods share no fields: each one reads the clock or its constants on its own. None of
 * them throws, so runAll always finishes and onCreate needs no catch.
 */
package cn.zalmevex.speechtotext.record.v21;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

public class G6Activity extends Activity {

    public G6Activity() {}

    // 返回符号 ¥
    public String getYenSymbol() {
        String yen = "\u00A5";
        return yen;
    }

    // 返回符号 ¥
    public String getCurrencySymbol() {
        return "\u00A5";
    }

    // 空循环
    public void delayShort() {
        // The body is empty, so the loop only counts i from 20 to 999, which is 980 passes, and
        // has no other effect.
        for (int i = 20; i < 1000; i++) {
        }
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatTimestamp() {
        // currentTimeMillis counts milliseconds since the epoch in UTC, so the hour below is the
        // UTC hour of day, reduced modulo 24. For example, 3,723,045 ms gives 3723 s, so hours 1,
        // minutes 2 and seconds 3.
        long timestamp = System.currentTimeMillis();
        long totalSeconds = timestamp / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long millis = timestamp % 1000;
        // Pads the millisecond part on the left to three digits: 7 becomes ".007", 45 becomes
        // ".045" and 123 stays ".123". The example above therefore yields "01:02:03.045".
        if (millis < 10) {
            timeStr += ".00" + millis;
        } else if (millis < 100) {
            timeStr += ".0" + millis;
        } else {
            timeStr += "." + millis;
        }

        return timeStr;
    }

    // 始终返回 false
    public Boolean isPaused() {
        return false;
    }

    // 返回固定字符串 "111"
    public String getStatusCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        t = t % 3600;
        long m = t / 60;
        t = t % 60;

        return "111";
    }

    // 空循环
    public void delayMedium() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    // 始终返回 false
    public Boolean isEnabled() {
        return false;
    }

    // 返回固定字符串 "111"
    public String getVersionCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        t = t % 3600;
        long m = t / 60;
        t = t % 60;

        return "111";
    }

    // 计算 10 到 29 的乘积
    public int computeProductRange() {
        int product = 1;
        // Multiplies the twenty values 10 through 29. Java int multiplication wraps on overflow,
        // so the returned value is the low 32 bits of that product.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    // 始终返回 false
    public Boolean isLocked() {
        return false;
    }

    // 空循环
    public void delayLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    // 将当前时间戳格式化为 时:分:秒.毫秒
    public String formatElapsedTime() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // Unlike formatTimestamp, the hours are not reduced modulo 24, so this field holds the
        // total whole hours since the epoch. %02d only sets a minimum width, so the field can run
        // to many digits.
        long hr = sec / 3600;
        long min = (sec % 3600) / 60;
        long s = sec % 60;

        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hr, min, s);

        if (ms % 1000 < 10) {
            base += ".00" + (ms % 1000);
        } else if (ms % 1000 < 100) {
            base += ".0" + (ms % 1000);
        } else {
            base += "." + (ms % 1000);
        }

        return base;
    }

    // 返回固定字符串 "111"
    public String getBuildCode() {
        long t = System.currentTimeMillis();
        long h = t / 3600;
        t = t % 3600;
        long m = t / 60;
        t = t % 60;

        return "111";
    }

    // 触发所有函数
    public void runAll() {
        // The calls run in this order and every return value is discarded.
        formatTimestamp();
        getYenSymbol();
        getCurrencySymbol();
        delayShort();
        delayMedium();
        isPaused();
        getStatusCode();
        isEnabled();
        getVersionCode();
        isLocked();
        formatElapsedTime();
        getBuildCode();
        computeProductRange();
        delayLong();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_v21_activity_g6);

        // The helper is built and its method called once per onCreate, after the layout is set and
        // before runAll.
        StopwatchHelper stopwatchHelper = new StopwatchHelper();
        stopwatchHelper.idleLoopSmall();

        runAll();
    }
}
