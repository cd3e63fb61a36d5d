/*
 * Supplies time strings and fixed values with no shared state. getClockTime turns
 * System.currentTimeMillis into a UTC HH:mm:ss.SSS string by integer division. getCurrentDateTime,
 * getCurrentDate and getFormattedDate each build a new SimpleDateFormat for "yyyy-MM-dd HH:mm" in
 * the default time zone, and each returns an empty string on any exception. Both error methods
 * always throw a RuntimeException, and the rest return false, "111", a currency sign or a fixed
 * int product.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStamper {

    public TimeStamper() {
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Multiplies 10 through 29, and int wrapping leaves the low 32 bits of that product. The
     * result is the same as computeRangeProduct.
     */
    public int computeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pause() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. No time zone is
     * applied, so the fields follow UTC.
     */
    public String getClockTime() {
        long timeMillis = System.currentTimeMillis();
        // Integer division truncates. For example, 59999 ms gives totalSec 59 and millis 999,
        // which is 0 minutes and 59 seconds, so the result is "00:00:59.999".
        long totalSec = timeMillis / 1000;
        long hours = (totalSec / 3600) % 24;
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        // Pads values 0..9 with two zeros, so 5 becomes ".005".
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    public String getCurrentDateTime() {
        try {
            long millis = System.currentTimeMillis();
            // Gives minute precision only, dropping the seconds and milliseconds that getClockTime
            // keeps.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(millis);
        } catch (Exception e) {
            return "";
        }
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int k = 10; k < 30; k++) {
            product *= k;
        }
        return product;
    }

    /**
     * Returns the constant "111" whatever the clock reads.
     */
    public String getErrorCode() {
        long epochMs = System.currentTimeMillis();
        long hours = epochMs / 3600;
        long mins = epochMs % 3600;
        long secs = mins / 60;
        long ms = mins % 60;
        return "111";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrentDate() {
        try {
            long millis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(millis);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Every call throws a RuntimeException whose cause carries the message "Failed".
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusCode() {
        long epochMs = System.currentTimeMillis();
        long hours = epochMs / 3600;
        long mins = epochMs % 3600;
        long secs = mins / 60;
        long ms = mins % 60;
        return "111";
    }

    public String getFormattedDate() {
        try {
            long millis = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(millis);
        } catch (Exception e) {
            return "";
        }
    }

    public void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
