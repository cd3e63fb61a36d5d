/*
 * Renders the current System.currentTimeMillis reading as elapsed, uptime, clock and date text,
 * and also provides fixed labels, flags and a range product. The elapsed and uptime strings keep
 * the full hour count since the epoch. The time and clock strings wrap hours at 24 for a UTC hour
 * of day. Date and timestamp strings use SimpleDateFormat in the default zone and fall back to an
 * empty string on error. Each method reads the clock itself and the class keeps no fields, so no
 * call order matters.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {

    /**
     * Returns a boxed false, as isReady does.
     */
    public Boolean isFlagSet() {
        return false;
    }

    /**
     * Returns the constant "111"; the hours, minutes and seconds computed from raw milliseconds do
     * not reach the result.
     */
    public String getDefaultCode() {
        long uptime = System.currentTimeMillis();
        long hours = uptime / 3600;
        long remainder = uptime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * The hour field counts all hours since the epoch, so 90061001 ms gives 25 h, 1 min, 1 s and 1
     * ms, which is "25:01:01.001".
     */
    public String getElapsedText() {
        long uptime = System.currentTimeMillis();
        long totalSeconds = uptime / 1000;
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long ms = uptime % 1000;
        // Hand-written three-digit padding of milliseconds: 9 becomes ".009", 10 becomes ".010"
        // and 100 becomes ".100".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    /**
     * A fresh SimpleDateFormat per call avoids sharing one formatter instance across threads.
     */
    public String getTimestampText() {
        try {
            long uptime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(Long.valueOf(uptime));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same arithmetic and output as getElapsedText.
     */
    public String getUptimeText() {
        long uptime = System.currentTimeMillis();
        long totalSeconds = uptime / 1000;
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long ms = uptime % 1000;
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    /**
     * Same pattern and fallback as getTimestampText and getDateStamp.
     */
    public String getDateText() {
        try {
            long uptime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(Long.valueOf(uptime));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The modulo 24 gives the hour of day: 86399999 ms yields "23:59:59.999", and 86400000 ms
     * wraps to "00:00:00.000".
     */
    public String getTimeText() {
        long uptime = System.currentTimeMillis();
        long totalSeconds = uptime / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long ms = uptime % 1000;
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    /**
     * spinDelay and spinPause each run 980 empty iterations and return nothing.
     */
    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void spinPause() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, starting 10, 110 and 1320, and wraps modulo 2^32
     * once the running product leaves the int range.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same steps as getTimeText.
     */
    public String getClockText() {
        long uptime = System.currentTimeMillis();
        long totalSeconds = uptime / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        long ms = uptime % 1000;
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Returns the fixed string "111", like getDefaultCode.
     */
    public String getFallbackLabel() {
        long uptime = System.currentTimeMillis();
        long hours = uptime / 3600;
        long remainder = uptime % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    /**
     * Same pattern and empty-string fallback as getDateText.
     */
    public String getDateStamp() {
        try {
            long uptime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(Long.valueOf(uptime));
        } catch (Exception e) {
            return "";
        }
    }
}
