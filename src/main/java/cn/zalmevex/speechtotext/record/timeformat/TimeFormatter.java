/*
 * Formats the current system time as text. getElapsedText, getElapsedTime and getTimerText share
 * one body that splits System.currentTimeMillis into unwrapped h:m:s.mmm, getClockTime differs
 * only by wrapping hours at 24, and getTimestamp, getDateString and getMinuteStamp format the same
 * clock to the minute with SimpleDateFormat. Having no fields, the class carries no state between
 * calls; each method reads the clock afresh.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {

    public String getElapsedText() {
        long now = System.currentTimeMillis();
        // 0x3e8 is 1000; milliseconds are dropped here and recovered below as now % 1000.
        long totalSeconds = now / 0x3e8L;
        // 0xe10 is 3600; whole hours since the epoch, so 90000 seconds gives 25.
        long hours = totalSeconds / 0xe10L;
        long remainder = totalSeconds % 0xe10L;
        long minutes = remainder / 0x3cL;
        long seconds = remainder % 0x3cL;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 0x3e8L;
        // Pads milliseconds to three digits: 7 gives .007, 45 gives .045 (0x64 is 100), 123 stays
        // .123.
        if (millis < 0xaL) {
            return clock + ".00" + millis;
        }
        if (millis < 0x64L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    public String getCurrencySymbol() {
        // U+00A5 as a one-character string; getSymbol returns the same.
        return "\u00a5";
    }
    public Boolean isPaused() {
        return false;
    }
    public String getTimestamp() {
        try {
            long now = System.currentTimeMillis();
            // A new SimpleDateFormat per call avoids sharing a non-thread-safe instance; it uses
            // the default time zone, not the UTC split of getClockTime.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            // Any exception becomes an empty string.
            return "";
        }
    }
    public String getDateString() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }
    public void waitShort() {
        // 980 empty iterations (20 to 999).
        for (int i = 0x14; i < 0x3e8; i++) { }
    }
    public void pause() {
        for (int i = 0x00; i < 0x0a; i++) { }
    }
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrown unchecked, so this method never returns normally.
            throw new RuntimeException(e);
        }
    }
    public void waitLong() {
        for (int i = 0x14; i < 0x3e8; i++) { }
    }
    public String getSymbol() {
        return "\u00a5";
    }
    public String getElapsedTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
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
    public String getMinuteStamp() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }
    public String getClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
        // Hour of day: 90000 seconds shows 01 here but 25 in getElapsedText.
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
    public String getTimerText() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
        long hours = totalSeconds / 0xe10L;
        long remainder = totalSeconds % 0xe10L;
        long minutes = remainder / 0x3cL;
        long seconds = remainder % 0x3cL;
        // %02d is a minimum width, so the unwrapped hour prints in full.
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
    public Boolean isEnabled() {
        return false;
    }
    public Boolean isActive() {
        return false;
    }
}
