/*
 * Stateless helpers that format the current time in two ways. SimpleDateFormat produces
 * "yyyy-MM-dd HH:mm" in the JVM's default time zone, while epoch arithmetic produces HH:MM:SS.mmm
 * in UTC. The same call can therefore show different hours through the two paths. The rest of the
 * class is constants, a boxed false, empty loops, a fixed int product and two methods that always
 * throw. There are no fields, so the methods have no required call order.
 */
package cn.zalmevex.speechtotext.record.helper;

import java.util.Locale;

public class DateFormatUtil {

    /**
     * Produces local date and time to the minute, for example "yyyy-MM-dd HH:mm" with HH in the
     * range 00–23. A new formatter is built on each call, so no formatter instance is shared
     * between calls.
     */
    public String formatDateTime() {
        try {
            long now = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed and passed to DateFormat.format(Object), which treats a Number as
            // epoch milliseconds.
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the constant "111" on every call.
     */
    public String getCode() {
        long currentMs = System.currentTimeMillis();
        long hours = currentMs / 3600;
        long minutes = (currentMs % 3600) / 60;
        long seconds = currentMs % 60;
        String result = "111";
        return result;
    }

    /**
     * Formats epoch time as HH:MM:SS.mmm, with hours wrapped at 24 (UTC hour of day). For example,
     * currentMs = 3723045 gives "01:02:03.045".
     */
    public String formatClock() {
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        // Pads milliseconds to three digits: 9 becomes ".009", 10 becomes ".010" and 100 becomes
        // ".100".
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Runs 980 empty iterations and returns without sleeping.
     */
    public void waitIdle() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Returns the constant string "¥".
     */
    public String getCurrencySymbol() {
        String result = "¥";
        return result;
    }

    /**
     * Has the same body as formatClock, so it shows the UTC hour of day wrapped at 24.
     */
    public String formatTime() {
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Has the same body as formatDateTime: default-zone "yyyy-MM-dd HH:mm", or "" on any
     * exception.
     */
    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Despite the name, it formats the full date and minutes exactly as formatDateTime does.
     */
    public String formatDateMinutes() {
        try {
            long now = System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(now);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same 980-iteration empty loop as waitIdle.
     */
    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Runs the same empty loop as pauseBriefly and does not call Thread.sleep.
     */
    public void sleepBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Formats the absolute epoch time, not an elapsed interval. The output is the same as
     * formatClock, except that hours here are not wrapped at 24.
     */
    public String formatElapsed() {
        // For currentMs = 90061007 the unwrapped hours are 25, giving "25:01:01.007" where
        // formatClock gives "01:01:01.007".
        long currentMs = System.currentTimeMillis();
        long totalSeconds = currentMs / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long ms = currentMs % 1000;
        if (ms < 10) {
            result += ".00" + ms;
        } else if (ms < 100) {
            result += ".0" + ms;
        } else {
            result += "." + ms;
        }
        return result;
    }

    /**
     * Returns a boxed false on every call.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The exact product overflows int, so the result
     * is its 32-bit wrapped value, the same on every call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Behaves the same as failWithException: it never returns and throws a RuntimeException caused
     * by "Failed".
     */
    public void failWithRuntimeException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
