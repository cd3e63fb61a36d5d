/*
 * Sets up an activity whose onCreate sets a layout, runs a helper, then calls runAll, which
 * invokes a fixed sequence of this class's methods and discards every result. The methods take no
 * arguments and touch no fields, so they share no state. They read the clock, return constant
 * strings or flags, or fold a product over a fixed int range. The one ordering rule is that
 * raiseException throws unconditionally, which ends runAll early and hands control to the catch in
 * onCreate.
 */
package cn.zalmevex.speechtotext.record.util3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class A0Activity extends Activity {

    public A0Activity() {
    }

    /**
     * Counts i from 20 to 999, which is 980 passes with an empty body; nothing outside the loop is
     * read or written.
     */
    public void idleLoop() {
        // 空循环
        for (int i = 20; i < 1000; i++) {
        }
    }

    public int computeProduct() {
        // 计算连乘
        int result = 1;
        // The product of 10 through 29 is far beyond int range, so Java multiplication wraps
        // modulo 2^32 and the wrapped value is returned; the four copies below use the same bounds
        // and return the same number.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int multiplyRange() {
        // 计算连乘2
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int accumulateProduct() {
        // 计算连乘3
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeRangeProduct() {
        // 计算连乘4
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int foldProduct() {
        // 计算连乘5
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getCurrencyMark() {
        String mark = "¥";
        return mark;
    }

    public String getCurrencySymbol() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * Fields come from the epoch millisecond count, with no time zone or calendar applied. Hours
     * are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockTime() {
        // 格式化时间
        long now = System.currentTimeMillis();
        long totalSec = now / 1000;
        // Worked example: now = 3,723,042 gives totalSec 3723, h = 3723 / 3600 % 24 = 1, m = 123 /
        // 60 = 2 and s = 3, so the string starts "01:02:03".
        long h = (totalSec / 3600) % 24;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        // Locale.CHINA fixes the formatting locale, so %02d gives ASCII digits whatever the device
        // default is.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = now % 1000;
        // Pads the milliseconds to three digits: 42 takes the middle branch and gives ".042", 7
        // gives ".007" and 512 gives ".512".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100) {
            return timeStr + ".0" + ms;
        } else {
            return timeStr + "." + ms;
        }
    }

    /**
     * Same computation as formatClockTime, but it reads the clock again, so two calls can return
     * different times.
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

    public String formatTimeOfDay() {
        // 格式化时间3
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
     * Wraps the checked Exception in a RuntimeException, so the method needs no throws clause and
     * the original stays reachable through getCause; the method never returns normally.
     */
    public void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatDate() {
        // 格式化日期（短格式）
        try {
            long now = System.currentTimeMillis();
            // Built without a locale or time zone, SimpleDateFormat uses the device defaults, so
            // unlike formatClockTime this gives local wall-clock time to the minute, with no
            // seconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception unused) {
            // Any formatting failure is swallowed and reported as an empty string.
            return "";
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_o14_activity_a0);
        // Runs after setContentView and before runAll, on the same thread.
        new TimeFormatter().pauseOne();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }

    /**
     * raiseException always throws, so formatTimeOfDay and foldProduct after it never run, and
     * onCreate catches the exception.
     */
    public void runAll() {
        getCurrencyMark();
        idleLoop();
        formatDate();
        formatClockTime();
        getCurrencySymbol();
        computeProduct();
        isEnabled();
        multiplyRange();
        accumulateProduct();
        formatCurrentTime();
        computeRangeProduct();
        raiseException();
        formatTimeOfDay();
        foldProduct();
    }
}
