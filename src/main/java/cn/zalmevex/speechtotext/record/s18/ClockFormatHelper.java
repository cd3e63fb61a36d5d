/*
 * Stateless helper whose methods each read the system clock or return a fixed value, so calls are
 * independent and may run in any order. Time text comes from the current epoch milliseconds,
 * either as a local date and minute or as an hours:minutes:seconds.millis count. The two fail
 * methods throw an unchecked exception on every call, so callers need a catch for
 * RuntimeException.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatHelper {

    public String getCurrentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between callers; it uses the default time zone and locale, and any exception makes
            // the method return an empty string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    public String getDeviceId() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public String getFormattedElapsedTime() {
        long elapsedMillis = System.currentTimeMillis();
        // Example: 1234567 ms gives 1234 s, which splits into 0 h, 20 min and 34 s; hours are not
        // reduced modulo 24, so a wall-clock reading prints a large hour count.
        long totalSeconds = elapsedMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Locale.CHINA fixes the formatting locale, so the output does not follow the device
        // default.
        String timePart = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // The millisecond remainder is zero-padded to three digits: 7 becomes ".007", 45 becomes
        // ".045" and 567 stays ".567".
        long millis = elapsedMillis % 1000;
        if (millis < 10) {
            return timePart + ".00" + millis;
        } else if (millis < 100) {
            return timePart + ".0" + millis;
        }
        return timePart + "." + millis;
    }

    public Boolean isPaused() {
        return false;
    }

    public void failWithError() {
        try {
            // Wrapping the checked exception in RuntimeException lets the method omit a throws
            // clause; it throws on every call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    public String getLabel() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public void failWithErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getSerial() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public int computeProduct() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the method
        // returns the same wrapped value on every call.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isCancelled() {
        return false;
    }

    public void spinTenTimes() {
        int i = 0;
        while (i < 10) {
            // Counts from 0 to 10 and returns without touching anything outside the method.
            i = i + 1;
        }
    }

    public String getCurrencySymbolAlt() {
        return "¥";
    }

    public int computeProductAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

}
