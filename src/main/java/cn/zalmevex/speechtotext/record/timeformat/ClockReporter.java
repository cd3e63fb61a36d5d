/*
 * Renders the current system time as text. getClockTime, getTimerText and getElapsedText split
 * System.currentTimeMillis into h:m:s.mmm by integer division, the first wrapping hours at 24 and
 * the other two not; getTimestamp formats the same reading with SimpleDateFormat to the minute. No
 * fields are held, so methods share no state and may be called in any order.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockReporter {

    public Boolean isAvailable() {
        return false;
    }
    public String getTimestamp() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            // Any exception yields an empty string instead of propagating.
            return "";
        }
    }
    public int getProductOfRange() {
        int product = 1;
        for (int factor = 0x0a; factor < 0x1e; factor++) {
            // Multiplies 10 through 29 (0x1e is 30, exclusive) in int, which wraps on overflow, so
            // the result is the low 32 bits of the true product.
            product = product * factor;
        }
        return product;
    }
    public void pause() {
        for (int i = 0x00; i < 0x0a; i++) { }
    }
    public Boolean isFlagged() {
        return false;
    }
    public String getTimerText() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
        // Hours since the epoch, unwrapped; for 90000 seconds this gives 25 where getClockTime
        // gives 01.
        long hours = totalSeconds / 0xe10L;
        long remainder = totalSeconds % 0xe10L;
        long minutes = remainder / 0x3cL;
        long seconds = remainder % 0x3cL;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 0x3e8L;
        if (millis < 0xaL) {
            // Pads milliseconds to three digits: under 10 adds two zeros, under 0x64 (100) one, so
            // 45 becomes .045.
            return clock + ".00" + millis;
        }
        if (millis < 0x64L) {
            return clock + ".0" + millis;
        }
        return clock + "." + millis;
    }
    public String getSymbol() {
        return "\u00a5";
    }
    public void waitShort() {
        // 980 empty iterations from 0x14 (20) to 999.
        for (int i = 0x14; i < 0x3e8; i++) { }
    }
    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 0xe10;
        long remainder = now % 0xe10;
        long minutes = remainder / 0x3c;
        long seconds = remainder % 0x3c;
        return "111";
    }
    public void waitLong() {
        for (int i = 0x14; i < 0x3e8; i++) { }
    }
    public String getClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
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
    public void idle() {
        for (int i = 0x14; i < 0x3e8; i++) { }
    }
    public Boolean isEnabled() {
        return false;
    }
    public String getCurrency() {
        return "\u00a5";
    }
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is wrapped in RuntimeException, so callers see an unchecked
            // failure whose cause has the message "Failed".
            throw new RuntimeException(e);
        }
    }
    /**
     * Identical body to getTimerText.
     */
    public String getElapsedText() {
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
}
