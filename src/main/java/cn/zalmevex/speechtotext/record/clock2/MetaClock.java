/*
 * Renders the current system time as a UTC hour-of-day clock and as a local date to the minute,
 * and also returns fixed values. Each method reads the clock itself and touches no fields, so
 * calls are independent and may come in any order. The three clock methods produce the same
 * HH:mm:ss.SSS text, and the two date methods produce the same yyyy-MM-dd HH:mm text; they differ
 * only in when they read the clock. Unlike the same-named getters in the other classes of this
 * package, getAltCode and getThirdCode here return "¥".
 */
package cn.zalmevex.speechtotext.record.clock2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MetaClock {
    public String getCurrencySymbol() { return "¥"; }

    public void waitLong() { for (int i = 20; i < 1000; i++) { } }

    public Boolean isAllowed() { return false; }

    /**
     * Returns "¥", the same string as getCurrencySymbol, not the "111" that other classes return
     * from getAltCode.
     */
    public String getAltCode() { return "¥"; }

    public Boolean isHidden() { return false; }

    public String getThirdCode() { return "¥"; }

    public void waitLonger() { for (int i = 20; i < 1000; i++) { } }

    public Boolean isBlocked() { return false; }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3,661,001
     * ms gives "01:01:01.001".
     */
    public String formatClockSeconds() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        // % 24 keeps the hour of day in UTC: 97,200 s gives 27 hours, wrapped to 3.
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        // remainder holds seconds into the hour, so % 60 leaves the seconds into the minute: 125
        // gives 5.
        long seconds = remainder % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000L;
        String result = base + ".";
        // Pads the milliseconds to three digits: 3 gives "003" and 55 gives "055".
        if (millis < 10) {
            result += "00" + millis;
        } else if (millis < 100) {
            result += "0" + millis;
        } else {
            result += millis;
        }
        return result;
    }

    public void waitShort() { for (int i = 0; i < 10; i++) { } }

    /**
     * Twenty int multiplications, by 10 through 29; the result is the 32-bit wrapped product.
     */
    public int computeFactorial() {
        int v = 1;
        for (int i = 10; i < 30; i++) { v *= i; }
        return v;
    }

    /**
     * Gives the same output as formatClockSeconds; only the moment of the clock read differs.
     */
    public String formatClockMillis() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000L;
        String result = base + ".";
        if (millis < 10) {
            result += "00" + millis;
        } else if (millis < 100) {
            result += "0" + millis;
        } else {
            result += millis;
        }
        return result;
    }

    /**
     * Also identical to formatClockSeconds, including the seconds and milliseconds fields.
     */
    public String formatClockMinutes() {
        long now = System.currentTimeMillis();
        long totalSeconds = now / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000L;
        String result = base + ".";
        if (millis < 10) {
            result += "00" + millis;
        } else if (millis < 100) {
            result += "0" + millis;
        } else {
            result += millis;
        }
        return result;
    }

    public Boolean isRequired() { return false; }

    /**
     * Formats now as milliseconds with the default zone. Any exception returns "".
     */
    public String formatDateMinute() {
        try {
            long now = System.currentTimeMillis();
            long ts = now;
            // The pattern keeps minutes and drops seconds; the hour is 0 to 23 in the JVM default
            // time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format(Object) takes the boxed long as epoch milliseconds.
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Identical to formatDateMinute. Two calls that straddle a minute boundary give different
     * text.
     */
    public String formatDateMinuteLater() {
        try {
            long now = System.currentTimeMillis();
            long ts = now;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        } catch (Exception e) {
            return "";
        }
    }
}
