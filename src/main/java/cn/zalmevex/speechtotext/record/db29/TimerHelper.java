/*
 * Supplies clock and date text from System.currentTimeMillis, together with spin loops, a range
 * product, a method that always throws and fixed flag and currency values. The uptime string keeps
 * the full hour count since the epoch, while the time and clock strings wrap hours at 24 to give
 * the UTC hour of day. Date and timestamp strings use SimpleDateFormat in the default zone and
 * return an empty string on error. The class has no fields, so each call is independent and reads
 * the clock afresh.
 */
package cn.zalmevex.speechtotext.record.db29;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimerHelper {

    /**
     * Each spin method runs 980 iterations with an empty body and has no result.
     */
    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {}
    }

    public void spinPause() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Products go 10, 110, 1320 and onward to 29 as an int; overflow wraps modulo 2^32, so the
     * result is the true product reduced to a signed 32-bit value.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Always throws: the checked Exception "Failed" becomes the cause of an unchecked
     * RuntimeException.
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void spinRest() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Formats in the default time zone as yyyy-MM-dd HH:mm and catches any exception, returning
     * "".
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
     * Returns a boxed false, as isActive does.
     */
    public Boolean isReady() {
        return false;
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns the fixed currency sign.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Hours are not wrapped, so 3723045 ms gives "01:02:03.045", but a reading past one day, such
     * as 90061001 ms, gives "25:01:01.001".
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
        // Millisecond padding: 5 becomes ".005", 50 becomes ".050" and 500 becomes ".500".
        if (ms < 10) {
            return timeStr + ".00" + ms;
        } else if (ms < 100){
            return timeStr + ".0" + ms;
        }else {
            return timeStr + "." + ms;
        }
    }

    public int computeRangeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    /**
     * Same pattern and empty-string fallback as getDateText.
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
     * The modulo 24 keeps the hour within 00 to 23: 90061001 ms gives "01:01:01.001".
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
     * Same steps and output as getTimeText.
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

    public Boolean isActive() {
        return false;
    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeTotal() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
}
