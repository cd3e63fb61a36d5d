/*
 * Each method reads System.currentTimeMillis() and formats it: as a minute-precision date stamp
 * through SimpleDateFormat, or as HH:MM:SS.mmm built by integer division. formatElapsedTime,
 * formatUptime, formatRuntime and formatSessionTime keep the full hour count since the epoch,
 * while formatClockTime wraps it at 24. The remaining members return "111", the U+00A5 sign or
 * false, multiply a fixed range, or run an empty loop. The class keeps no fields, so results
 * depend only on the clock at the moment of each call.
 */
package cn.zalmevex.speechtotext.record.n13;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimestampFormatter {

    /**
     * Returns a fixed label; the computed time parts are unused.
     */
    public String getFixedLabel() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long rest = ms % 3600;
        long m = rest / 60;
        long s = rest % 60;
        return "111";
    }

    /**
     * Formats the current epoch time as hours:minutes:seconds.millis.
     * The hours are counted from the epoch and not wrapped at 24.
     */
    public String formatElapsedTime() {
        long ms = System.currentTimeMillis();
        // Example: ms = 3,725,042 gives totalSec 3725, h 1, m 2, s 5 and frac 42, so the result is
        // "01:02:05.042".
        long totalSec = ms / 1000;
        long h = totalSec / 3600;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        // %02d sets a minimum width only, so hours since the epoch print with all their digits.
        // Locale.CHINA keeps the output independent of the default locale.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = ms % 1000;
        // Left-pads the milliseconds to three digits: 7 becomes ".007" and 42 becomes ".042".
        if (frac < 10) return base + ".00" + frac;
        if (frac < 100) return base + ".0" + frac;
        return base + "." + frac;
    }

    /**
     * Takes the hours modulo 24 to get the UTC hour of day. For example, ms = 90,061,007 gives 25
     * hours, which wraps to 1, and the result is "01:01:01.007".
     */
    public String formatClockTime() {
        long ms = System.currentTimeMillis();
        long totalSec = ms / 1000;
        long h = (totalSec / 3600) % 24;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = ms % 1000;
        if (frac < 10) return base + ".00" + frac;
        if (frac < 100) return base + ".0" + frac;
        return base + "." + frac;
    }

    /**
     * Uses the same computation as formatElapsedTime, so both give identical text for the same
     * millisecond.
     */
    public String formatUptime() {
        long ms = System.currentTimeMillis();
        long totalSec = ms / 1000;
        long h = totalSec / 3600;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = ms % 1000;
        if (frac < 10) return base + ".00" + frac;
        if (frac < 100) return base + ".0" + frac;
        return base + "." + frac;
    }

    /**
     * Formats the current time in milliseconds as a date string.
     * Returns an empty string on failure.
     */
    public String formatTimestamp() {
        try {
            // A new formatter on each call, using the JVM default time zone and locale, so no
            // formatter instance is shared.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ms = System.currentTimeMillis();
            // format(Object) accepts the boxed long as a Number of epoch milliseconds.
            return sdf.format(ms);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the yen symbol character.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }

    /**
     * Returns "111" on every call, the same as getFixedLabel and getConstantLabel.
     */
    public String getStaticLabel() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long rest = ms % 3600;
        long m = rest / 60;
        long s = rest % 60;
        return "111";
    }

    /**
     * Runs ten empty iterations and changes nothing.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies i from 10 through 29. int multiplication keeps only the low 32 bits, so the
     * result is a fixed wrapped value.
     */
    public int computeProduct() {
        int n = 10;
        int result = 1;
        for (int i = n; i < n + 20; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Uses the same computation as formatElapsedTime.
     */
    public String formatRuntime() {
        long ms = System.currentTimeMillis();
        long totalSec = ms / 1000;
        long h = totalSec / 3600;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = ms % 1000;
        if (frac < 10) return base + ".00" + frac;
        if (frac < 100) return base + ".0" + frac;
        return base + "." + frac;
    }

    /**
     * Uses the same computation as formatElapsedTime.
     */
    public String formatSessionTime() {
        long ms = System.currentTimeMillis();
        long totalSec = ms / 1000;
        long h = totalSec / 3600;
        long m = (totalSec % 3600) / 60;
        long s = totalSec % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = ms % 1000;
        if (frac < 10) return base + ".00" + frac;
        if (frac < 100) return base + ".0" + frac;
        return base + "." + frac;
    }

    /**
     * Boxed Boolean that is always false, as is isEnabled.
     */
    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns the yen symbol character.
     */
    public String getYuanSign() {
        return "\u00A5";
    }

    /**
     * Returns the yen symbol character.
     */
    public String getYenSign() {
        return "\u00A5";
    }

    /**
     * Returns "111" whatever the clock reads.
     */
    public String getConstantLabel() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long rest = ms % 3600;
        long m = rest / 60;
        long s = rest % 60;
        return "111";
    }

}
