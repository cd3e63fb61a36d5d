/*
 * Produces label text from the current clock alongside fixed constants, FALSE flags and empty
 * loops, with no stored state. Date labels use SimpleDateFormat in the JVM default time zone.
 * getTimeString computes a UTC HH:mm:ss.SSS time of day from epoch milliseconds. Every clock
 * method reads System.currentTimeMillis itself, so calls are independent.
 */
package cn.zalmevex.speechtotext.record.fb31;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeLabels {
    public String getStaticLabel() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        // Always returns "111"; getConstantLabel and getPlaceholder return the same string.
        return "111";
    }

    public String getDateStr() {
        try {
            long time = System.currentTimeMillis();
            // Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the default zone; getDateString
            // and getCurrentDate are identical, and each returns "" on any exception.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateString() {
        try {
            long time = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinIdle() {
        // Runs 980 empty iterations; waitBriefly, sleepShort and idleBriefly do the same and none
        // sleeps.
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public void sleepShort() {
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public String getCurrencyCode() {
        // Returns the "¥" sign; getCurrencyMark returns the same.
        return "¥"; 
    }

    public String getCurrencyMark() {
        return "¥"; 
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723045
     * ms becomes "01:02:03.045".
     */
    public String getTimeString() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;
        // The wrap at 24 keeps only the hour of the UTC day; minutes and seconds come from seconds
        // % 3600.
        long hours = (seconds / 3600) % 24;
        long rest = seconds % 3600;
        long minutes = rest / 60;
        long secs = rest % 60;
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = time % 1000;
        // Pads millis to three digits: 3 gives ".003", 30 gives ".030".
        if (millis < 10) {
            return text + ".00" + millis;
        }
        if (millis < 100) {
            return text + ".0" + millis;
        }
        return text + "." + millis;
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // 空循环
        }
    }

    public Boolean isOnline() {
        // Boxed FALSE on every call; isEnabledFlag matches.
        return false;
    }

    public String getConstantLabel() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        return "111";
    }

    public String getCurrentDate() {
        try {
            long time = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabledFlag() {
        return false;
    }

    public void idleBriefly() {
        for (int i = 20; i < 1000; i++) {
            // 空循环
        }
    }

    public String getPlaceholder() {
        long time = System.currentTimeMillis();
        long v1 = time / 3600;
        long v2 = time % 3600/60;
        long v3 = time % 3600 % 60;
        return "111";
    }
}
