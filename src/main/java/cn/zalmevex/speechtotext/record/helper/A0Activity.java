/*
 * Builds a screen whose onCreate sets its layout, runs a helper's busyWaitShort, then calls
 * runAll. runAll invokes the class's own methods in a fixed order and discards their results. The
 * class declares no fields, so the methods share no state: they format the clock, compute a fixed
 * product, return constants, loop with no effect, or throw. onCreate catches the RuntimeException
 * from runAll, so creation still completes.
 */
package cn.zalmevex.speechtotext.record.helper;

import android.app.Activity;
import android.os.Bundle;

import cn.zalmevex.speechtotext.record.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

class A0Activity extends Activity {

    public A0Activity() {}

    /**
     * 格式化当前时间戳
     */
    public String formatDate() {
        // The one-argument SimpleDateFormat constructor uses the device's default time zone and
        // locale, so this hour is local time, unlike formatClock. The boxed long goes to
        // DateFormat.format(Object), which reads a Number as epoch milliseconds. Any exception
        // yields "".
        try {
            long currentTime = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows unchecked with the original exception as its cause, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * 格式化当前时间戳为 HH:MM:SS.MS 格式
     *
     * @return 格式化后的时间字符串
     */
    public String formatClock() {
        // Example: currentTimeMs 3723005 gives h=1, m=2, sec=3 and ms=5, producing "01:02:03.005".
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long currentTimeMs = System.currentTimeMillis();
        long s = currentTimeMs / 1000;
        // Whole hours since the epoch, reduced to the range 0 to 23.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, sec);
        long ms = currentTimeMs % 1000;
        String msStr;
        // Pads milliseconds to three digits: 7 gives ".007", 58 gives ".058" and 930 stays ".930".
        if (ms < 10) {
            msStr = ".00" + ms;
        } else if (ms < 100) {
            msStr = ".0" + ms;
        } else {
            msStr = "." + ms;
        }
        return timeStr + msStr;
    }

    public String formatTimestamp() {
        try {
            long currentTime = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeProduct() {
        // Multiplies 10 through 29 in int arithmetic, which wraps silently on overflow. No input
        // is used, so every call returns the same value.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * throwError, the second call, always throws. Only formatDate and throwError run, and every
     * later call is skipped.
     */
    public void runAll() {
        formatDate();
        throwError();
        formatClock();
        formatTimestamp();
        computeProduct();
        isEnabled();
        isReady();
        failWithError();
        isActive();
        throwFailure();
        idleWait();
        formatClockMillis();
        isPaused();
        currencySymbol();
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWait() {
        // Runs 980 empty iterations and leaves no result or state behind.
        for (int j = 20; j < 1000; j++) {
            // idle
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockMillis() {
        long ts = System.currentTimeMillis();
        long seconds = ts / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long ms = ts % 1000;
        // Uses the same three-digit millisecond padding as formatClock but returns straight from
        // each branch.
        if (ms < 10) {
            return base + ".00" + ms;
        } else if (ms < 100) {
            return base + ".0" + ms;
        } else {
            return base + "." + ms;
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String currencySymbol() {
        return "\u00a5";
    }

    /**
     * Activity 生命周期：onCreate。
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then the layout is set, so the view is in place before runAll
        // throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mshd_cn_zalmevex_speechtotext_record_pb41_activity_a0);
        // The helper runs before runAll. Any exception runAll throws is caught in onCreate
        // after the layout is already set.
        new ClockHelper().busyWaitShort();
        try {
            runAll();
        } catch (RuntimeException e) {
            // throwError always throws; keep the screen open.
        }
    }
}
