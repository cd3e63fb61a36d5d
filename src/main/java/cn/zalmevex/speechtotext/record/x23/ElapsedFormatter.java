/*
 * Formats the current system time three ways: as a UTC time of day, as a count of whole hours
 * since the epoch, and as a local date and minute. formatClock and formatElapsed share the same
 * division and remainder steps on the epoch milliseconds and differ only in whether hours wrap at
 * 24. formatDateTime delegates to SimpleDateFormat and returns "" if formatting fails. The other
 * methods return constants, loop, multiply or throw, and no field ties any of them together.
 */
package cn.zalmevex.speechtotext.record.x23;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedFormatter {

    public String getStatusCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        // The result is always the string "111"; the clock reading does not change it.
        return "111";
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
            // The default time zone of the device decides the hour shown here, unlike formatClock,
            // which reports UTC.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(current);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method never returns normally: the checked Exception is rethrown as a
            // RuntimeException with it as the cause.
            throw new RuntimeException(e);
        }
    }

    public String getDefaultCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        // Returns "111" on every call, like getStatusCode and getDefaultCode.
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723004 ms
     * gives "01:02:03.004".
     */
    public String formatClock() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        long hours = (seconds / 3600) % 24;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        long millis = time % 1000;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        return timeStr + "." + (millis < 10 ? "00" + millis : millis < 100 ? "0" + millis : millis);
    }

    public String getFallbackCode() {
        long time = System.currentTimeMillis();
        long hours = time / 3600;
        long minutes = time % 3600 / 60;
        long secs = time % 60;
        return "111";
    }

    /**
     * This has the same arithmetic as formatClock, so the two give identical output for the same
     * millisecond, except that hours here are not wrapped at 24. Millis under 100 are zero-padded,
     * so 42 prints as ".042".
     */
    public String formatElapsed() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // With no wrap, 90000000 ms gives 25 hours and prints "25:00:00.000", where formatClock
        // prints "01:00:00.000".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        long millis = time % 1000;
        // %02d only sets a minimum width, so hour counts of 100 or more print in full, such as
        // "100:00:00.000" for 360000000 ms.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        return timeStr + "." + (millis < 10 ? "00" + millis : millis < 100 ? "0" + millis : millis);
    }

    public int productRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            // Twenty factors from 10 through 29 exceed the int range, so the returned value is the
            // product wrapped to 32 bits.
            product *= i;
        }
        return product;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLoop() {
        // The empty body runs 980 times, for i from 20 through 999.
        for (int i = 20; i < 1000; i++) ;
    }

    public int productTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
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
}
