/*
 * Formats the current system time as text: getClockTime and getTimerText split
 * System.currentTimeMillis into h:m:s.mmm, differing only in whether hours wrap at 24, while
 * getTimestamp, getDateString and getDateTime format it with SimpleDateFormat to the minute. No
 * fields are held, so calls share no state and need no order. Other methods return false, multiply
 * a fixed range, loop, or throw.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimerReporter {

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723045
     * gives "01:02:03.045".
     */
    public String getClockTime() {
        long now = System.currentTimeMillis();
        // 0x3e8 is 1000 and 0xe10 below is 3600; the milliseconds dropped here return as now %
        // 1000.
        long totalSeconds = now / 0x3e8L;
        long hours = (totalSeconds / 0xe10L) % 24;
        long remainder = totalSeconds % 0xe10L;
        long minutes = remainder / 0x3cL;
        long seconds = remainder % 0x3cL;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 0x3e8L;
        // Pads milliseconds to three digits: under 10 adds two zeros, under 0x64 (100) one.
        if (millis < 0xaL) {
            return clock + ".00" + millis;
        }
        if (millis < 0x64L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    public Boolean isDone() {
        return false;
    }
    public String getTimestamp() {
        try {
            long now = System.currentTimeMillis();
            // New formatter per call in the default time zone, so its hour may differ from the UTC
            // hour of getClockTime; failures give an empty string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }
    public Boolean isClosed() {
        return false;
    }
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrown unchecked, so the method never returns normally.
            throw new RuntimeException(e);
        }
    }
    public int getProduct() {
        int product = 1;
        for (int factor = 0x0a; factor < 0x1e; factor++) {
            // Product of 10 through 29 in int; overflow wraps, leaving the low 32 bits.
            // getProductOfRange repeats it.
            product = product * factor;
        }
        return product;
    }
    public String getDateString() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }
    public void idle() {
        // 980 empty iterations (20 to 999).
        for (int i = 0x14; i < 0x3e8; i++) { }
    }
    public int getProductOfRange() {
        int product = 1;
        for (int factor = 0x0a; factor < 0x1e; factor++) {
            product = product * factor;
        }
        return product;
    }
    public void pause() {
        for (int i = 0x00; i < 0x0a; i++) { }
    }
    public String getDateTime() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Same formatting as getClockTime, except that hours here are not wrapped at 24. Keep the two
     * in step.
     */
    public String getTimerText() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
        // Unwrapped: 90000 seconds gives 25, where getClockTime gives 01.
        long hours = totalSeconds / 0xe10L;
        long remainder = totalSeconds % 0xe10L;
        long minutes = remainder / 0x3cL;
        long seconds = remainder % 0x3cL;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 0x3e8L;
        if (millis < 0xaL) {
            return clock + ".00" + millis;
        }
        if (millis < 0x64L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    public Boolean isVisible() {
        return false;
    }
    public Boolean isLocked() {
        return false;
    }
    public Boolean isEnabled() {
        return false;
    }
    public void waitLong() {
        for (int i = 0x14; i < 0x3e8; i++) { }
    }
}
