/*
 * Formats the current system clock for display and offers fixed-value helpers. Nothing is shared
 * between calls, and each method takes its own reading from System.currentTimeMillis. The three
 * currentDateTime variants run identical code: a new SimpleDateFormat in the default zone, minute
 * resolution, and "" on failure. The clock methods derive HH:mm:ss.SSS from epoch millis, wrapping
 * hours at 24 except in formatElapsedClock. The throw helpers exit only by an unchecked exception.
 */
package cn.zalmevex.speechtotext.record.bb27;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeHelper {

    public String getStatusCode() {
        long millis = System.currentTimeMillis();
        long quotient = millis / 3600;
        long remainder = millis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public void throwFailure() {
        try {
            // The checked Exception is caught at once and rethrown wrapped as unchecked, so this
            // method needs no throws clause and never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Formats the current millis as yyyy-MM-dd HH:mm, and returns "" on any exception.
     */
    public String currentDateTime() {
        try {
            long stamp = System.currentTimeMillis();
            // Constructing the formatter inside the call avoids reusing one SimpleDateFormat
            // instance across calls. Any exception from it yields "".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinLong() {
        int f2 = 20;
        while (f2 < 1000) {
            f2++;
        }
    }

    public void spinLongRange() {
        // The loop and bounds match spinLong: count from 20 to 1000 with no outside effect.
        int u = 20;
        while (u < 1000) {
            u++;
        }
    }

    public String currentDateTimeText() {
        try {
            long stamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    public String currentDateTimeLabel() {
        try {
            long stamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinWait() {
        // Counts a local from 0 to 10; only time passes.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Returns HH:mm:ss.SSS from epoch millis. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatClock() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 1000;
        // Example: millis 90061005 gives 90061 seconds and 25 hours, which wraps to 1. With 1
        // minute, 1 second and 5 ms, the text is "01:01:01.005".
        long h = (nowSeconds / 3600) % 24;
        long m = (nowSeconds % 3600) / 60;
        long s = nowSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = nowMillis % 1000;
        // Manual zero padding keeps the millisecond part at three digits, so 45 gives ".045"
        // rather than ".45".
        if (ms < 10) {
            return result + ".00" + ms;
        }
        if (ms < 100) {
            return result + ".0" + ms;
        }
        return result + "." + ms;
    }

    public Boolean isEnabled() {
        return false;
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String formatWallClock() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 1000;
        // This is identical to formatClock, so both return the same text within the same
        // millisecond.
        long h = (nowSeconds / 3600) % 24;
        long m = (nowSeconds % 3600) / 60;
        long s = nowSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = nowMillis % 1000;
        if (ms < 10) {
            return result + ".00" + ms;
        }
        if (ms < 100) {
            return result + ".0" + ms;
        }
        return result + "." + ms;
    }

    /**
     * This has the same output as formatClock, except that hours here are not wrapped at 24.
     */
    public String formatElapsedClock() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 1000;
        // Without the modulo the hour counts from the epoch: millis 90061005 gives "25:01:01.005",
        // and present-day readings give hours longer than two digits.
        long h = nowSeconds / 3600;
        long m = (nowSeconds % 3600) / 60;
        long s = nowSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = nowMillis % 1000;
        if (ms < 10) {
            return result + ".00" + ms;
        }
        if (ms < 100) {
            return result + ".0" + ms;
        }
        return result + "." + ms;
    }
}
