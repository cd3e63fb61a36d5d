/*
 * Provides stateless helpers, several of which render the current moment as "yyyy-MM-dd HH:mm".
 * Others return fixed values (false, "¥", "111"), run empty loops, or compute a wrapped int
 * product. Each date formatter builds a fresh SimpleDateFormat per call, so calls share no
 * formatter state and can run from any thread.
 */
package cn.zalmevex.speechtotext.record.kb36;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    /**
     * Product of 10 through 29 in int arithmetic, which wraps on overflow; the result is identical
     * on every call.
     */
    public int productSubRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getYenGlyph() {
        return "¥";
    }

    /**
     * Returns a boxed Boolean, always false; the same holds for isLocked, isSelected, isReady,
     * isOnline and isCharging.
     */
    public Boolean isVisible() {
        return false;
    }

    /**
     * Uses the JVM's default time zone and locale, unlike the UTC-based clock formatters, and
     * keeps only minute precision, dropping seconds and milliseconds.
     */
    public String formatCurrentDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(currentTimeMillis);
            return dateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns "111"; the timestamp arithmetic before the return does not change it.
     */
    public String getDummyCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;
        return "111";
    }

    public void spinMediumLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    /**
     * Same pattern, time zone and empty-string fallback as formatCurrentDate.
     */
    public String formatTimestamp() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(currentTimeMillis);
            return dateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Same behaviour as formatCurrentDate, with a separate SimpleDateFormat per call.
     */
    public String formatMinuteStamp() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(currentTimeMillis);
            return dateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isSelected() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isOnline() {
        return false;
    }

    public void spinLongLoop() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void spinSmallLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Identical to formatCurrentDate, including the "" result on any exception.
     */
    public String formatDateLabel() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(currentTimeMillis);
            return dateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isCharging() {
        return false;
    }
}
