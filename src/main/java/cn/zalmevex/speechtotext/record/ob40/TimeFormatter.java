/*
 * Formats the current epoch milliseconds as hours:minutes:seconds.millis, either as UTC time of
 * day or as total hours since the epoch. The class also has boxed false flags, three yen-sign
 * strings, a wrapped int product and four methods that throw on every call. Nothing is kept
 * between calls, and each time method reads the clock once.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.util.Locale;

public class TimeFormatter {
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, ms =
     * 3,723,045 gives "01:02:03.045".
     */
    public String getTimeString() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        long h = (sec / 3600) % 24;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        // %02d pads hours, minutes and seconds to at least two digits.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long mr = ms % 1000;
        // Manual padding keeps three millisecond digits: mr = 3 gives ".003", mr = 30 gives
        // ".030".
        if (mr < 10) timeStr = timeStr + ".00" + mr;
        else if (mr < 100) timeStr = timeStr + ".0" + mr;
        else timeStr = timeStr + "." + mr;
        return timeStr;
    }

    public Boolean delay() {
        // delay returns the boxed FALSE constant and runs no loop, unlike the void delay methods
        // elsewhere in this package.
        return Boolean.FALSE;
    }

    public Boolean isMuted() {
        return Boolean.FALSE;
    }

    public void throwError() {
        try {
            // Wrapping the checked Exception in a RuntimeException lets every call throw without a
            // throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to getTimeString, except that hours here are not wrapped at 24.
     */
    public String getElapsedTime() {
        long ms = System.currentTimeMillis();
        long sec = ms / 1000;
        // Without modulo, hours keep growing: sec = 90,000 gives h = 25 and "25:00:00", where
        // getTimeString would give "01:00:00".
        long h = sec / 3600;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long mr = ms % 1000;
        if (mr < 10) timeStr = timeStr + ".00" + mr;
        else if (mr < 100) timeStr = timeStr + ".0" + mr;
        else timeStr = timeStr + "." + mr;
        return timeStr;
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * raiseError, failWithError and abortOperation all share throwError's body and always throw.
     */
    public void abortOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return Boolean.FALSE;
    }

    public Boolean isCancelled() {
        return Boolean.FALSE;
    }

    public void spinWait() {
        // 980 empty iterations, i from 20 to 999.
        for (int i = 20; i < 1000; i++) { }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String getCurrencyLabel() {
        // Same literal as getCurrencySymbol and getSymbol.
        return "¥";
    }

    public int computeFactorial() {
        int b = 1;
        // The product of 10 through 29 overflows int and wraps, giving the same value on every
        // call.
        for (int p = 10; p < 30; p++) {
            b = b * p;
        }
        return b;
    }

    public void pause() {
        // Ten empty iterations.
        for (int i = 0; i < 10; i++) { }
    }

    public String getSymbol() {
        return "¥";
    }
}
