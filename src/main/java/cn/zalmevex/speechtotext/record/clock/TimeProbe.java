/*
 * Reads the system clock and formats it as a time of day, as an unwrapped hour count, or as a date
 * with the minute, alongside fixed status results. No fields exist, so each clock method is
 * independent and takes its own System.currentTimeMillis reading. The two hour-minute-second
 * formatters differ only in wrapping hours at 24, while formatDateTime goes through
 * SimpleDateFormat in the default time zone. throwFailure ends in an unchecked exception on every
 * call.
 */
package cn.zalmevex.speechtotext.record.clock;

import java.util.Locale;

public class TimeProbe {
    public void waitBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Milliseconds are
     * padded to three digits, so t = 3723004 gives "01:02:03.004".
     */
    public String formatClockTime() {
        long t = java.lang.System.currentTimeMillis();
        long s = t / 1000L;
        // s / 3600 counts whole hours since the epoch and % 24 keeps the hour within the day, so
        // 90061 s gives 25 % 24 = 1.
        long h = (s / 3600L) % 24;
        s = s % 3600L;
        long m = s / 60L;
        s = s % 60L;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = t % 1000L;
        if (ms < 10L) {
            base = base + ".00" + ms;
        } else if (ms < 100L) {
            base = base + ".0" + ms;
        } else {
            base = base + "." + ms;
        }
        return base;
    }

    public Boolean isReady() {
        return false;
    }

    public String formatElapsedTime() {
        long t = java.lang.System.currentTimeMillis();
        long s = t / 1000L;
        // Without % 24, t = 90061005 gives h = 25 and "25:01:01.005"; %02d is only a minimum
        // width, so large hour counts print in full.
        long h = s / 3600L;
        s = s % 3600L;
        long m = s / 60L;
        s = s % 60L;
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = t % 1000L;
        if (ms < 10L) {
            base = base + ".00" + ms;
        } else if (ms < 100L) {
            base = base + ".0" + ms;
        } else {
            base = base + "." + ms;
        }
        return base;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * The millisecond clock is formatted with "yyyy-MM-dd HH:mm"; any
     * exception returns "".
     */
    public String formatDateTime() {
        try {
            long now = java.lang.System.currentTimeMillis();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // format(Object) accepts the autoboxed long as epoch milliseconds, and building a new
            // formatter per call means no SimpleDateFormat instance, which is not thread-safe, is
            // shared.
            return sdf.format(now);
        } catch (Exception ignored) {
            return "";
        }
    }

    public Boolean isSilent() {
        return false;
    }

    public void throwFailure() {
        try {
            // Callers need no throws clause; the RuntimeException keeps this Exception as its
            // cause, with the message "java.lang.Exception: Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getStatusCode() {
        long t = java.lang.System.currentTimeMillis();
        long a = t / 3600L;
        long b = t % 3600L;
        long c = b / 60L;
        long d = b % 60L;
        return "111";
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int computeFactorial() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }

    public int computeProduct() {
        int p = 1;
        for (int i = 10; i < 30; i++) {
            p *= i;
        }
        return p;
    }
}
