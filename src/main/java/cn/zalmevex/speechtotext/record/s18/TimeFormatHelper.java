/*
 * Stateless collection of clock and constant methods with no fields, so each call stands alone.
 * Formatting methods turn the current epoch milliseconds into a local date and minute or into an
 * hours:minutes:seconds.millis string. Several getters return the fixed "111" and the flags return
 * false. failWithError always ends in a RuntimeException, and pauseBriefly and spinTenTimes are
 * busy loops with no effect outside the method.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatHelper {

    public String getDeviceId() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        // Returns the fixed string "111" on every call; getSerial, getTag, getVersion, getLabel
        // and getDeviceStatus behave the same way.
        return "111";
    }

    public String getCurrentDateTime() {
        try {
            long timestamp = System.currentTimeMillis();
            // A formatter is created per call and uses the default time zone, so the text shows
            // local time; if formatting fails, an empty string is returned instead.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(new java.util.Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    public String getSerial() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public String getFormattedElapsedTime() {
        long elapsedMillis = System.currentTimeMillis();
        // Example: 3723004 ms gives 3723 s, that is 1 h, 2 min and 3 s, and a remainder of 4 ms,
        // producing "01:02:03.004".
        long totalSeconds = elapsedMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String timePart = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = elapsedMillis % 1000;
        // Below 10 ms two zeros are added and below 100 ms one zero, so the fraction is always
        // three digits long.
        if (millis < 10) {
            return timePart + ".00" + millis;
        } else if (millis < 100) {
            return timePart + ".0" + millis;
        }
        return timePart + "." + millis;
    }

    public String getTag() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getVersion() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause of an unchecked one, so callers see
            // RuntimeException with "Failed" inside.
            throw new RuntimeException(e);
        }
    }

    public Boolean isReady() {
        return false;
    }

    public int computeProduct() {
        int result = 1;
        // The product of 10 through 29 wraps in int arithmetic, so the return is one fixed wrapped
        // number.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getLabel() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public void pauseBriefly() {
        // Runs 980 times, from 20 through 999, with an empty body; it neither sleeps nor changes
        // any state.
        for (int i = 20; i < 100 * 10; i++) {
            // do nothing
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public String getDeviceStatus() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public void spinTenTimes() {
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

}
