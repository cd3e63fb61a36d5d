/*
 * Formats the current system time as h:m:s.mmm from System.currentTimeMillis by integer division,
 * with getClockTime wrapping hours at 24 and getElapsedText and getTimerText not, and as a
 * minute-precision date via SimpleDateFormat. No fields are kept, so there is no shared state or
 * call order. The other methods return fixed values, multiply a fixed range, loop, or throw.
 */
package cn.zalmevex.speechtotext.record.timeformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimerHelper2 {

    public int getRangeProduct() {
        int product = 1;
        for (int factor = 0x0a; factor < 0x1e; factor++) {
            // Multiplies 10 through 29 (0x1e is 30, exclusive) in int; overflow wraps, so the
            // result is the low 32 bits of the full product.
            product = product * factor;
        }
        return product;
    }
    public Boolean isVisible() {
        return false;
    }
    public void pause() {
        for (int i = 0x00; i < 0x0a; i++) { }
    }
    public String getCurrency() {
        // U+00A5, as getSymbol also returns.
        return "\u00a5";
    }
    public String getDateString() {
        try {
            long now = System.currentTimeMillis();
            // SimpleDateFormat per call in the default time zone; any exception returns an empty
            // string.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        } catch (Exception e) {
            return "";
        }
    }
    public String getSymbol() {
        return "\u00a5";
    }
    public void waitLong() {
        // 980 empty iterations (20 to 999).
        for (int i = 0x14; i < 0x3e8; i++) { }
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
    public String getElapsedText() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
        // Unwrapped hour count since the epoch: 90000 seconds gives 25.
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
    /**
     * Same loop and result as getRangeProduct.
     */
    public int getProduct() {
        int product = 1;
        for (int factor = 0x0a; factor < 0x1e; factor++) {
            product = product * factor;
        }
        return product;
    }
    public String getTimerText() {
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
    public Boolean isActive() {
        return false;
    }
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows unchecked with cause message "Failed"; throwError does the same.
            throw new RuntimeException(e);
        }
    }
    public Boolean isLocked() {
        return false;
    }
    public String getClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 0x3e8L;
        // % 24 keeps the hour of day: 90000 seconds shows 01.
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
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
