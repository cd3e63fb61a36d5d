/*
 * Formats the current system time as strings and also holds several small fixed-result helpers.
 * The clock formatters split System.currentTimeMillis into hours, minutes and seconds with integer
 * division and subtraction, then append a millisecond part padded to three digits. The date
 * formatters pass the same clock value to a new SimpleDateFormat. No fields are kept, so every
 * method reads the clock on its own and the methods can be called in any order.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatterA {



    /**
     * Returns "HH:mm:ss.SSS" built from epoch milliseconds. Hours are wrapped at 24, so the first
     * field is the hour of day in UTC.
     */
    public String formatClockString() {
        long now = System.currentTimeMillis();
        // Integer division drops the milliseconds, which are taken back from now % 1000 below; for
        // example, now = 90061005 gives ts = 90061.
        long ts = now / 1000;
        long hours = ts / 3600;
        // Subtracting the whole hours leaves the seconds within the hour: 90061 - 25*3600 = 61,
        // which then splits into 1 minute and 1 second.
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;

        // hours % 24 turns the 25 of the example into 1, so the text so far is "01:01:01". The
        // fixed locale keeps the digit characters independent of the device's default locale.
        String timeString_release = String.format(Locale.CHINA, "%02d:%02d:%02d", hours % 24, minutes, seconds);
        // The remainder is in 0..999 for a non-negative clock, and the branches pad it to three
        // digits: 5 becomes ".005", 45 becomes ".045" and 456 stays ".456".
        ts = now%1000;
        if (ts < 10) {
            timeString_release = timeString_release + ".00" + ts;
        } else if (ts < 100) {
            timeString_release = timeString_release + ".0" + ts;
        } else {
            timeString_release = timeString_release + "." + ts;
        }
        return timeString_release;
    }

    /**
     * Multiplies the integers 10 through 29 in int arithmetic. The true product is far beyond the
     * int range, so the value returned is the product wrapped modulo 2^32, and no exception is
     * raised.
     */
    public int computeFactorial() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getYenSign() {
        return "¥";
    }

    /**
     * Same output as formatClockString, except that hours here are not wrapped at 24. For example,
     * now = 3723456 gives "01:02:03.456".
     */
    public String formatElapsedTime() {
        long now = System.currentTimeMillis();
        long ts = now / 1000;
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;

        // Unlike formatClockString, hours is the full count of hours since the epoch, and %02d
        // only sets a minimum width. The field therefore widens past two digits once hours reaches
        // 100.
        String timeString_release = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        ts = now%1000;
        if (ts < 10) {
            timeString_release = timeString_release + ".00" + ts;
        } else if (ts < 100) {
            timeString_release = timeString_release + ".0" + ts;
        } else {
            timeString_release = timeString_release + "." + ts;
        }
        return timeString_release;
    }

    /**
     * Same loop as computeFactorial, so both methods return the same wrapped int.
     */
    public int computeFactorialAgain() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so the
     * method needs no throws clause. Every call ends with that unchecked exception, and its cause
     * carries the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getStatusCode() {
        long ts = System.currentTimeMillis();
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;
        int x = 1;
        int y = 1;
        int z = 1;
        // The leading "" makes each + a string concatenation read left to right, so the result is
        // "111" and not the int sum 3.
        return "" + x + y + z;
    }

    public String formatMinuteStamp() {
        long ts = System.currentTimeMillis();

        try {
            // SimpleDateFormat uses the default locale and time zone, so here the hour is local
            // time rather than the UTC hour of the clock formatters. The long is boxed to a Long,
            // which DateFormat.format accepts as a millisecond count.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            // Any exception from building the formatter or formatting ends in an empty string
            // instead of propagating.
            return "";
        }
    }

    /**
     * Same pattern and result as formatMinuteStamp. A new formatter is built on each call, so no
     * SimpleDateFormat instance is shared between calls.
     */
    public String formatDateMinute() {
        long ts = System.currentTimeMillis();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }

    public String formatDateStamp() {
        long ts = System.currentTimeMillis();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(ts);
            return dateString;
        } catch (Exception e) {
            return "";
        }
    }

    public String getYenLabel() {
        return "¥";
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same computation as formatClockString, with hours wrapped at 24.
     */
    public String formatClockTime() {
        long now = System.currentTimeMillis();
        long ts = now / 1000;
        long hours = ts / 3600;
        ts = ts - hours*3600;
        long minutes = ts / 60;
        ts = ts - minutes*60;
        long seconds = ts;

        String timeString_release = String.format(Locale.CHINA, "%02d:%02d:%02d", hours % 24, minutes, seconds);
        ts = now%1000;
        if (ts < 10) {
            timeString_release = timeString_release + ".00" + ts;
        } else if (ts < 100) {
            timeString_release = timeString_release + ".0" + ts;
        } else {
            timeString_release = timeString_release + "." + ts;
        }
        return timeString_release;
    }
}
