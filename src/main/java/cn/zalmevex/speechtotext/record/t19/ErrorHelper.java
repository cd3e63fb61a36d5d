/*
 * Supplies fixed values, current-time strings and a method that always throws, all without fields,
 * so every call stands alone. Clock text comes either from integer arithmetic on
 * System.currentTimeMillis(), which gives UTC HH:mm:ss.SSS, or from SimpleDateFormat, which gives
 * yyyy-MM-dd HH:mm in the default time zone. Other methods return false, "111" or the yen sign on
 * each call.
 */
package cn.zalmevex.speechtotext.record.t19;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ErrorHelper {

    /**
     * Formats the current epoch time as HH:mm:ss.SSS, with hours wrapped at 24 (UTC hour of day).
     */
    public String formatClockTime() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        // For l = 90,061,007 the seconds come to 90061, the hour to 25 % 24 = 1, and the remainder
        // of 61 seconds to minute 1 and second 1.
        long hour = (seconds / 3600) % 24;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Pads milliseconds to three digits, so 7 gives ".007" and the example above ends as
        // "01:01:01.007".
        long ms = l % 1000;
        if(ms < 10) {
            h += ".00" + ms;
        }else if (ms < 100) {
            h += ".0" + ms;
        }else {
            h += "." + ms;
        }
        return h;
    }

    public Boolean isPaused() {
        return false;
    }

    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isMuted() {
        return false;
    }

    public String getStatusCode() {
        long l = System.currentTimeMillis();
        long hour = l / 3600;
        long minutes = l % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        // The result is the fixed "111", whatever the clock reads.
        String h = "111";
        return h;
    }

    public String formatDateTime() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            // A new formatter is made on each call and reads the Long as epoch milliseconds. Any
            // failure returns an empty string.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Wraps the checked Exception in a RuntimeException, so every call throws without a throws
     * clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatTimestamp() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }

    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Multiplies 10 through 29. After c = 17 the product is 980,179,200, and multiplying by 18
     * goes past the int range, so from then on Java keeps only the low 32 bits. The result is
     * still the same on every call.
     */
    public int computeProduct() {
        int product = 1;
        for (int c = 10; c < 30; c++) {
            product *= c;
        }
        return product;
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns U+00A5, the yen sign.
     */
    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getFixedCode() {
        long l = System.currentTimeMillis();
        long hour = l / 3600;
        long minutes = l % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = "111";
        return h;
    }

    public Boolean isEnabled() {
        return false;
    }
}
