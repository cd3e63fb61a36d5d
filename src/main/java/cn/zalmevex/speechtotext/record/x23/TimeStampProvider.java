/*
 * Produces timestamps for the current instant, either as a local date and minute through
 * SimpleDateFormat or as a UTC time of day with milliseconds built by integer arithmetic.
 * formatDateTime and formatTimestamp run the same code and differ only in name. The other methods
 * return constants, loop, multiply or throw, and the class has no fields, so no call depends on an
 * earlier one.
 */
package cn.zalmevex.speechtotext.record.x23;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStampProvider {

    public String formatDateTime() {
        try {
            long current = System.currentTimeMillis();
            // HH gives a 24-hour hour in the default time zone, and no seconds are shown; any
            // exception during formatting returns "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        // Returns "111" on every call, whatever the clock reads.
        return "111";
    }

    public String formatTimestamp() {
        try {
            long current = System.currentTimeMillis();
            // Same pattern as formatDateTime, so calls made in the same minute return equal
            // strings.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getDefaultLabel() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        return "111";
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) ;
    }

    public Boolean isLocked() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Never returns normally: the checked Exception is wrapped in a RuntimeException,
            // which callers must catch or let propagate.
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723004 ms
     * gives "01:02:03.004".
     */
    public String formatClock() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // Wrapping at 24 turns 90000 seconds, 25 hours, into hour 1.
        long hours = (seconds / 3600) % 24;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        long millis = time % 1000;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        // The fraction is padded to three digits, so 5 ms prints as ".005".
        return timeStr + "." + (millis < 10 ? "00" + millis : millis < 100 ? "0" + millis : millis);
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) ;
    }

    public int productTotal() {
        int product = 1;
        // The loop multiplies 20 factors from 10 through 29, more than an int holds, so the result
        // is the product wrapped to 32 bits.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
