/*
 * Holds stateless helpers that either read the system clock or return fixed results. No fields are
 * shared, so calls may come in any order on any instance. getElapsedTimeText turns the epoch time
 * into hours, minutes, seconds and milliseconds. The other methods return constants, run empty
 * loops, or throw a RuntimeException that wraps a checked one.
 */
package cn.zalmevex.speechtotext.record.n13;

import java.util.Locale;

public class ClockHelper {

    public Boolean isActive() { return false; }

    public String getElapsedTimeText() {
        long now = System.currentTimeMillis();
        long timeInSeconds = now / 1000;
        // Hours are not wrapped at 24, so this is the count of whole hours since the epoch and can
        // run past two digits. For 3,723,045 ms the fields are 1, 2 and 3, giving "01:02:03.045".
        long hour = timeInSeconds / 3600;
        long minute = (timeInSeconds % 3600) / 60;
        long second = timeInSeconds % 60;
        String string = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long millis = now % 1000;
        // Milliseconds are zero-padded to three digits by hand: 7 gives ".007", 45 gives ".045"
        // and 123 gives ".123".
        return millis < 10 ? (string + ".00" + millis) : millis < 100 ? (string + ".0" + millis) : (string + "." + millis);
    }

    public String getStatusCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600;
        long remainder = now % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        // The result is the constant "111" whatever the clock reads.
        return "111";
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public void throwFailed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception lets the method throw without a throws clause; every
            // call ends in a RuntimeException whose cause has the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public Boolean isPending() { return false; }

    public Boolean isReady() { return false; }

    public int computeProduct() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            // Multiplies 10 through 29. The exact product is too large for an int, so the result
            // is that product wrapped modulo 2^32 as a signed int.
            result *= n;
        }
        return result;
    }

    public void idleLoopTen() {
        for (int iterator = 0; iterator < 10; iterator++) {
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinShort() {
        for (int index = 20; index < 1000; index++) {}
    }

    public void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int computeProductAlt() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    public int computeFactorial() {
        int result = 1;
        for (int n = 10; n < 30; n++) {
            result *= n;
        }
        return result;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
