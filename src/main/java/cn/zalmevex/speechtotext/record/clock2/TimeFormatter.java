/*
 * Formats the current time. getDateTime and getDateText run the same SimpleDateFormat code and
 * return a minute-precision string. getClockTime builds a UTC time of day with milliseconds by
 * dividing epoch milliseconds. The other methods return constants, throw, loop or multiply a fixed
 * range; with no fields, they share no state and need no call order.
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {
    // ~~~ 通用工具方法
    public String getDateTime() {
        try {
            long ts = System.currentTimeMillis();
            long us = ts;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long becomes a Long, which DateFormat.format(Object) treats as epoch
            // milliseconds in the default zone; any exception returns "".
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

    /** 格式化时间 **/
    public String getClockTime() {
        long ms = System.currentTimeMillis();
        long h, m, s;
        s = ms / 1000;
        // Days are dropped by the modulo 24 and no zone is applied, so for ms 3723045 this gives
        // hour 1 and the final text "01:02:03.045".
        h = (s / 3600) % 24;
        m = (s % 3600) / 60;
        s %= 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long cs = ms % 1000;
        // Pads the millisecond remainder to three digits, so 7 becomes ".007".
        if (cs < 10) time = time + ".00" + cs;
        else if (cs < 100) time = time + ".0" + cs;
        else time = time + "." + cs;
        return time;
    }

    /**
     * Every is* method in this class returns a boxed false.
     */
    public Boolean isNew() {
        return false;
    }

    public Boolean isDone() {
        return false;
    }

    public Boolean isDirty() {
        return false;
    }

    public Boolean isFlagged() {
        return false;
    }
    // ~~~ 常量和占位方法

    public String getCurrencySymbol() { return "¥"; }

    public String getYenSign() { return "¥"; }

    public String getCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long rest = ms % 3600;
        long m = rest / 60;
        long s = rest % 60;
        // Returns "111" whatever the clock reads.
        return "111";
    }

    public void throwFailure() {
        // Wraps the checked "Failed" exception in a RuntimeException, so no throws clause is
        // needed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    public void idleLoop() {
        // Runs 980 empty iterations and returns nothing.
        for (int x = 20; x < 1000; x++) { }
    }

    public int productOfTens() {
        int p = 1;
        // The product of 10 through 29 goes beyond int range; productOfRange and productOfSeries
        // repeat this and return the same wrapped int.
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
