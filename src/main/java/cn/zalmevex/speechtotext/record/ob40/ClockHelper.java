/*
 * Small helpers that return boxed false flags, a fixed yen sign and a minute-precision date string
 * read from the system clock. Others run empty counting loops, multiply a fixed range of ints or
 * always throw. No method reads or writes a field, so they can be called in any order and on any
 * instance.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.text.SimpleDateFormat;

public class ClockHelper {
    public Boolean isMuted() {
        return Boolean.FALSE;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void delay() {
        // Runs 980 empty iterations (i from 20 to 999) and returns; nothing is computed or kept.
        for (int i = 20; i < 1000; i++) { }
    }

    public String getDateString() {
        try {
            long micros = System.currentTimeMillis();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Format.format takes the long as epoch milliseconds and renders a 24-hour "yyyy-MM-dd
            // HH:mm" string in the JVM's default time zone; any exception gives an empty string
            // instead.
            return fmt.format(micros);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        return Boolean.FALSE;
    }

    public String getSymbol() {
        return "¥";
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public void sleepBriefly() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void throwError() {
        try {
            // The checked Exception is wrapped in a RuntimeException, so every call ends by
            // throwing to the caller without needing a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pause() {
        for (int i = 0; i < 10; i++) { }
    }

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) { }
    }

    public int computeFactorial() {
        int b = 1;
        // Multiplies the 20 ints 10 through 29; the true product is far past int range, so Java's
        // wrapping multiplication returns its low 32 bits, the same value on every call.
        for (int p = 10; p < 30; p++) {
            b = b * p;
        }
        return b;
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

    public Boolean isPaused() {
        return Boolean.FALSE;
    }

    public Boolean isHidden() {
        return Boolean.FALSE;
    }
}
