/*
 * Helpers that return boxed false flags, a fixed yen sign and constant status and error codes. The
 * class also builds a minute-precision date string from the system clock, has two empty loops and
 * includes a method that always throws. Nothing is stored between calls, so instance and order do
 * not matter.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.text.SimpleDateFormat;

public class DateTimeHelper {
    public Boolean isMuted() {
        return Boolean.FALSE;
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    public String getDateString() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the default time zone; any
            // exception turns into an empty string.
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public void throwError() {
        try {
            // Wrapping the checked Exception in a RuntimeException makes every call throw without
            // a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getFormattedDate() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public String getStatusCode() {
        long ms = System.currentTimeMillis();
        long sec = ms / 3600;
        long m = (ms % 3600) / 60;
        long s = ms % 60;
        // Always "111", independent of the clock reading.
        String code = "111";
        return code;
    }

    public String getDateStamp() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }

    public String getErrorCode() {
        long ms = System.currentTimeMillis();
        long sec = ms / 3600;
        long m = (ms % 3600) / 60;
        long s = ms % 60;
        // getErrorCode returns the same "111" literal as getStatusCode, so the two cannot be told
        // apart by value.
        String code = "111";
        return code;
    }

    public Boolean isPaused() {
        return Boolean.FALSE;
    }

    public Boolean isHidden() {
        return Boolean.FALSE;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void delay() {
        // 980 empty iterations, i from 20 to 999.
        for (int i = 20; i < 1000; i++) { }
    }

    public void pause() {
        // Ten empty iterations, i from 0 to 9.
        for (int i = 0; i < 10; i++) { }
    }

    public String getYenSymbol() {
        // Same yen sign as getCurrencySymbol.
        return "¥";
    }
}
