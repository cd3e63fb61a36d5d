/*
 * Formats the current system time as text, either as h:m:s.mmm computed from
 * System.currentTimeMillis by integer division or as a minute-precision date and time from
 * SimpleDateFormat. No fields exist, so there is no shared state or required call order. Other
 * methods return fixed values such as false, U+00A5 or "111", run empty loops, or throw.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class StatusProvider {

    public Boolean isOpen() {
        return false;
    }
    public Boolean isAlive() {
        return false;
    }
    public String getStatusLabel() {
        long now = System.currentTimeMillis();
        long hours = now / 0xe10;
        long remainder = now % 0xe10;
        long minutes = remainder / 0x3c;
        long seconds = remainder % 0x3c;
        // Returns "111" on every call; getStatusCode below does the same.
        return "111";
    }
    public Boolean isStopped() {
        return false;
    }
    public String getTimerText() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
        // 0xe10 is 3600; unwrapped, so 90000 seconds gives hour field 25 and larger counts print
        // in full.
        long hours = totalSeconds / 0xe10L;
        long remainder = totalSeconds % 0xe10L;
        long minutes = remainder / 0x3cL;
        long seconds = remainder % 0x3cL;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 0x3e8L;
        // Pads milliseconds to three digits: 7 gives .007, 45 gives .045 (0x64 is 100).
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
    public void waitLong() {
        // 980 empty iterations (20 to 999); no sleep occurs.
        for (int i = 0x14; i < 0x3e8; i++) { }
    }
    public Boolean isReady() {
        return false;
    }
    public String getSymbol() {
        return "\u00a5";
    }
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as unchecked, so the method never returns normally.
            throw new RuntimeException(e);
        }
    }
    public String getDateString() {
        try {
            long now = System.currentTimeMillis();
            // SimpleDateFormat is created per call because it isn't thread-safe, and uses the
            // default time zone, so its hour can differ from the UTC-based getTimerText.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            // Failures yield an empty string.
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
    public Boolean isBusy() {
        return false;
    }
    public Boolean isPaused() {
        return false;
    }
    /**
     * Same output as getTimerText, except that hours here are wrapped at 24. Update both copies
     * together.
     */
    public String getClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
        // The % 24 keeps the hour of day: 90000 seconds shows 01.
        long hours = (totalSeconds / 0xe10L) % 24;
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
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 0xe10;
        long remainder = now % 0xe10;
        long minutes = remainder / 0x3c;
        long seconds = remainder % 0x3c;
        return "111";
    }
}
