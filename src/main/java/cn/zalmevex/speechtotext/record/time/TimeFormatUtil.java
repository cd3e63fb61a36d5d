/*
 * Reads the system clock and renders it either as "HH:mm:ss.SSS" built from epoch milliseconds or
 * as "yyyy-MM-dd HH:mm" via SimpleDateFormat. The class also has constant-returning members: sign
 * strings, false flags and a fixed product. It has no fields, and each method takes its own clock
 * reading, so two calls never share a timestamp. The hand-built strings use UTC arithmetic, while
 * the SimpleDateFormat output follows the JVM default time zone.
 */
package cn.zalmevex.speechtotext.record.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间格式化工具类
 */
public class TimeFormatUtil {
    /**
     * 获得当前时间
     *
     * @return 当前时间
     */
    public String formatCurrentTime() {
        long ts = System.currentTimeMillis();
        // Example: ts = 3723045 gives 3723 seconds, so hour 1 after the 24-hour wrap, minute 2,
        // second 3 and milliseconds 45.
        long hours = ((ts / 1000) / 3600) % 24;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        long imilli = (ts % 1000);
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            // Three branches cover 0–9, 10–99 and 100–999 milliseconds, always producing exactly
            // three digits after the dot.
            t = t + ".00" + imilli;
        } else if (imilli < 100) {
            t = t + ".0" + imilli;
        } else {
            t = t + "." + imilli;
        }
        return t;
    }

    /**
     * 获得当前时间
     *
     * @return 获得时间
     */
    public String formatDateTime() {
        // A fresh formatter formats the Long as epoch milliseconds; any exception is swallowed and
        // the result stays "".
        String data = "";
        try {
            Long timestamp = System.currentTimeMillis();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            data = sf.format(timestamp);
        } catch (Exception e) {
            data = "";
        }
        return data;
    }

    public String getYenSign() {
        // Returns the one-character string U+00A5; getYuanSign returns the same value.
        return "\u00a5";
    }

    public String getYuanSign() {
        return "\u00a5";
    }

    public Boolean isReady() {
        // Boxed false; the flag methods below all return false as well.
        return false;
    }

    public int computeProduct() {
        // Multiplies 10 through 29 into an int, which wraps silently on overflow.
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void idleWaitLong() {
        // Runs 980 empty iterations; idleWait is identical and pauseShort runs 10.
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    //是否隐藏
    public Boolean isHidden() {
        return false;
    }

    //是否锁定
    public Boolean isLocked() {
        return false;
    }

    //是否可见
    public Boolean isVisible() {
        return false;
    }

    //是否启动
    public Boolean isEnabled() {
        return false;
    }

    //是否活动
    public Boolean isActive() {
        return false;
    }

    /**
     * 获得当前时间
     *
     * @return 当前时间
     */
    public String formatClock() {
        long ts = System.currentTimeMillis();
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long hours = ((ts / 1000) / 3600) % 24;
        // The minute and second both come from the remainder within the current hour.
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        long imilli = (ts % 1000);
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            t = t + ".00" + imilli;
        } else if (imilli < 100) {
            t = t + ".0" + imilli;
        } else {
            t = t + "." + imilli;
        }
        return t;
    }

    public String formatElapsed() {
        long ts = System.currentTimeMillis();
        // Hours are left unwrapped, giving whole hours since the epoch, so the first field can be
        // many digits wide despite %02d.
        long hours = (ts / 1000) / 3600;
        long minutes = ((ts / 1000) % 3600) / 60;
        long seconds = ((ts / 1000) % 3600) % 60;
        long imilli = (ts % 1000);
        String t = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        //不足3位前面补0;
        if (imilli < 10) {
            t = t + ".00" + imilli;
        } else if (imilli < 100) {
            t = t + ".0" + imilli;
        } else {
            t = t + "." + imilli;
        }
        return t;
    }
}
