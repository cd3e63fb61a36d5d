/*
 * Gives the current time as text in two ways. getDateTime formats the system clock to the minute
 * with SimpleDateFormat. getClockTime splits the epoch milliseconds by plain division into a UTC
 * time of day with milliseconds. The other methods return constants, throw, run an empty loop or
 * multiply a fixed range; there are no fields, so calls share no state and need no order.
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockUtil {
    // ~~~ 通用工具方法

    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            long us = ts;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed to Long, which DateFormat.format(Object) reads as epoch
            // milliseconds in the default locale and time zone; any exception makes the method
            // return "".
            return sdf.format(us);
        } catch (Exception e) {
            return "";
        }
    }

    /** 格式化时间 **/
    public String getClockTime() {
        long ms = System.currentTimeMillis();
        long h, m, s;
        s = ms / 1000;
        // No zone offset is applied, so the hour is UTC: ms 3723045 gives s 3723, h 1, m 2, s 3
        // and a remainder of 45, so the result is "01:02:03.045".
        h = (s / 3600) % 24;
        m = (s % 3600) / 60;
        s %= 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long cs = ms % 1000;
        if (cs < 10) time = time + ".00" + cs;
        else if (cs < 100) time = time + ".0" + cs;
        else time = time + "." + cs;
        return time;
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }
    // ~~~ 常量和占位方法

    public String getCurrencySymbol() { return "¥"; }

    public String getYenSign() { return "¥"; }

    public void throwFailure() {
        // The checked "Failed" exception becomes the cause of a RuntimeException, so callers need
        // no throws clause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    public int productOfTens() {
        int p = 1;
        // The product of 10 through 29 goes beyond int range, so the value returned is the result
        // after Java int wraparound.
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }

    public int productOfRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }

    public int productOfSeries() {
        int p = 1;
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }
}
