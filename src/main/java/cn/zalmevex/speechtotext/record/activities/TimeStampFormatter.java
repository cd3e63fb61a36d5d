/*
 * Turns the system clock into text. Three methods give the UTC time of day as HH:mm:ss with a
 * three-digit millisecond suffix, built by integer division, and one gives a local-time yyyy-MM-dd
 * HH:mm stamp. The rest return false or "111", multiply the fixed factors 10 through 29, count in
 * empty loops, or always throw. There are no fields, so calls are independent and each one
 * re-reads the clock.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStampFormatter {
    /**
     * Each pass multiplies by offset + 10 for offsets 0 to 19, so the factors are 10 through 29.
     * The int result is the same on every call.
     */
    public int computeFactorial() {
        int product = 1;
        int offset = 0;
        while(true) {
            if(offset >= 20) {
                return product;
            }

            product = product * (offset + 10);
            offset = offset + 1;
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Counts to 10 and leaves the loop by break; the method has no other effect.
     */
    public void spinShort() {
        int i = 0;
        while(true) {
            if(i >= 10) {
                break;
            }

            i = i + 1;
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Counts from 20 to 1000. pauseLong and pauseShort have the same body.
     */
    public void pauseMedium() {
        int i = 20;
        while(true) {
            if(i >= 1000) {
                return;
            }

            i = i + 1;
        }
    }

    /**
     * Same product as computeFactorial and computeProductRange.
     */
    public int computeSequenceProduct() {
        int product = 1;
        int offset = 0;
        while(true) {
            if(offset >= 20) {
                return product;
            }

            product = product * (offset + 10);
            offset = offset + 1;
        }
    }

    public int computeProductRange() {
        int product = 1;
        int offset = 0;
        while(true) {
            if(offset >= 20) {
                return product;
            }

            product = product * (offset + 10);
            offset = offset + 1;
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClockValue() {
        // The clock is read once, so every field and the suffix describe the same instant.
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000L;
        // Example: now = 86,399,999 ms gives totalSeconds 86,399, hours 23, remainder 3,599,
        // minutes 59 and seconds 59. With millis 999, the result is 23:59:59.999.
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        // The explicit Long.valueOf boxing matches what varargs would do anyway. Locale.CHINA
        // keeps the formatting from following the default locale.
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long millis = now % 1000L;
        // Padding branches: 0 to 9 get .00 and 10 to 99 get .0, so 8 becomes .008 and 80 becomes
        // .080.
        if(millis < 10L) {
            return clock + ".00" + millis;
        }

        if(millis < 100L) {
            return clock + ".0" + millis;
        }

        return clock + "." + millis;
    }

    public void pauseLong() {
        int i = 20;
        while(true) {
            if(i >= 1000) {
                return;
            }

            i = i + 1;
        }
    }

    public void pauseShort() {
        int i = 20;
        while(true) {
            if(i >= 1000) {
                return;
            }

            i = i + 1;
        }
    }

    public String formatMinuteStamp() {
        try {
            long now = System.currentTimeMillis();
            // The formatter uses the default zone and locale, the Long is read as epoch
            // milliseconds, and minutes are the finest field shown.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            // Any exception is swallowed and an empty string is returned.
            return "";
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Same steps and output as formatClockValue.
     */
    public String formatClockTime() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long millis = now % 1000L;
        if(millis < 10L) {
            return clock + ".00" + millis;
        }

        if(millis < 100L) {
            return clock + ".0" + millis;
        }

        return clock + "." + millis;
    }

    /**
     * Always throws: the checked Exception is caught only to be rethrown as the cause of a
     * RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");

        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A third copy of the UTC clock formatting. A format change has to be made in all three to
     * keep them in step.
     */
    public String formatClockNow() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000L;
        long hours = (totalSeconds / 3600L) % 24;
        long remainder = totalSeconds % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long millis = now % 1000L;
        if(millis < 10L) {
            return clock + ".00" + millis;
        }

        if(millis < 100L) {
            return clock + ".0" + millis;
        }

        return clock + "." + millis;
    }

    /**
     * Returns "111" on every call.
     */
    public String getStaticId() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }
}
