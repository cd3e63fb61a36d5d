/*
 * Turns the current system time into text: two methods split System.currentTimeMillis into hours,
 * minutes, seconds and milliseconds by integer division, and the date methods pass the same
 * reading to SimpleDateFormat for a minute-precision local date and time. With no fields there is
 * no shared state or call order, but each time method reads the clock itself, so two calls can
 * show different instants. The other methods return fixed values, loop, or throw.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockHelper {

    public Boolean isReady() {
        return false;
    }
    public String getSymbol() {
        return "\u00a5";
    }
    /**
     * Converts epoch milliseconds to h:m:s.mmm, with hours wrapped at 24 (UTC hour of day). For
     * example, 3723045 gives "01:02:03.045".
     */
    public String getClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
        // 0x3e8 is 1000 and 0xe10 is 3600; the % 24 leaves the hour of day, so 90000 seconds shows
        // as 01.
        long hours = (totalSeconds / 0xe10L) % 24;
        long remainder = totalSeconds % 0xe10L;
        long minutes = remainder / 0x3cL;
        long seconds = remainder % 0x3cL;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 0x3e8L;
        // Pads milliseconds to three digits by hand: 7 gives .007, 45 gives .045 (0x64 is 100),
        // 123 stays .123.
        if (millis < 0xaL) {
            return clock + ".00" + millis;
        }
        if (millis < 0x64L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    public String getDateString() {
        try {
            long now = System.currentTimeMillis();
            // A new SimpleDateFormat per call, as instances aren't thread-safe; it uses the
            // default time zone, unlike the UTC arithmetic of getClockTime.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }
    public String getTimestamp() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }
    public void waitShort() {
        for (int i = 0x14; i < 0x3e8; i++) { }
    }
    public void throwError() {
        try {
            // Caught at once and rethrown wrapped in RuntimeException, so the method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isEnabled() {
        return false;
    }
    /**
     * Same output as getClockTime, except that hours here are not wrapped at 24. Change both
     * together.
     */
    public String getTimerText() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
        // Not wrapped, so the hour count since the epoch prints in full; %02d is only a minimum
        // width.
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
    public void pause() {
        for (int i = 0x00; i < 0x0a; i++) { }
    }
    public String getCurrency() {
        return "\u00a5";
    }
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 0xe10;
        long remainder = now % 0xe10;
        long minutes = remainder / 0x3c;
        long seconds = remainder % 0x3c;
        // Returns "111" on every call.
        return "111";
    }
    public void waitLong() {
        for (int i = 0x14; i < 0x3e8; i++) { }
    }
    public String getUnitSymbol() {
        return "\u00a5";
    }
    public void idle() {
        for (int i = 0x14; i < 0x3e8; i++) { }
    }
    public String getDateTime() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }
}
