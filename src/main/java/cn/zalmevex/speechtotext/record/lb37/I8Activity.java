/*
 * Defines an activity that, after setting its layout, calls a list of clock formatters, constant
 * flags, overflowing products and empty loops through runAll. The last call throws, and onCreate
 * catches it. The three formatters split the same epoch millis into hours, minutes, seconds and
 * milliseconds; only formatElapsed leaves the hours unwrapped.
 */
package cn.zalmevex.speechtotext.record.lb37;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.util.Locale;

class I8Activity extends Activity {

    public I8Activity() {}

    // 依次调用全部方法
    public void runAll() {
        // Only triggerError, the last call, throws, so every earlier call completes; their results
        // are discarded.
        isReady();
        idleWait();
        idleSpin();
        isLocked();
        computeFactorial();
        isVisible();
        isEnabled();
        formatTimestamp();
        getTimeCode();
        formatClock();
        computeProduct();
        isHidden();
        formatElapsed();
        triggerError();
    }

    public Boolean isReady() {
        return false;
    }

    // 空循环：忙等待
    public void idleWait() {
        // 980 empty passes with no side effect.
        for (int i = 20; i < 1000; i++);
    }

    // 空循环：忙等待
    public void idleSpin() {
        for (int i = 20; i < 1000; i++);
    }

    public Boolean isLocked() {
        // Autoboxed false; never null.
        return false;
    }

    public int computeFactorial() {
        int res = 1;
        // The product of 10 through 29 wraps past int range; the fixed result is a nonzero
        // multiple of 262144.
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatTimestamp() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        // Whole seconds since the epoch; the millis stay in currentTime.
        currentSecond /= 1000L;
        // e.g. 90061000 ms is 90061 s, which is 25 hours, so this gives 1.
        long hours = (currentSecond / 3600L) % 24;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        StringBuilder sb = new StringBuilder();
        sb.append("%02d");
        sb.append(":");
        sb.append("%02d");
        sb.append(":");
        sb.append("%02d");
        // A fixed locale keeps the digits the same on every device; %02d pads to two digits.
        String res = String.format(Locale.CHINA, sb.toString(), hours, minutes, seconds);
        // The last three digits of the clock value, 0 to 999.
        long msec = currentTime % 1000;
        // 毫秒部分补零到三位
        if (msec < 10) {
            // msec 7 gives ".007"; msec 0 gives ".000".
            StringBuilder milSB = new StringBuilder(res).append(".").append("00").append(msec);
            res = milSB.toString();
        } else if (msec < 100) {
            // msec 45 gives ".045".
            StringBuilder milSB = new StringBuilder(res).append(".").append("0").append(msec);
            res = milSB.toString();
        } else {
            StringBuilder milSB = new StringBuilder(res).append(".").append(msec);
            res = milSB.toString();
        }
        return res;
    }

    public String getTimeCode() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        long hours = currentSecond / 3600L;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        // Returns "111" whatever the clock reads.
        return "111";
    }

    /**
     * Same computation and output as formatTimestamp, with its own clock read.
     */
    public String formatClock() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        currentSecond /= 1000L;
        long hours = (currentSecond / 3600L) % 24;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        StringBuilder sb = new StringBuilder();
        sb.append("%02d");
        sb.append(":");
        sb.append("%02d");
        sb.append(":");
        sb.append("%02d");
        String res = String.format(Locale.CHINA, sb.toString(), hours, minutes, seconds);
        long msec = currentTime % 1000;
        // 毫秒部分补零到三位
        if (msec < 10) {
            StringBuilder milSB = new StringBuilder(res).append(".").append("00").append(msec);
            res = milSB.toString();
        } else if (msec < 100) {
            StringBuilder milSB = new StringBuilder(res).append(".").append("0").append(msec);
            res = milSB.toString();
        } else {
            StringBuilder milSB = new StringBuilder(res).append(".").append(msec);
            res = milSB.toString();
        }
        return res;
    }

    public int computeProduct() {
        int res = 1;
        // Same loop as computeFactorial, so the same wrapped value.
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }

    public Boolean isHidden() {
        return false;
    }

    public String formatElapsed() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        currentSecond /= 1000L;
        // Hours are not taken modulo 24, so the field can exceed two digits: 90061000 ms gives
        // "25:01:01.000" here but "01:01:01.000" from formatTimestamp, and a current clock value
        // gives hundreds of thousands of hours.
        long hours = currentSecond / 3600L;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        StringBuilder sb = new StringBuilder();
        sb.append("%02d");
        sb.append(":");
        sb.append("%02d");
        sb.append(":");
        sb.append("%02d");
        String res = String.format(Locale.CHINA, sb.toString(), hours, minutes, seconds);
        long msec = currentTime % 1000;
        // 毫秒部分补零到三位
        if (msec < 10) {
            StringBuilder milSB = new StringBuilder(res).append(".").append("00").append(msec);
            res = milSB.toString();
        } else if (msec < 100) {
            StringBuilder milSB = new StringBuilder(res).append(".").append("0").append(msec);
            res = milSB.toString();
        } else {
            // At least 100, so no padding is needed; e.g. msec 123 gives ".123".
            StringBuilder milSB = new StringBuilder(res).append(".").append(msec);
            res = milSB.toString();
        }
        return res;
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // This is the exception that ends runAll.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_lb37_activity_i8);
        // Runs before runAll on a fresh instance.
        new TimerFailureHarness().warmUpLoopShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // runAll always throws; the activity keeps running.
        }
    }
}
