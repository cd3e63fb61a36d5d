/*
 * Sets up an activity that sets its layout, runs a helper and then calls runAll, a fixed list of
 * this class's methods whose results are discarded. The methods take no arguments and touch no
 * fields. They return constant flags and strings, format the clock, loop, or throw. Because
 * raiseFailure throws unconditionally, runAll stops there and the exception lands in the catch in
 * onCreate.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class B1Activity extends Activity {

    public B1Activity() {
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

    public String getStatusCode() {
        // 计算结果未使用，固定返回 "111"
        long ts = System.currentTimeMillis();
        long h = ts / 3600;
        long m = (ts % 3600) / 60;
        long s = ts % 60;
        String status = "111";
        return status;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public String getCurrencyLabel() {
        String label = "¥";
        return label;
    }

    public String getCurrencyMark() {
        String mark = "¥";
        return mark;
    }

    public String formatTimeOfDay() {
        // 格式化时间
        long now = System.currentTimeMillis();
        long totalSec = now / 1000;
        // The hour wraps at 24 on the epoch count, so this is the UTC hour of day; for example,
        // totalSec 90,061 gives h = 25 % 24 = 1, m = 61 / 60 = 1 and s = 1.
        long h = (totalSec / 3600) % 24;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = now % 1000;
        // Pads the milliseconds to three digits, so 5 becomes ".005" and 50 becomes ".050".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }

    /**
     * Rethrows the checked Exception as an unchecked one, with the original as its cause, so no
     * throws clause is needed; raiseException and throwFault do the same.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        // 空循环
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void waitBriefly() {
        // 空循环
        for (int i = 20; i < 1000; i++) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_b1);
        // Runs after the layout is set and before runAll.
        new TimeFormatHelper().spinWaitBrief();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        isEnabled();
        getStatusCode();
        isPaused();
        formatTimeOfDay();
        getCurrencyLabel();
        getDefaultStatus();
        idleLoop();
        isActive();
        // raiseFailure throws here, so raiseException, throwFault, isLocked, waitBriefly and
        // getCurrencyMark are never reached.
        raiseFailure();
        raiseException();
        throwFault();
        isLocked();
        waitBriefly();
        getCurrencyMark();
    }
}
