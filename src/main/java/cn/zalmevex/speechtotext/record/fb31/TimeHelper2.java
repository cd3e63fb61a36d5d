/*
 * Provides stateless date and time text for the current moment, plus fixed flags, a constant,
 * empty loops and methods that always throw. getDateFirst, getDateSecond, getDateThird and
 * getDateFull each format the clock as a default-zone "yyyy-MM-dd HH:mm" string. getTimestamp,
 * getClockTime and getTimeDisplay derive a UTC HH:mm:ss.SSS time of day from epoch milliseconds,
 * while getElapsedTime leaves hours unwrapped. Each method reads the clock separately, so no call
 * depends on another.
 */
package cn.zalmevex.speechtotext.record.fb31;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper2 {
    public String getDateFirst() {
        try {
            // Uses the JVM default time zone and locale. getDateSecond, getDateThird and
            // getDateFull are identical, but separate calls can fall on either side of a minute
            // boundary and differ.
            long time = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            // Any exception thrown while formatting is replaced by an empty string.
            return "";
        }
    }

    public String getDateSecond() {
        try {
            long time = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateThird() {
        try {
            long time = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isRunning() {
        // Always boxed FALSE; isDone and isPending return the same.
        return false;
    }

    public Boolean isDone() {
        return false;
    }

    public String getStaticCode() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        // Always returns "111", independent of the clock.
        return "111";
    }

    public void throwFailure() {
        try {
            // 这里设计为执行过程中总是抛出异常
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked "Failed" Exception into a RuntimeException so it propagates
            // unchecked; raiseFailure does the same.
            throw new RuntimeException(e);
        }
    }

    /**
     * Epoch time as hours:minutes:seconds.millis, with hours wrapped at 24 (UTC hour of day). For
     * example, 3723045 ms gives "01:02:03.045".
     */
    public String getTimestamp() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        long hours = (seconds / 3600) % 24;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = time % 1000;
        // Millisecond padding: 0 gives ".000", 42 gives ".042", 999 gives ".999".
        if (millis < 10) {
            return text + ".00" + millis;
        }
        if (millis < 100) {
            return text + ".0" + millis;
        }
        return text + "." + millis;
    }

    public void raiseFailure() {
        try {
            // 这里设计为执行过程中总是抛出异常
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countToTen() {
        // Ten empty iterations; no result and no side effect.
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public String getDateFull() {
        try {
            long time = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * getClockTime, getElapsedTime and getTimeDisplay produce the same text as getTimestamp, except
     * that hours here are wrapped at 24.
     */
    public String getClockTime() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // Worked example: 90061007 ms gives seconds 90061 and hours 25 % 24 = 1, with rest 61
        // giving minutes 1 and secs 1, so the result is "01:01:01.007".
        long hours = (seconds / 3600) % 24;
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

    public String getElapsedTime() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // Unwrapped hours: the same 90061007 ms gives "25:01:01.007", and for present-day clocks
        // the hour field has several digits beyond the two that %02d guarantees.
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

    public Boolean isPending() {
        return false;
    }

    public void spinIdle() {
        // Runs 980 empty iterations (20 through 999) and returns.
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public String getTimeDisplay() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // Identical arithmetic to getTimestamp and getClockTime, so the result is the UTC time of
        // day with three-digit milliseconds.
        long hours = (seconds / 3600) % 24;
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
}
