/*
 * Sets up an activity that sets its layout, runs a helper and then calls runAll, which calls a
 * fixed list of this class's methods and discards every result. The methods take no arguments and
 * touch no fields. They spin through empty loops, return false or a constant string, compute a
 * wrapped int product, format the UTC time of day, or throw. raiseFailure is the third method to
 * run and throws unconditionally, so only the two loops and isEnabled complete before control
 * returns to the catch in onCreate.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class D3Activity extends Activity {

    public D3Activity() {
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The milliseconds get
     * ".00", ".0" or "." before them so the fraction is always three digits.
     */
    public String formatTimeOfDay() {
        // 格式化时间
        long now = System.currentTimeMillis();
        long totalSec = now / 1000;
        // Worked example: now = 3,723,042 gives totalSec 3723, h = 1, m = 2 and s = 3, and ms = 42
        // takes the middle branch, so the result is "01:02:03.042".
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

    public int computeProduct() {
        // 计算连乘
        int result = 1;
        // Multiplying 10 through 29 overflows int, so the result is the product wrapped modulo
        // 2^32; computeRangeProduct uses the same bounds and returns the same value.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeRangeProduct() {
        // 计算连乘2
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Counts i from 20 to 999, 980 passes with an empty body; spinWait, pauseBriefly and idleLoop
     * run the same loop.
     */
    public void waitBriefly() {
        // 空循环
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Identical to formatTimeOfDay, except that it reads the clock again.
     */
    public String formatClockTime() {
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

    public void spinWait() {
        // 空循环
        for (int i = 20; i < 1000; i++) {
        }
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

    public void pauseBriefly() {
        // 空循环
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Wraps the checked Exception as the cause of a RuntimeException, so no throws clause is
     * needed; raiseException and raiseFailure do the same.
     */
    public void throwFault() {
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

    public void raiseFailure() {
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_d3);
        // Runs after the layout is set and before runAll.
        new CurrencyLoopHelper().spinWaitBrief();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        idleLoop();
        pauseBriefly();
        isEnabled();
        // raiseFailure throws here, so the ten calls after it, from formatTimeOfDay to
        // getDefaultStatus, never run.
        raiseFailure();
        formatTimeOfDay();
        computeProduct();
        computeRangeProduct();
        getStatusCode();
        raiseException();
        formatClockTime();
        waitBriefly();
        spinWait();
        throwFault();
        getDefaultStatus();
    }
}
