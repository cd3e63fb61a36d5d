/*
 * Groups stateless methods that format the current time, return fixed values, compute a constant
 * int product, loop with no effect, or throw. The class declares no fields, so the methods are
 * independent and their call order does not matter. Date text comes from SimpleDateFormat in local
 * time, while formatClock derives UTC clock fields by hand.
 */
package cn.zalmevex.speechtotext.record.p15;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间戳辅助类。
 */
public class TimeStampHelper {

    public String formatDate() {
        // The one-argument constructor takes the default time zone and locale. formatDate2 and
        // formatDate3 repeat this and also return "" on any exception.
        try {
            long currentTime = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // throwFailure2 and throwFailure3 behave identically: each always throws a
            // RuntimeException wrapping "Failed".
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String getStatusCode() {
        // Returns "111" whatever the clock reads, as does getStatusCode2.
        long systemTimestamp = System.currentTimeMillis();
        long hours = systemTimestamp / 3600L;
        long remainder = systemTimestamp % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public String formatDate2() {
        try {
            long ts = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ts);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String formatClock() {
        long timestamp = System.currentTimeMillis();
        long seconds = timestamp / 1000;
        // Whole hours since the epoch, reduced to 0 to 23.
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String baseTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        long millis = timestamp % 1000;
        // Pads milliseconds to three digits: 6 gives ".006", 35 gives ".035" and 512 stays ".512".
        if (millis < 10) {
            return baseTime + ".00" + millis;
        } else if (millis < 100) {
            return baseTime + ".0" + millis;
        } else {
            return baseTime + "." + millis;
        }
    }

    public int computeProduct() {
        int product = 1;
        // The int product of 10 through 29 wraps on overflow and is the same on every call.
        for (int k = 10; k < 30; k++) {
            product *= k;
        }
        return product;
    }

    public void idleWait() {
        // Ten empty iterations with no result.
        for (int l = 0; l < 10; l++) {
            // wait
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isPaused() {
        return false;
    }

    public String getStatusCode2() {
        long sys = System.currentTimeMillis();
        long h = sys / 3600L;
        long remainder = sys % 3600L;
        long m = remainder / 60L;
        long s = remainder % 60L;
        return "111";
    }

    public Boolean isDisabled() {
        // Returns boxed FALSE, as isEnabled, isActive, isReady and isPaused also do.
        return false;
    }

    public String formatDate3() {
        try {
            long currentTime = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }
}
