/*
 * Sets up an activity that sets its layout, runs a helper and then calls runAll, which invokes a
 * fixed sequence of this class's methods and discards their results. The methods share no state.
 * They compute a wrapped int product, return constant strings or false, or format the current time
 * in one of two ways. formatTimeOfDay works on the raw epoch count, so it gives UTC. formatDate
 * and its copies use SimpleDateFormat, so they give local time. raiseException throws
 * unconditionally, so runAll stops at it.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class C2Activity extends Activity {

    public C2Activity() {
    }

    /**
     * Wraps the checked Exception in a RuntimeException, keeping it as the cause, so callers need
     * no throws clause; throwFault does the same.
     */
    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProduct() {
        // 计算连乘
        int result = 1;
        // The product of 10 through 29 exceeds int range, so it wraps modulo 2^32;
        // accumulateProduct and computeRangeProduct use the same bounds and return the same value.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int accumulateProduct() {
        // 计算连乘2
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeRangeProduct() {
        // 计算连乘3
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isReady() {
        return false;
    }

    public String getCurrencyLabel() {
        String label = "¥";
        return label;
    }

    public String getCurrencySymbol() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTimeOfDay() {
        // 格式化时间
        long now = System.currentTimeMillis();
        long totalSec = now / 1000;
        // Worked example: totalSec 7,384 gives h = 2, m = 184 / 60 = 3 and s = 4, formatted as
        // "02:03:04".
        long h = (totalSec / 3600) % 24;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = now % 1000;
        // Fraction padding: ms 9 gives ".009", ms 99 gives ".099", ms 999 gives ".999".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }

    public String formatDate() {
        // 格式化日期（短格式）
        try {
            long now = System.currentTimeMillis();
            // With no locale or zone given, the device defaults apply, so this shows local time to
            // the minute.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception unused) {
            // A formatting failure comes back as an empty string, never as an exception.
            return "";
        }
    }

    public String formatDateTime() {
        // 格式化日期（短格式）
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Same as formatTimeOfDay, but it reads the clock separately.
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

    public String formatDateStamp() {
        // 格式化日期（短格式）
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception unused) {
            return "";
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_c2);
        // Runs after the layout is set and before runAll.
        new DefaultLabelProvider().spinWaitBrief();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    public void runAll() {
        formatDate();
        computeProduct();
        formatTimeOfDay();
        getCurrencyLabel();
        // raiseException throws here, so the nine calls after it, from formatDateTime through
        // idleLoop, never run.
        raiseException();
        formatDateTime();
        throwFault();
        isReady();
        formatDateStamp();
        accumulateProduct();
        getCurrencySymbol();
        computeRangeProduct();
        formatCurrentTime();
        idleLoop();
    }
}
