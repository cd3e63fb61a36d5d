/*
 * Holds stateless helpers that read the clock or return fixed values, with no fields and no
 * required call order. formatDate and formatNow both give the current local time as "yyyy-MM-dd
 * HH:mm", or "" if formatting throws. fail and raise always end in an unchecked exception. The
 * other members return boxed false, "111" or "¥", or run loops with empty bodies.
 */
package cn.zalmevex.speechtotext.record.u20;

import java.text.SimpleDateFormat;

public class DateUtils {

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Always throws: a checked Exception with the message "Failed" is caught at once and rethrown
     * wrapped in a RuntimeException, so callers need no throws clause but must expect the
     * exception, with the original available as its cause.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Behaves like fail, throwing a RuntimeException whose cause is an Exception with the message
     * "Failed".
     */
    public void raise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "111" regardless of the clock value read first.
     */
    public String getTag() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    /**
     * Returns the current local time to the minute. Any exception from formatting is swallowed and
     * turned into "".
     */
    public String formatDate() {
        try {
            long now = System.currentTimeMillis();
            // A fresh formatter per call keeps SimpleDateFormat's mutable state out of reach of
            // other threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The value passed to the formatter is the current millis.
            long timestamp = now;
            String formatted = format.format(Long.valueOf(timestamp));
            return formatted;
        } catch (Exception e) {
            String empty = "";
            return empty;
        }
    }

    public Boolean isDebug() {
        return false;
    }

    /**
     * Runs the same steps as formatDate, so the two return equal strings within the same minute.
     */
    public String formatNow() {
        try {
            long now = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long timestamp = now;
            String formatted = format.format(Long.valueOf(timestamp));
            return formatted;
        } catch (Exception e) {
            String empty = "";
            return empty;
        }
    }

    public Boolean isRunning() {
        return false;
    }

    public String getVersion() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public String getSymbol() {
        return "¥";
    }

    /**
     * Loops from 20 to 999 with nothing in the body.
     */
    public void pause() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getCurrencySign() {
        return "¥";
    }

    public String getUnit() {
        return "¥";
    }

    public void sleepLong() {
        for (int i = 0x14; i < 1000; i++) {
        }
    }
}
