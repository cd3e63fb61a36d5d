/*
 * Turns the current time into text. getDateTime and getDateTimeText run the same SimpleDateFormat
 * code and give a minute-precision string. getClockTime and getClockTimeText use the same
 * arithmetic to give a UTC time of day with milliseconds. The rest return a boxed false, currency
 * signs or "111", throw wrapped exceptions, loop or multiply a fixed range; there are no fields,
 * so there is no shared state or call order.
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper {
    // ~~~ 通用工具方法
    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            long us = ts;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The Long is read as epoch milliseconds in the default locale and time zone; any
            // exception yields "".
            return sdf.format(us);
        } catch (Exception e) {
            return "";
        }
    }
    public String getDateTimeText() {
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
        long s = ms / 1000;
        // Hour and minute come from whole seconds with no zone offset: s 3723 gives h 1, m 2, then
        // s 3.
        long h = (s / 3600) % 24;
        long m = (s % 3600) / 60;
        s %= 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long cs = ms % 1000;
        // With remainder 45 the text ends ".045", giving "01:02:03.045" for ms 3723045.
        if (cs < 10) time = time + ".00" + cs;
        else if (cs < 100) time = time + ".0" + cs;
        else time = time + "." + cs;
        return time;
    }
    /**
     * Declares its locals before assigning them, but computes the same string as getClockTime.
     */
    public String getClockTimeText() {
        long ms = System.currentTimeMillis();
        long h, m, s;
        s = ms / 1000;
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
    // ~~~ 常量和占位方法
    public String getCurrencySymbol() { return "¥"; }

    public String getYenSign() { return "¥"; }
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
        // throwFailure, throwException, throwError and throwAlert each rethrow the checked
        // "Failed" exception as the cause of a RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwException() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Returns the same "¥" string as getCurrencySymbol and getYenSign.
     */
    public String getYuanMark() { return "¥"; }
    public void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void idleLoop() {
        // Runs 980 empty iterations, while spinLoop runs 10; neither returns a value.
        for (int x = 20; x < 1000; x++) { }
    }
    public void spinLoop() {
        for (int k = 0; k < 10; k++) {}
    }
    public void throwAlert() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public int productOfTens() {
        int p = 1;
        // Multiplying 10 through 29 goes beyond int range, so the returned value is the result
        // after Java int wraparound.
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }
}
