/*
 * Formats the current system time through three arithmetic methods and two SimpleDateFormat
 * methods. formatClock and formatNow split the epoch milliseconds by division and remainders and
 * wrap hours at 24 to give a UTC time of day, while formatElapsed keeps the full hour count since
 * the epoch. formatDateTime and formatTimestamp return a local date and minute, or "" if
 * formatting fails. The class has no fields, so calls need no order and each one reads the clock
 * again.
 */
package cn.zalmevex.speechtotext.record.x23;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimerHelper {

    public Boolean isReady() {
        return false;
    }

    public int productSpan() {
        // Twenty factors, 10 through 29, exceed the int range, so the returned value is the
        // product wrapped to 32 bits.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723004 ms
     * gives "01:02:03.004", and 90000000 ms gives "01:00:00.000".
     */
    public String formatClock() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        long hours = (seconds / 3600) % 24;
        // Taking seconds % 3600 first drops whole hours; 3723 becomes 123, and 123 / 60 gives 2.
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        long millis = time % 1000;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        return timeStr + "." + (millis < 10 ? "00" + millis : millis < 100 ? "0" + millis : millis);
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * This uses the same arithmetic as formatClock, so both return the same text for the same
     * instant, except that hours here are not wrapped at 24.
     */
    public String formatElapsed() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // %02d sets only a minimum width, so an hour count above 99 prints with all its digits.
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        long millis = time % 1000;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        return timeStr + "." + (millis < 10 ? "00" + millis : millis < 100 ? "0" + millis : millis);
    }

    public int productTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Applies the same steps as formatClock, including the wrap at 24, so both return identical
     * text for the same millisecond.
     */
    public String formatNow() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        long millis = time % 1000;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        // Milliseconds are padded to three digits: 9 gives ".009" and 99 gives ".099".
        return timeStr + "." + (millis < 10 ? "00" + millis : millis < 100 ? "0" + millis : millis);
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public Boolean isArmed() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        // The returned value is always "111", whatever the time.
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public void spinTenTimes() {
        // Ten empty iterations, then return.
        for (int i = 0; i < 10; i++) ;
    }

    public String formatDateTime() {
        try {
            long current = System.currentTimeMillis();
            // HH is the 24-hour hour in the default time zone, and the pattern stops at minutes.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatTimestamp() {
        try {
            long current = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            // Any exception while formatting is absorbed, and "" is returned instead of a
            // timestamp.
            return "";
        }
    }
}
