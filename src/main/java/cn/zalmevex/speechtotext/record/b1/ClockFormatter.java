/*
 * Builds time text from System.currentTimeMillis in two styles. One is an HH:mm:ss.SSS string
 * worked out by integer arithmetic in UTC. The other is a SimpleDateFormat "yyyy-MM-dd HH:mm"
 * string in the default time zone. No state is kept, and every call reads the clock afresh, so two
 * calls in a row can differ. The other methods return constants, run empty loops, multiply a fixed
 * range, or throw a wrapped exception.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {

    public ClockFormatter() {
    }

    /**
     * Returns the boxed Boolean false on every call.
     */
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The true product is larger than an int can hold,
     * so Java's wrapping keeps only its low 32 bits. The loop takes no input, so the result is the
     * same value on every call.
     */
    public int computeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    /**
     * The loop body is empty, so the method returns nothing and changes no state.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Formats the time as HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day). Example:
     * 3723045 ms gives "01:02:03.045".
     */
    public String getClockTime() {
        long timeMillis = System.currentTimeMillis();
        // Integer division drops the milliseconds, which are taken separately below from
        // timeMillis % 1000.
        long totalSec = timeMillis / 1000;
        // Dividing by 3600 gives hours since the epoch, and % 24 keeps the UTC hour of day. For
        // example, 90061007 ms gives totalSec 90061, and 25 % 24 gives an hour of 1.
        long hours = (totalSec / 3600) % 24;
        // Minutes and seconds come from the seconds past the hour. For example, 90061 % 3600 = 61,
        // which gives 1 minute and 1 second.
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        // These branches pad millis to three digits; millis is in 0..999 for any clock reading
        // after the epoch. For example, 7 becomes ".007", so the 90061007 example yields
        // "01:01:01.007".
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    public String getCurrentDate() {
        try {
            long millis = System.currentTimeMillis();
            // SimpleDateFormat uses the default time zone and locale, unlike the UTC arithmetic in
            // getClockTime, and a new instance is built on each call.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and passed to DateFormat.format(Object), which accepts a Number as
            // epoch milliseconds.
            return formatter.format(millis);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uses the same computation and format as getClockTime, with hours wrapped at 24.
     */
    public String getClockText() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 1000;
        long hours = (totalSec / 3600) % 24;
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    /**
     * Wraps the checked Exception in a RuntimeException, so no throws clause is needed. Every call
     * ends by throwing it, with "Failed" as the message of its cause.
     */
    public void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getElapsedClock() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 1000;
        // Hours are not wrapped at 24, so this field counts all hours since the epoch and can run
        // past two digits, because %02d only sets a minimum width. For example, 90000000 ms gives
        // "25:00:00.000".
        long hours = totalSec / 3600;
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    public String getCurrencySymbol() {
        // Returns a fixed currency sign string.
        return "¥";
    }

    public String getDateTime() {
        try {
            long millis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(millis);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDateString() {
        try {
            long millis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(millis);
        } catch (Exception e) {
            return "";
        }
    }
}
