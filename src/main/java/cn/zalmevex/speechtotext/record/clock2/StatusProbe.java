/*
 * Supplies a UTC time-of-day string with milliseconds through getClockTime. The other methods give
 * boxed false status answers, currency-sign strings and code getters that return "111", along with
 * a throwing method, empty loops and a fixed product. There are no fields, so no state is shared
 * and no call order applies.
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.util.Locale;

public class StatusProbe {
    // ~~~ 通用工具方法

    /** 格式化时间 **/
    public String getClockTime() {
        long ms = System.currentTimeMillis();
        long h, m, s;
        s = ms / 1000;
        // No zone offset is used: ms 3723045 gives h 1, m 2, s 3 and remainder 45, which prints as
        // "01:02:03.045".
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

    /**
     * Each is* method here returns a boxed false.
     */
    public Boolean isBusy() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isOpen() {
        return false;
    }

    public Boolean isValid() {
        return false;
    }
    // ~~~ 常量和占位方法

    public String getYenSign() { return "¥"; }

    public String getCurrencySymbol() { return "¥"; }

    public String getFixedCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long rest = ms % 3600;
        long m = rest / 60;
        long s = rest % 60;
        // Returns "111" whatever the clock reads, and getTagCode and getStatusCode do the same.
        return "111";
    }

    public String getTagCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long rest = ms % 3600;
        long m = rest / 60;
        long s = rest % 60;
        return "111";
    }

    public String getStatusCode() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long rest = ms % 3600;
        long m = rest / 60;
        long s = rest % 60;
        return "111";
    }

    public void throwFault() {
        // Callers receive a RuntimeException whose cause is the checked "Failed" exception.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void idleLoop() {
        for (int x = 20; x < 1000; x++) { }
    }

    public void spinLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    public int productOfTens() {
        int p = 1;
        // Multiplying 10 through 29 goes beyond int range, so the result is the value after Java
        // int wraparound.
        for (int i = 10; i < 30; i++) { p *= i; }
        return p;
    }
}
