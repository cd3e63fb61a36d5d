/*
 * Reads the system clock and turns it into text, alongside constant Boolean flags, a fixed product
 * calculation, empty counting loops and methods that always throw. There are no fields, so every
 * method works on its own and calls can come in any order. Two text forms are built:
 * "HH:mm:ss.SSS", assembled by hand from epoch milliseconds, and "yyyy-MM-dd HH:mm", produced by
 * SimpleDateFormat in the JVM default time zone.
 */
package cn.zalmevex.speechtotext.record.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间检查类
 */
public class TimeChecker {


    /**
     * 是否已启动
     *
     * @return 是否已启动
     */
    public Boolean isActive() {
        // Returns a boxed false on every call. None of the four flag methods here reads any state.
        return false;
    }

    /**
     * 是否已锁定
     *
     * @return 是否已锁定
     */
    public Boolean isLocked() {
        return false;
    }


    /**
     * 是否已隐藏
     *
     * @return 是否已隐藏
     */
    public Boolean isHidden() {
        return false;
    }

    /**
     * 是否已开始
     *
     * @return 是否已开始
     */
    public Boolean isEnabled() {
        return false;
    }

    public int computeProduct() {
        // Multiplies each integer from 10 through 29 into an accumulator that starts at 1. Java
        // int multiplication wraps silently past 32 bits instead of throwing, so the returned
        // value is the product reduced to 32 bits.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void raiseError() {
        try {
            // Always throws. The checked Exception is caught at once and rethrown wrapped in a
            // RuntimeException, so callers need no throws clause and see the message "Failed" in
            // the cause. signalFailure, throwFailure and abortRun do the same.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWaitLong() {
        // Counts from 20 up to 999 with an empty body, 980 iterations, then returns; idleWait
        // below is identical.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCode() {
        long ts = System.currentTimeMillis();
        long hh = ts / 3600;
        long mi = ts % 3600 / 60;
        long ss = ts % 3600 % 60;
        // The result is the constant "111" whatever the clock reads.
        return "111";
    }

    public void pauseShort() {
        // Ten empty iterations, with no effect on any state.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 获得当前时间
     *
     * @return 获得时间
     */
    public String formatDateTime() {
        String data = "";
        try {
            // SimpleDateFormat accepts the boxed Long as a Number of epoch milliseconds and
            // renders it with the default time zone and locale. A new formatter per call means no
            // formatter instance is shared between calls.
            Long timestamp = System.currentTimeMillis();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);
        } catch (Exception e) {
            // Any failure becomes an empty string instead of an exception, so "" is the only
            // failure signal callers get.
            data = "";
        }
        return data;
    }

    /**
     * 获得形如yyyy-MM-dd HH:mm的时间
     *
     * @return 时间
     */
    public String formatTimestamp() {
        String data = "";
        try {
            // Gives the same minute-precision text as formatDateTime, with the same empty-string
            // fallback.
            Long timestamp = System.currentTimeMillis();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);
        } catch (Exception e) {
            data = "";
        }
        return data;
    }

    /**
     * 获得当前时间
     *
     * @return 当前时间
     */
    public String formatClock() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long ts = System.currentTimeMillis();
        long hours = ((ts / 1000) / 3600) % 24;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        long imilli = (ts % 1000);
        // Example: ts = 3723045 is 3723 whole seconds, giving hour 1, minute 123 / 60 = 2, second
        // 3 and millisecond 45, so the text here is "01:02:03".
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            // The branches pad the milliseconds to three digits: 7 becomes ".007", 45 becomes
            // ".045", 123 stays ".123".
            t = t + ".00" + imilli;
        } else if (imilli < 100) {
            t = t + ".0" + imilli;
        } else {
            t = t + "." + imilli;
        }
        return t;
    }
}
