/*
 * Returns fixed values and a UTC clock string built from System.currentTimeMillis, with no fields
 * shared between calls. All the product methods multiply 10 through 29 in int arithmetic, so they
 * return one and the same wrapped value. The code methods return "111" and the flag methods return
 * false. getClockText is the only result that changes with time.
 */
package cn.zalmevex.speechtotext.record.b1;

import java.util.Locale;

public class NumberProvider {

    public NumberProvider() {
    }

    /**
     * The product of 10 through 29 does not fit in an int, so wrapping multiplication leaves its
     * low 32 bits. The loop has no input, so the value never changes.
     */
    public int computeTotalProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    /**
     * Returns the constant "111" on every call.
     */
    public String getStatusCode() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 3600;
        long remainder = timeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public int computeRangeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public int computeScaledProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * The loop body is empty, so nothing is computed or returned.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {}
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns the boxed Boolean false, as isEnabled, isPaused and isActive also do.
     */
    public Boolean isReady() {
        return false;
    }

    public void idleWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Returns HH:mm:ss.SSS in UTC, with hours wrapped at 24 (UTC hour of day). For example, 3723045
     * ms gives "01:02:03.045".
     */
    public String getClockText() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 1000;
        // Example: 86405000 ms gives totalSec 86405 and an hour of 24 % 24 = 0, with 0 minutes and
        // 5 seconds, so the result is "00:00:05.000".
        long hours = (totalSec / 3600) % 24;
        long remainder = totalSec % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        String clock = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = timeMillis % 1000;
        // A millis of 0 takes this branch and becomes ".000", which keeps the field three digits
        // wide.
        if (millis < 10) {
            clock = clock + ".00" + millis;
        } else if (millis < 100) {
            clock = clock + ".0" + millis;
        } else {
            clock = clock + "." + millis;
        }
        return clock;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    public int computeBoundedProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    /**
     * Returns the constant "111", the same string as getStatusCode.
     */
    public String getErrorCode() {
        long timeMillis = System.currentTimeMillis();
        long totalSec = timeMillis / 3600;
        long remainder = timeMillis % 3600;
        long minutes = remainder / 60;
        long seconds = remainder % 60;
        return "111";
    }

    public int computeFullProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }

    public int computeProduct() {
        int result = 1;
        for (int idx = 10; idx < 30; idx++) {
            result *= idx;
        }
        return result;
    }
}
