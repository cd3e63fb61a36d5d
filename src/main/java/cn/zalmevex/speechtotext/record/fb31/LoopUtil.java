/*
 * Gathers stateless helpers: busy loops that only spend CPU time, constants, methods that always
 * throw, and text built from the current clock. Clock text is either a default-zone "yyyy-MM-dd
 * HH:mm" string or an HH:mm:ss.SSS string computed from epoch milliseconds. In getClockLabel and
 * getTimeDisplay the hour wraps at 24, while in getElapsedTime it is the raw hour count since the
 * epoch. Nothing is shared between methods; each reads the clock on its own.
 */
package cn.zalmevex.speechtotext.record.fb31;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LoopUtil {
    public void spinIdle() {
        // Runs 980 empty iterations (20 through 999). pauseBriefly, sleepShort, idleBriefly and
        // waitBriefly run the same loop; none of them calls Thread.sleep.
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public String getStaticCode() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        // Always returns "111"; getFixedCode and getConstantCode match.
        return "111";
    }

    public String getDateText() {
        try {
            long time = System.currentTimeMillis();
            // Formats epoch milliseconds in the JVM default time zone; any exception yields an
            // empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723045
     * ms gives "01:02:03.045".
     */
    public String getClockLabel() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // % 24 keeps only the hour of the current UTC day; getElapsedTime omits it and shows the
        // total hours since the epoch.
        long hours = (seconds / 3600) % 24;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = time % 1000;
        // Pads the 0..999 millisecond part to three digits: 9 gives ".009" and 99 gives ".099".
        if (millis < 10) {
            return text + ".00" + millis;
        }
        if (millis < 100) {
            return text + ".0" + millis;
        }
        return text + "." + millis;
    }

    /**
     * Same output as getClockLabel; unlike getElapsedTime, hours here are wrapped at 24.
     */
    public String getTimeDisplay() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        long hours = (seconds / 3600) % 24;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        // Locale.CHINA is passed so the number formatting does not depend on the device default
        // locale.
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = time % 1000;
        if (millis < 10) {
            return text + ".00" + millis;
        }
        if (millis < 100) {
            return text + ".0" + millis;
        }
        return text + "." + millis;
    }

    public void sleepShort() {
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public String getFixedCode() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        return "111";
    }

    public void throwFailure() {
        try {
            // 这里设计为执行过程中总是抛出异常
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as an unchecked RuntimeException carrying the "Failed" Exception as its
            // cause; raiseFailure is identical.
            throw new RuntimeException(e);
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public void idleBriefly() {
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public void raiseFailure() {
        try {
            // 这里设计为执行过程中总是抛出异常
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getConstantCode() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        return "111";
    }

    public String getElapsedTime() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // Hours are not wrapped here: 90061007 ms gives "25:01:01.007", where getClockLabel would
        // give "01:01:01.007".
        long hours = seconds / 3600;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = time % 1000;
        if (millis < 10) {
            return text + ".00" + millis;
        }
        if (millis < 100) {
            return text + ".0" + millis;
        }
        return text + "." + millis;
    }

    public int computeFactorial() {
        int total = 1;
        // int multiplication of 10 through 29 leaves the int range at i = 18 and wraps modulo
        // 2^32, so the returned value is the low 32 bits of the full product.
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }
}
