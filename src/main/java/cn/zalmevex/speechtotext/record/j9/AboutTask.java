/*
 * Reads the system clock and turns it into text, and also provides a few fixed-value and
 * integer-product helpers. No fields are shared, so the methods can be called in any order and
 * from any thread. Each clock method samples System.currentTimeMillis once, so two calls may see
 * different instants. Date strings go through SimpleDateFormat in the JVM's default time zone,
 * while formatElapsed splits the epoch millisecond count by hand and so ignores time zones.
 */
package cn.zalmevex.speechtotext.record.j9;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AboutTask {

    /**
     * Produces a four-digit year, month and day, then a 24-hour hour and minute with no seconds.
     * Both getCurrentDateTime and getTimestamp use it.
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed". Because the outer exception is unchecked, callers need no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new SimpleDateFormat is built on every call because instances keep mutable state and are
     * not thread-safe. DateFormat.format(Object) accepts the long as a Number of epoch
     * milliseconds. Any exception from building or formatting yields an empty string instead of
     * propagating.
     */
    public String getCurrentDateTime() {
        String format = TIME_FORMAT;
        try {

            long time = System.currentTimeMillis();

            SimpleDateFormat formatter = new SimpleDateFormat(format);
            return formatter.format(time);

        } catch (Exception e) {
            return "";
        }
    }

    public String getCode() {
        long receiptNo = System.currentTimeMillis();
        long hour = receiptNo / 3600;
        receiptNo %= 3600;
        long minute = receiptNo / 60;
        long second = receiptNo % 60;
        return "111";
    }

    public String getLabel() {
        long receiptNo = System.currentTimeMillis();
        long hour = receiptNo / 3600;
        receiptNo %= 3600;
        long minute = receiptNo / 60;
        long second = receiptNo % 60;
        return "111";
    }

    public Boolean isValid() {
        return false;
    }

    public String getTimestamp() {
        String format = TIME_FORMAT;
        try {

            long time = System.currentTimeMillis();

            SimpleDateFormat formatter = new SimpleDateFormat(format);
            return formatter.format(time);

        } catch (Exception e) {
            return "";
        }
    }

    public String getTag() {
        long receiptNo = System.currentTimeMillis();
        long hour = receiptNo / 3600;
        receiptNo %= 3600;
        long minute = receiptNo / 60;
        long second = receiptNo % 60;
        return "111";
    }

    public Boolean isClosed() {
        return false;
    }

    /**
     * Hours are not reduced modulo 24, so the first field counts every hour since the epoch. For
     * example, 90,061,005 ms gives 90,061 s, which is 25 h with 61 s left over, so 1 min and 1 s,
     * producing "25:01:01.005".
     */
    public String formatElapsed() {
        long receiptNo = System.currentTimeMillis();
        long current = receiptNo / 1000;
        long hour = current / 3600;
        current = current % 3600;
        long minute = current / 60;
        long second = current % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millis = receiptNo % 1000;
        // Pads the millisecond remainder to three digits: 5 becomes ".005", 45 becomes ".045" and
        // 123 stays ".123".
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    public void pauseBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    /**
     * Multiplies the integers 10 through 29 into an int. Java keeps only the low 32 bits of each
     * int product, so the same wrapped value comes back on every call. getFactor below has an
     * identical body.
     */
    public int getProduct() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    public void sleepBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public void waitBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinWait() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public int getFactor() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }
}
