/*
 * Formats the current time as a UTC time of day or as a local date and minute, and adds helpers
 * that return fixed symbols, codes and flags. formatClock takes the epoch milliseconds apart with
 * integer division and remainders, and formatDateTime hands them to SimpleDateFormat. The class
 * holds no state, so each call stands alone and reads the clock again where it needs it.
 */
package cn.zalmevex.speechtotext.record.x23;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SecondsFormatter {

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723004 ms
     * gives "01:02:03.004", with millis padded to three digits.
     */
    public String formatClock() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        long hours = (seconds / 3600) % 24;
        // The remainder is taken before the division: 3723 % 3600 = 123, then 123 / 60 = 2
        // minutes.
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        long millis = time % 1000;
        // Locale.CHINA fixes the locale, so the digits do not depend on the device's default
        // locale.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        return timeStr + "." + (millis < 10 ? "00" + millis : millis < 100 ? "0" + millis : millis);
    }

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        // Always returns "111", at any time of day.
        return "111";
    }

    public Boolean isRunning() {
        return false;
    }

    public String formatDateTime() {
        try {
            long current = System.currentTimeMillis();
            // The pattern has no seconds, and the hour follows the default time zone in 24-hour
            // form; an exception yields "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDefaultLabel() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        return "111";
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always ends with a RuntimeException whose cause is an Exception carrying the message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getUnitSymbol() {
        return "¥";
    }

    public String getPrefixSymbol() {
        return "¥";
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Twenty factors, 10 through 29, exceed the int range, so the result is the true
            // product wrapped to 32 bits; productSpan and productTotal repeat this same loop.
            product *= i;
        }
        return product;
    }

    public int productSpan() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void spinTenTimes() {
        // Ten empty iterations; nothing is computed.
        for (int i = 0; i < 10; i++) ;
    }

    public String getSuffixSymbol() {
        return "¥";
    }

    public int productTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
