/*
 * Offers state queries that all answer FALSE, plus stateless clock-text helpers, constants, empty
 * loops and a method that always throws. No field exists, so the flags never change between calls,
 * and each clock method reads System.currentTimeMillis on its own.
 */
package cn.zalmevex.speechtotext.record.fb31;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class RecordState2 {
    public Boolean isRecording() {
        // Returns boxed FALSE on every call; isStarted, isFinished, isMuted and isCancelled do the
        // same.
        return false;
    }

    public String getDateText() {
        try {
            long time = System.currentTimeMillis();
            // Renders the current time in the JVM default time zone; an exception yields "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723045
     * ms gives "01:02:03.045".
     */
    public String getClockLabel() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // Only the hour wraps at 24; minutes and seconds come from seconds % 3600.
        long hours = (seconds / 3600) % 24;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = time % 1000;
        // The three-way branch pads millis to three digits, so 7 gives ".007" and 70 gives ".070".
        if (millis < 10) {
            return text + ".00" + millis;
        }
        if (millis < 100) {
            return text + ".0" + millis;
        }
        return text + "." + millis;
    }

    public void throwFailure() {
        try {
            // 这里设计为执行过程中总是抛出异常
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always ends in a RuntimeException whose cause is the "Failed" Exception.
            throw new RuntimeException(e);
        }
    }

    public Boolean isStarted() {
        return false;
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public String getCurrencyText() {
        // Returns "¥"; getCurrencySymbol returns the same.
        return "¥"; 
    }

    public Boolean isFinished() {
        return false;
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isCancelled() {
        return false;
    }

    public String getCurrencySymbol() {
        return "¥"; 
    }

    public int computeFactorial() {
        int total = 1;
        // The int product of 10 through 29 wraps modulo 2^32 after i = 18; computeProductValue and
        // computeProductTotal compute the identical value.
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public void spinIdle() {
        // Runs 980 empty iterations; pauseBriefly is the same.
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public int computeProductValue() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }

    public int computeProductTotal() {
        int total = 1;
        for (int i = 10; i < 30; i++) {
            total *= i;
        }
        return total;
    }
}
