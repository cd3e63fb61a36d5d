/*
 * Returns the current time as text. getDateTime, getDateText, getDateLabel and getDateStamp run
 * the same SimpleDateFormat code, so they give the same minute-precision string. getClockTime
 * derives a UTC time of day with milliseconds by dividing epoch milliseconds. The remaining
 * methods return constants, throw a wrapped exception or run empty loops; no fields exist, so the
 * methods are independent and can be called in any order.
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RecordTimer {
    // ~~~ 通用工具方法
    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            long us = ts;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The boxed Long is read as epoch milliseconds in the default time zone; on any
            // exception the method returns "" instead of throwing.
            return sdf.format(us);
        } catch (Exception e) {
            return "";
        }
    }
    public String getDateText() {
        try {
            long ts = System.currentTimeMillis();
            long us = ts;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(us);
        } catch (Exception e) {
            return "";
        }
    }
    public String getDateLabel() {
        try {
            long ts = System.currentTimeMillis();
            long us = ts;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(us);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateStamp() {
        try {
            long ts = System.currentTimeMillis();
            long us = ts;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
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
        // Hours wrap at 24 with no zone offset, so 90000 seconds, which is 25 hours past the
        // epoch, gives hour 1.
        h = (s / 3600) % 24;
        m = (s % 3600) / 60;
        s %= 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long cs = ms % 1000;
        // The millisecond remainder is padded to three digits, so 5 becomes ".005", 42 becomes
        // ".042" and 742 becomes ".742".
        if (cs < 10) time = time + ".00" + cs;
        else if (cs < 100) time = time + ".0" + cs;
        else time = time + "." + cs;
        return time;
    }

    /**
     * Each is* method in this class returns a boxed false.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isReady() {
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

    public String getFixedCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long rest = ms % 3600;
        long m = rest / 60;
        long s = rest % 60;
        // Returns the constant "111" whatever the clock reads.
        return "111";
    }

    public void throwFailure() {
        // The checked exception is rethrown as the cause of a RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    public void idleLoop() {
        // Runs 980 iterations with an empty body and returns nothing.
        for (int x = 20; x < 1000; x++) { }
    }

    public void waitLoop() {
        for (int x = 20; x < 1000; x++) { }
    }
}
