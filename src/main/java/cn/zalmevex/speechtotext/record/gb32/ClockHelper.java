/*
 * Supplies small helpers with no fields, so calls share no state and may run in any order.
 * formatDateTime gives the local date and minute, and formatCurrentTime gives the UTC time of day
 * to the millisecond. The other methods return fixed values, run empty loops or throw.
 */
package cn.zalmevex.speechtotext.record.gb32;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockHelper {
    public Boolean isLocked() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public String formatDateTime() {
        try {
            long millis = System.currentTimeMillis();
            // A new SimpleDateFormat is built on each call, so no instance of this non-thread-safe
            // class is shared. It formats in the default time zone, so the result is local time,
            // not UTC as in formatCurrentTime.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String presStatus = format.format(millis);
            return presStatus;
        } catch (Exception e) {
            return "";
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped, so no throws clause is needed. Every call ends in
            // a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Returns "HH:mm:ss.SSS" from the epoch clock. Hours are wrapped at 24, so the first field is
     * the hour of day in UTC.
     */
    public String formatCurrentTime() {
        String result;
        long millis = System.currentTimeMillis();
        long start = millis / 1000;
        long hour = (start / 3600) % 24;
        long minute = start % 3600 / 60;
        long second = start % 3600 % 60;
        result = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // remain is the millisecond part, 0 to 999; the three branches pad it to three digits,
        // e.g. 7 gives ".007", 45 gives ".045" and 123 gives ".123".
        long remain = millis % 1000;
        if (remain < 10) {
            result += ".00" + remain;
        } else if (remain < 100) {
            result += ".0" + remain;
        } else {
            result += "." + remain;
        }
        return result;
    }

    public void countSmall() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Boolean isSilenced() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public String getStatusCode() {
        long millis = System.currentTimeMillis();
        long hour = millis / 3600;
        long minute = millis % 3600 / 60;
        long second = millis % 3600 % 60;
        return "111";
    }


    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public Boolean isRecording() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeProduct() {
        int product = 1;
        // Multiplies 10 through 29 in int. The running product is 980179200 after 17 and overflows
        // at 18, so the returned value is the true product wrapped to 32 bits.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public int computeRangeProduct() {
        int product = 1;
        // Same loop and wrapped result as computeProduct.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }


}
