/*
 * Supplies stateless formatters over the current clock, together with fixed flags, constants and a
 * method that always throws. Clock text comes in two shapes. One is a default-zone date-time
 * produced by SimpleDateFormat. The other is HH:mm:ss.SSS computed from epoch milliseconds, either
 * wrapped at 24 hours or with the raw hour count since the epoch. Each method reads
 * System.currentTimeMillis itself, so two calls can disagree and no order between them is
 * required.
 */
package cn.zalmevex.speechtotext.record.fb31;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatter {
    public String getDateText() {
        try {
            long time = System.currentTimeMillis();
            // SimpleDateFormat renders the Long as epoch milliseconds in the JVM default time zone
            // and locale; getDateLabel and getDateValue repeat this exactly.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            // Any exception during formatting turns into an empty string.
            return "";
        }
    }

    public void throwFailure() {
        try {
            // 这里设计为执行过程中总是抛出异常
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive an unchecked RuntimeException whose cause is the checked Exception
            // with message "Failed"; the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723045
     * ms gives "01:02:03.045", with hours wrapped at 24 (UTC hour of day).
     */
    public String getClockLabel() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // The % 24 drops whole days only. Minutes and seconds come from seconds % 3600, so the
        // wrap does not affect them.
        long hours = (seconds / 3600) % 24;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        // millis lies in 0..999 and is padded to three digits below: 5 becomes ".005", 45 becomes
        // ".045" and 450 stays ".450".
        long millis = time % 1000;
        if (millis < 10) {
            return text + ".00" + millis;
        }
        if (millis < 100) {
            return text + ".0" + millis;
        }
        return text + "." + millis;
    }

    public Boolean isActive() {
        // Boxed FALSE on every call; isReady and isSuspended return the same.
        return false;
    }

    public String getDateLabel() {
        try {
            long time = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateValue() {
        try {
            long time = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStaticCode() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        // Always returns "111"; getFixedCode returns the same string.
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Same output as getClockLabel and getTimeDisplay: epoch-based hours, not time elapsed since
     * any start point, except that hours here are not wrapped at 24.
     */
    public String getElapsedTime() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // Without % 24, 90061007 ms gives "25:01:01.007". For present-day clocks the hour count
        // runs to hundreds of thousands, and %02d only sets a minimum width, so this field is
        // wider than two digits.
        long hours = seconds / 3600;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = time % 1000;
        if (millis < 10) {
            return text + ".00" + millis;
        }
        if (millis < 100) {
            return text + ".0" + millis;
        }
        return text + "." + millis;
    }

    public String getTimeDisplay() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        long hours = (seconds / 3600) % 24;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        // Same arithmetic as getClockLabel, including the wrap at 24 hours and the three-digit
        // millisecond padding.
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = time % 1000;
        if (millis < 10) {
            return text + ".00" + millis;
        }
        if (millis < 100) {
            return text + ".0" + millis;
        }
        return text + "." + millis;
    }

    public Boolean isSuspended() {
        return false;
    }

    public String getFixedCode() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        return "111";
    }

    public int computeFactorial() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            // The int product of 10 through 29 leaves the int range at i = 18 and wraps modulo
            // 2^32. computeProductValue runs the identical loop and returns the same value.
            total *= i;
        }
        return total;
    }

    public int computeProductValue() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public String getCurrencyText() {
        // Returns the "¥" sign.
        return "¥"; 
    }

    public void countToTen() {
        // Runs ten empty iterations; nothing is stored or returned.
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }
}
