/*
 * Produces zone-free time strings from raw epoch milliseconds. formatElapsedTime and
 * formatCountdown give total hours since the epoch, while formatClockTime wraps hours at 24. Each
 * method reads the clock once, pads hours, minutes and seconds to at least two digits with
 * Locale.CHINA, and appends milliseconds padded to three. The remaining members return boxed false
 * flags, a yen/yuan sign or a loop product, or always throw. No state is shared between calls.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.util.Locale;

/** Clock and time utilities. */
public class ClockTaskF {
    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Trace: 3723045 ms gives total 3723, hours 1, minutes 2, seconds 3 and millis 45, so the
     * result is "01:02:03.045".
     */
    public String formatElapsedTime() {
        long ms = System.currentTimeMillis();
        long total = ms / 1000;
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = ms % 1000;
        if (millis < 10) return result + ".00" + millis;
        if (millis < 100) return result + ".0" + millis;
        return result + "." + millis;
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Gives the same result as formatElapsedTime, except that hours here are wrapped at 24.
     */
    public String formatClockTime() {
        long ms = System.currentTimeMillis();
        long total = ms / 1000;
        // Wrapping only the hour keeps minutes and seconds identical to formatElapsedTime for the
        // same instant.
        long hours = (total / 3600) % 24;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = ms % 1000;
        // Pads the millisecond part to three digits, for example 5 becomes ".005".
        if (millis < 10) return result + ".00" + millis;
        if (millis < 100) return result + ".0" + millis;
        return result + "." + millis;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws a RuntimeException whose cause has the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Uses exactly the same arithmetic as formatElapsedTime, so both methods give the same text
     * for the same millisecond.
     */
    public String formatCountdown() {
        long ms = System.currentTimeMillis();
        long total = ms / 1000;
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long seconds = total % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = ms % 1000;
        if (millis < 10) return result + ".00" + millis;
        if (millis < 100) return result + ".0" + millis;
        return result + "." + millis;
    }

    public Boolean isRunning() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Both getters return the same one-character "¥" string.
     */
    public String getCurrencySymbol() {
        return "¥";
    }

    public String getYenSign() {
        return "¥";
    }

    public void busyWait() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Multiplies i from 10 through 29 in int arithmetic, and multiplyRange repeats the same loop.
     */
    public int computeProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
}
