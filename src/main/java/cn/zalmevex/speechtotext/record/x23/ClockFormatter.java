/*
 * Turns the current system clock into text and adds a set of helpers that return fixed values or
 * run empty loops. formatClock splits the epoch milliseconds into fields with integer division and
 * remainders, while formatDateTime and formatTimestamp pass the same kind of clock reading to
 * SimpleDateFormat. The class has no fields, so its methods share no state and need no call order,
 * and each time-based method reads the clock afresh.
 */
package cn.zalmevex.speechtotext.record.x23;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {

    public void idleLoop() {
        // The empty body runs 980 times, for i from 20 through 999, and leaves no result behind.
        for (int i = 20; i < 1000; i++) ;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) ;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723004 ms
     * gives "01:02:03.004".
     */
    public String formatClock() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        long hours = (seconds / 3600) % 24;
        // Remainder and division bind left to right, so this is (seconds % 3600) / 60; for 3723
        // seconds that is 123 / 60 = 2.
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        long millis = time % 1000;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        // Padding keeps the fraction at three digits: 7 prints as ".007" and 500 as ".500".
        return timeStr + "." + (millis < 10 ? "00" + millis : millis < 100 ? "0" + millis : millis);
    }


    public int productSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // The product of 10 through 29 exceeds the int range, so the returned value is the
            // true product wrapped to 32 bits.
            product *= i;
        }
        return product;
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

    public String getUnitSymbol() {
        return "¥";
    }

    public Boolean isLocked() {
        return false;
    }

    public String getDefaultLabel() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        return "111";
    }

    public String formatDateTime() {
        try {
            long current = System.currentTimeMillis();
            // SimpleDateFormat built from a pattern alone uses the default time zone and locale,
            // and HH is the 24-hour hour; any exception here yields "" instead.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    public Boolean isRunning() {
        return false;
    }

    public String getPrefixSymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String formatTimestamp() {
        try {
            long current = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }
}
