/*
 * Sets the layout, then runs a list of local helpers and drops every return value. Several helpers
 * return a fixed status string after reading the clock. Several return the same symbol string
 * under different names, and one pair returns false. formatClock builds a UTC "HH:MM:SS.mmm"
 * string by epoch arithmetic. One helper spins in an empty loop and one always throws, which ends
 * runAll early. The class keeps no state, so the helpers can run in any order.
 */
package cn.zalmevex.speechtotext.record.t19;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

/**
 * Activity whose onCreate runs a SymbolHelper wait loop and then its own runAll.
 */
class D3Activity extends Activity{
    public D3Activity() {}

    /**
     * Layout is set after super.onCreate, and the helper's wait loop runs before runAll.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_t19_activity_d3);
        SymbolHelper symbolHelper = new SymbolHelper();
        symbolHelper.spinWaitBrief();
        // The exception thrown inside runAll is caught here, so onCreate returns normally.
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
    public String getStatusCode() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        // A fixed string is returned; the time values above have no effect on it.
        return "111";
    }

    public String currencySymbol() {
        return "¥";
    }

    public String getStatusLabel() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public void idleWait() {
        int i = 20;
        // The empty loop makes 980 passes, from i = 20 up to 999, and then exits.
        while (i++ < 1000) {}
    }

    public String currencyLabel() {
        return "¥";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded to three digits, e.g. 45 becomes ".045".
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis(); // 获取当前时间戳
        // 将时间戳转换为时:分:秒格式的字符串
        long seconds = timestamp / 1000;
        // Taking hours modulo 24 drops the day count: 90,000,005 ms gives 25 hours, which prints
        // as "01".
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // The remainder lies in 0 to 999, and the branches pad it to exactly three digits.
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

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Each call wraps the checked Exception in a RuntimeException whose cause carries
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    public String getStatusText() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        return "111";
    }

    public String currencyName() {
        return "¥";
    }

    public String getStatusDetail() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        return "111";
    }

    public String currencyCode() {
        return "¥";
    }

    public Boolean isRunning() {
        return false;
    }

    public String getStatusInfo() {
        long now = System.currentTimeMillis(); // 获取当前时间戳
        // 以下计算结果未被使用
        long hours = now / 3600;
        long minutes = (now % 3600) / 60;
        long seconds = now % 60;

        return "111";
    }

    public void runAll() {
        getStatusCode();
        currencySymbol();
        getStatusLabel();
        isReady();
        idleWait();
        currencyLabel();
        formatClock();
        // raiseFailure always throws, so getStatusText, currencyName, getStatusDetail,
        // currencyCode, isRunning and getStatusInfo are never reached from here.
        raiseFailure();
        getStatusText();
        currencyName();
        getStatusDetail();
        currencyCode();
        isRunning();
        getStatusInfo();
    }
}
