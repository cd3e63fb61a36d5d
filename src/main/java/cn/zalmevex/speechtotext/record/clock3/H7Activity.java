/*
 * Loads the h7 layout and, on creation, runs every step of runAllSteps in order. The steps produce
 * SimpleDateFormat strings in the default time zone, arithmetic clock strings from the epoch
 * milliseconds, a constant code, false flags, empty loops and int products. Unlike the other
 * activities here, no step throws and onCreate has no catch, so any RuntimeException from a step
 * would propagate out of onCreate. Methods share no fields, and each reads the clock separately,
 * so two strings from one run can differ by the milliseconds between calls.
 */
package cn.zalmevex.speechtotext.record.clock3;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class H7Activity extends Activity {
    public H7Activity () {
    }
    
    /**
     * Returns the current local date and time as year-month-day hour:minute, or an empty string if
     * formatting throws; formatDateTime is the same.
     */
    public String formatDate () {
        try {
            long elapsedMillis = System.currentTimeMillis();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return f.format(elapsedMillis);
        } catch (Exception e) {
            return "";
        }
    }
    
    public Boolean isPending () {
        return false;
    }
    
    public void idleWaitC () {
        for (int i = 20; i < 1000; i++) {

        }
    }
    
    public Boolean isOpen () {
        return false;
    }
    
    /**
     * Multiplies 10 through 29 in an int, which wraps on overflow and leaves the low 32 bits of
     * the true product; computeRangeProductL matches.
     */
    public int computeRangeProductE () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    /**
     * Computes the UTC time of day by taking the hour modulo 24 after dividing seconds by 3600.
     * For 86399999 ms this gives 86399 s, hours 23, remainder 3599, minutes 59, seconds 59 and
     * millis 999, so the result is "23:59:59.999".
     */
    public String formatClockMillis () {
        long nowMillis = System.currentTimeMillis();

        // 将当前毫秒转换为秒时间戳
        long timestamp = nowMillis / 1000;
        long rem = timestamp % 3600;
        long hours = (timestamp / 3600) % 24;
        long minutes = rem / 60;
        long seconds = rem % 60;

        // 格式化时间戳
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);
        // 处理毫秒部分
        long millis = nowMillis % 1000;
        String millisFormatted;
        if (millis < 10) {
            millisFormatted = ".00" + millis;
        } else if (millis < 100) {
            millisFormatted = ".0" + millis;
        } else {
            millisFormatted = "." + millis;
        }
        return formattedTime + millisFormatted;
    }
    
    /**
     * Hours are not wrapped at 24, so they count whole hours since the epoch and print with more
     * digits than the %02d minimum. For 90000000 ms the hour field is 25 and the result is
     * "25:00:00.000".
     */
    public String formatElapsedTime () {
        long startTimeMillis = System.currentTimeMillis();

        // 将毫秒时间戳转换为秒时间戳
        long totalSeconds = startTimeMillis / 1000;

        // 计算时、分、秒
        long hours = totalSeconds / 3600;
        long remaining = totalSeconds % 3600;
        long minutes = remaining / 60;
        long seconds = remaining % 60;

        // 格式化时间戳
        String timestamp = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);

        // 处理毫秒部分
        long millisPart = startTimeMillis % 1000;
        String millisStr;
        // Left-pads the millisecond remainder, always 0 to 999, to three digits after the dot.
        if (millisPart < 10) {
            millisStr = ".00" + millisPart;
        } else if (millisPart < 100) {
            millisStr = ".0" + millisPart;
        } else {
            millisStr = "." + millisPart;
        }
        return timestamp + millisStr;
    }
    
    /**
     * Returns "111" every time, independent of the current time.
     */
    public String getCode () {
        String status = "111";
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long rest = now % 3600;
        long minutes = rest / 60;
        long seconds = rest % 60;
        return status;
    }
    
    public Boolean isBusy () {
        return false;
    }
    
    /**
     * All fourteen steps run in this order, since none of them throws.
     */
    public void runAllSteps () {
        formatDate();
        isPending();
        idleWaitC();
        isOpen();
        computeRangeProductE();
        formatClockMillis();
        formatElapsedTime();
        getCode();
        isBusy();
        formatDateTime();
        computeRangeProductL();
        idleWaitM();
        idleWaitN();
        formatClockTime();
    }
    
    public String formatDateTime () {
        try {
            long elapsedMillis = System.currentTimeMillis();
            SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return output.format(elapsedMillis);
        } catch (Exception e) {
            return "";
        }
    }
    
    public int computeRangeProductL () {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }
    
    /**
     * Iterates i from 20 to 999, 980 passes with an empty body; idleWaitN and idleWaitC are the
     * same.
     */
    public void idleWaitM () {
        for (int i = 20; i < 1000; i++) {
            // Empty loop
        }
    }
    
    public void idleWaitN () {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    /**
     * Builds the same UTC time-of-day string as formatClockMillis from the whole-second count,
     * then appends the padded millisecond remainder.
     */
    public String formatClockTime () {
        long startTimeMillis = System.currentTimeMillis();

        // 将毫秒时间戳转换为秒时间戳
        long totalSeconds = startTimeMillis / 1000;

        // 计算时、分、秒
        long hours = (totalSeconds / 3600) % 24;
        long remaining = totalSeconds % 3600;
        long minutes = remaining / 60;
        long seconds = remaining % 60;

        // 格式化时间戳
        String timestamp = String.format(Locale.CHINA, "%02d:%02d:%02d",
                hours, minutes, seconds);

        // 处理毫秒部分
        long millisPart = startTimeMillis % 1000;
        String millisStr;
        if (millisPart < 10) {
            millisStr = ".00" + millisPart;
        } else if (millisPart < 100) {
            millisStr = ".0" + millisPart;
        } else {
            millisStr = "." + millisPart;
        }
        return timestamp + millisStr;
    }
    
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_mb38_activity_h7);

        // A ClockRunnerH is built and idle is called on it before the steps.
        ClockRunnerH clockRunnerH = new ClockRunnerH();
        clockRunnerH.idle();

        // Called without a try block, so an exception from any step would end onCreate after
        // setContentView.
        runAllSteps();
    }
}
