/*
 * Formats the current time in two styles and adds helpers that return fixed values, run empty
 * loops or throw. formatClock derives a UTC time of day from the epoch milliseconds by division
 * and remainders, and formatDateTime gives a local date and minute through SimpleDateFormat.
 * Nothing is stored between calls, so the methods can be called in any order.
 */
package cn.zalmevex.speechtotext.record.x23;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateHelper {

    /**
     * Returns "111" on every call, whatever the current time.
     */
    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        return "111";
    }

    public String formatDateTime() {
        try {
            long current = System.currentTimeMillis();
            // The output has no seconds, so two calls within the same minute give equal strings;
            // an exception while formatting returns "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatClock() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // Hours wrap at 24, so 90000 seconds gives 25 % 24 = 1.
        long hours = (seconds / 3600) % 24;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        long millis = time % 1000;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        // The fraction is padded to three digits, so 4 ms gives ".004".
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

    public Boolean isRunning() {
        return false;
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) ;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public void pauseBriefly() {
        // The empty loop runs 980 iterations and returns.
        for (int i = 20; i < 1000; i++) ;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is wrapped so it can leave the method without a throws clause;
            // callers receive a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public int productTotal() {
        int product = 1;
        // The same arithmetic as productRange: 20 factors from 10 through 29, which overflow int,
        // so the result is the product wrapped to 32 bits.
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getDefaultLabel() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        return "111";
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) ;
    }

    public String getDefaultCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        return "111";
    }
}
