/*
 * Inflates this screen's layout, runs a j9 idleLoop, then calls a fixed list of local helpers and
 * discards every result. The helpers are independent; each reads the clock or computes a value on
 * its own. An early helper throws, and onCreate catches that RuntimeException, so creation
 * finishes while the rest of the list is skipped.
 */
package cn.zalmevex.speechtotext.record.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class I8Activity extends Activity {
    public I8Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_j9_activity_i8);
        // idleLoop runs before the try block, so an exception from it is not caught.
        new cn.zalmevex.speechtotext.record.j9.ClockTaskI().idleLoop();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
    /**
     * raiseError is the fourth call and throws, so the ten calls after it do not run on this path.
     */
    public void runAll() {
        isPaused();
        getTimestamp();
        multiplyRange();
        raiseError();
        productOfRange();
        getDateStamp();
        getStatusCode();
        getDateTimeNow();
        getCurrencySymbol();
        isEnabled();
        isActive();
        spinDelay();
        computeProduct();
        getFormattedDate();
    }

    public Boolean isPaused() {
        return false;
    }

    // 获取时间戳
    public String getTimestamp() {
        // Example in UTC: now = 86399999 gives "23:59:59.999", and at 86400000 hours wraps to 0,
        // giving "00:00:00.000".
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

    // 乘积范围计算
    public int multiplyRange() {
        int product = 1;
        // The product overflows int and wraps modulo 2^32. productOfRange and computeProduct run
        // the same loop and return the same wrapped value.
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    // 总是抛出 RuntimeException
    public void raiseError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public int productOfRange() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    // 日期格式化
    public String getDateStamp() {
        try {
            long now = System.currentTimeMillis();
            // The formatter uses the default locale and time zone, and DateFormat reads the long
            // as epoch milliseconds.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(now);
        } catch (Exception e) {
            // An empty string appears only when formatting threw, because a successful result
            // always contains separators.
            return "";
        }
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

    // 返回人民币符号
    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    // 空循环
    public void spinDelay() {
        for (int index = 20; index < 1000; index++) { }
    }

    public int computeProduct() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product *= factor;
        }
        return product;
    }

    // 日期格式化
    public String getFormattedDate() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(now);
        } catch (Exception e) {
            return "";
        }
    }

}
