/*
 * Turns the system clock into display text. There are no fields, so no result depends on an
 * earlier call. Each method reads System.currentTimeMillis once and derives its whole result from
 * that reading. The currentDateTime-style methods format through SimpleDateFormat in the JVM
 * default zone to the minute and fall back to "" on an exception. The clock methods split the
 * millis by arithmetic into HH:mm:ss.SSS with no zone applied. The remaining methods return fixed
 * values or run short loops over locals.
 */
package cn.zalmevex.speechtotext.record.bb27;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeUtils {

    public String formatElapsedClock() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 1000;
        // Hours are not wrapped: they count whole hours since the epoch, so for present-day
        // readings the field is longer than two digits, and %02d only pads it. Example: millis
        // 90061005 gives seconds 90061, hours 25, minutes 1 and seconds 1, so the text is
        // "25:01:01.005".
        long h = nowSeconds / 3600;
        long m = (nowSeconds % 3600) / 60;
        long s = nowSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = nowMillis % 1000;
        // The 0..999 remainder of a non-negative reading is padded to three digits by hand: 5
        // becomes ".005", 45 becomes ".045" and 450 stays ".450".
        if (ms < 10) {
            return result + ".00" + ms;
        }
        if (ms < 100) {
            return result + ".0" + ms;
        }
        return result + "." + ms;
    }

    /**
     * This is the same output as formatElapsedClock, except that hours here are wrapped at 24.
     */
    public String formatWallClock() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 1000;
        // With the same millis 90061005, the 25 hours wrap to 1, giving "01:01:01.005". No zone is
        // applied, so this hour can differ from the one currentDateTime shows in the default zone.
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

    public int productOfRange() {
        int product = 1;
        for (int n = 10; n < 30; n++) {
            product *= n;
        }
        return product;
    }

    /**
     * Formats the current millis as yyyy-MM-dd HH:mm. Any exception yields "".
     */
    public String currentDateTime() {
        try {
            long stamp = System.currentTimeMillis();
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared
            // between calls. It uses the JVM default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // DateFormat.format(Object) takes the boxed Long as epoch millis. The pattern drops
            // seconds, so calls within the same minute return equal strings.
            return sdf.format(stamp);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isDisabled() {
        return false;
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

    /**
     * This is the same output as formatElapsedClock, except that hours here are wrapped at 24.
     */
    public String formatClockTicks() {
        long nowMillis = System.currentTimeMillis();
        long nowSeconds = nowMillis / 1000;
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

    public Boolean isHidden() {
        return false;
    }

    public String getYenLabel() {
        return "\u00a5";
    }

    public void spinWait() {
        // Counts a local from 0 up to 10 and returns. No field or argument is touched.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public String currentDateTimeStamp() {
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

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public void spinLong() {
        int step = 20;
        while (step < 1000) {
            step += 1;
        }
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }
}
