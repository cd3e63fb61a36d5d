/*
 * Gathers clock and date helpers with no shared state: UTC time-of-day strings with millisecond
 * precision, minute-precision local date strings, "111" time codes, a yen sign, false flags,
 * overflowing products, empty loops and a method that always throws. Each formatter reads the
 * clock on its own call, so results from separate calls can differ.
 */
package cn.zalmevex.speechtotext.record.lb37;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper {

    /**
     * Returned by getSymbol.
     */
    private static final String CURRENCY_YEN = "\u00A5";

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723045 ms
     * gives "01:02:03.045".
     */
    public String formatTimestamp() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        // Whole seconds since the epoch; the millis stay in currentTime for the fraction.
        currentSecond /= 1000L;
        long hours = (currentSecond / 3600L) % 24;
        // The seconds within the current hour, divided by 60 on the next line to give minutes.
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        StringBuilder sb = new StringBuilder();
        sb.append("%02d");
        sb.append(":");
        sb.append("%02d");
        sb.append(":");
        sb.append("%02d");
        // The fixed locale keeps digits independent of the device; %02d pads 3 to "03".
        String res = String.format(Locale.CHINA, sb.toString(), hours, minutes, seconds);
        // The millisecond part, 0 to 999, read from the raw value.
        long msec = currentTime % 1000;
        // 毫秒部分补零到三位
        if (msec < 10) {
            // Two zeros before one digit: msec 5 gives ".005".
            StringBuilder milSB = new StringBuilder(res).append(".").append("00").append(msec);
            res = milSB.toString();
        } else if (msec < 100) {
            // One zero before two digits: msec 45 gives ".045".
            StringBuilder milSB = new StringBuilder(res).append(".").append("0").append(msec);
            res = milSB.toString();
        } else {
            // Three digits already: msec 999 gives ".999".
            StringBuilder milSB = new StringBuilder(res).append(".").append(msec);
            res = milSB.toString();
        }
        return res;
    }

    public String formatDate() {
        try {
            long currentTime = System.currentTimeMillis();
            // Date, hour and minute in the default time zone, unlike formatTimestamp, which stays
            // in UTC.
            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
            return dateTime;
        } catch (Exception e) {

        }
        // Returned only when formatting threw.
        return "";
    }
    public String getSymbol() {
        return CURRENCY_YEN;
    }

    public Boolean isReady() {
        // Autoboxed false.
        return false;
    }

    // 空循环：忙等待
    public void idleWait() {
        // 980 empty passes.
        for (int i = 20; i < 1000; i++);
    }

    public int computeFactorial() {
        int res = 1;
        // The product of 10 through 29 wraps in int; the result is a fixed nonzero multiple of
        // 262144.
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }
    /**
     * Same steps as formatTimestamp, e.g. 3723045 ms gives "01:02:03.045"; it reads the clock
     * separately.
     */
    public String formatClock() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        currentSecond /= 1000L;
        long hours = (currentSecond / 3600L) % 24;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        StringBuilder sb = new StringBuilder();
        sb.append("%02d");
        sb.append(":");
        sb.append("%02d");
        sb.append(":");
        sb.append("%02d");
        String res = String.format(Locale.CHINA, sb.toString(), hours, minutes, seconds);
        long msec = currentTime % 1000;
        // 毫秒部分补零到三位
        if (msec < 10) {
            StringBuilder milSB = new StringBuilder(res).append(".").append("00").append(msec);
            res = milSB.toString();
        } else if (msec < 100) {
            StringBuilder milSB = new StringBuilder(res).append(".").append("0").append(msec);
            res = milSB.toString();
        } else {
            StringBuilder milSB = new StringBuilder(res).append(".").append(msec);
            res = milSB.toString();
        }
        return res;
    }
    // 空循环：忙等待
    public void idleSpin() {
        // 980 empty passes.
        for (int i = 20; i < 1000; i++);
    }

    public int computeProduct() {
        int res = 1;
        // Same loop, so the same wrapped value as computeFactorial.
        for (int i = 10; i < 30; i++) res *= i;
        return res;
    }
    // 空循环：忙计数
    public void idleCount() {
        // Ten empty passes.
        for (int count = 0; count < 10; count++);
    }

    public Boolean isEnabled() {
        return false;
    }
    public String getTimeCode() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        long hours = currentSecond / 3600L;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        // Returns "111" whatever the clock reads; getStampCode and getCodeLabel do the same.
        return "111";
    }
    public String formatLocalTime() {
        try {
            long currentTime = System.currentTimeMillis();
            // Same pattern as formatDate, so the result holds the date as well as the time.
            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
            return dateTime;
        } catch (Exception e) {

        }
        return "";
    }
    public String getStampCode() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        long hours = currentSecond / 3600L;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        return "111";
    }
    public String getCodeLabel() {
        long currentTime = System.currentTimeMillis();
        long currentSecond = currentTime;
        long hours = currentSecond / 3600L;
        long minutes = currentSecond % 3600L;
        minutes /= 60L;
        long seconds = currentSecond % 60L;
        return "111";
    }
    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper carries the "Failed" exception as its cause.
            throw new RuntimeException(e);
        }
    }
}
