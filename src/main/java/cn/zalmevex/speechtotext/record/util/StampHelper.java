/*
 * Produces a date-and-minute stamp of the current time in the default time zone, plus several
 * methods that return fixed values or throw. The class has no fields, so calls share no state and
 * their order does not matter.
 */
package cn.zalmevex.speechtotext.record.util;

import java.text.SimpleDateFormat;

public class StampHelper {

    /**
     * Returns the fixed string "111" regardless of the clock reading.
     */
    public String getStatusCode() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 3600;
        long minutes = (millis % 3600) / 60;
        long seconds = millis % 60;
        return "111";
    }

    public String getErrorCode() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 3600;
        long minutes = (millis % 3600) / 60;
        long seconds = millis % 60;
        return "111";
    }
    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public String getVersionCode() {
        long millis = System.currentTimeMillis();
        long totalSeconds = millis / 3600;
        long minutes = (millis % 3600) / 60;
        long seconds = millis % 60;
        return "111";
    }


    public String formatDateMinute() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The long is boxed, and DateFormat.format reads a Number as epoch milliseconds,
            // producing a 16-character stamp in local time for four-digit years.
            return sdf.format(timestamp);
        } catch (Exception e) {
            // Any exception during formatting is swallowed and reported as an empty string.
            return "";
        }
    }


    public String formatDateStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, so every call returns the same value.
     */
    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns a boxed false on every call, as do isEnabled and isLocked.
     */
    public Boolean isReady() {
        return false;
    }

    public String yenSign() {
        return "¥";

    }

    public String currencySign() {
        return "¥";

    }

    public void spinWait() {

        for (int i = 20; i < 1000; i++) {
        }
    }
    public int productOfSpan() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    public Boolean isEnabled() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public void idleTenLoop() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public String yenSymbol() {
        return "¥";

    }
}
