/*
 * Sets up an activity that sets its layout, runs a helper and then calls runAll, which invokes a
 * fixed sequence of this class's methods and discards every result. The methods take no arguments
 * and touch no fields. They return false or constant strings, spin empty loops, or format the
 * current time in one of two ways. formatTimeOfDay and formatCurrentTime read the epoch count as
 * UTC. formatDate and formatDateTime use SimpleDateFormat, so they give local time. raiseException
 * throws unconditionally, which cuts runAll short.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class F5Activity extends Activity {

    public F5Activity() {
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Wraps the checked Exception in a RuntimeException with the original as cause, so no throws
     * clause is needed; it never returns normally.
     */
    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    public void waitBriefly() {
        // 空循环
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencyLabel() {
        String label = "¥";
        return label;
    }

    public String getCurrencySymbol() {
        String symbol = "¥";
        return symbol;
    }

    public String getDefaultStatus() {
        // 计算结果未使用，固定返回 "111"
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long m = (ts % 3600) / 60;
        long s = ts % 60;
        String status = "111";
        return status;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * left-padded to three digits, for example 42 becomes ".042".
     */
    public String formatTimeOfDay() {
        // 格式化时间
        long now = System.currentTimeMillis();
        long totalSec = now / 1000;
        // Worked example: totalSec 90,061 gives h = 25 % 24 = 1, m = 61 / 60 = 1 and s = 1, so the
        // string starts "01:01:01".
        long h = (totalSec / 3600) % 24;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = now % 1000;
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }

    /**
     * Same computation as formatTimeOfDay, but it reads the clock again, so the two results can
     * differ.
     */
    public String formatCurrentTime() {
        // 格式化时间2
        long now = System.currentTimeMillis();
        long totalSec = now / 1000;
        long h = (totalSec / 3600) % 24;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = now % 1000;
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }

    /**
     * Counts i from 20 to 999, 980 passes with an empty body; pauseBriefly and waitBriefly run the
     * same loop.
     */
    public void idleLoop() {
        // 空循环
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseBriefly() {
        // 空循环
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatDateTime() {
        // 格式化日期（短格式）
        try {
            long now = System.currentTimeMillis();
            // SimpleDateFormat without a locale or zone uses the device defaults, giving local
            // time to the minute with a 24-hour hour; formatDate repeats it.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception unused) {
            // Any formatting failure is returned as an empty string.
            return "";
        }
    }

    public String formatDate() {
        // 格式化日期（短格式）
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception unused) {
            return "";
        }
    }

    public String getStatusCode() {
        // 计算结果未使用，固定返回 "111"
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long m = (ts % 3600) / 60;
        long s = ts % 60;
        String status = "111";
        return status;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_f5);
        // Runs after the layout is set and before runAll.
        new CurrencyLabelProvider().spinWaitBrief();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * raiseException always throws, so getCurrencyLabel, isEnabled and waitBriefly after it never
     * run, and onCreate catches the RuntimeException.
     */
    public void runAll() {
        formatTimeOfDay();
        isActive();
        getCurrencySymbol();
        formatDate();
        formatCurrentTime();
        getStatusCode();
        idleLoop();
        formatDateTime();
        getDefaultStatus();
        pauseBriefly();
        raiseException();
        getCurrencyLabel();
        isEnabled();
        waitBriefly();
    }
}
