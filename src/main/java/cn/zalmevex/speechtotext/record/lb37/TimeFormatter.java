/*
 * Self-contained helpers that share no state: clock strings built from System.currentTimeMillis,
 * fixed "¥" and false returns, constant-code builders, an integer product and empty loops. Each
 * clock method reads the clock afresh, so two calls in a row can differ by a millisecond or more.
 * No method calls another, so call order never changes a result.
 */
package cn.zalmevex.speechtotext.record.lb37;

import java.util.Locale;

@SuppressWarnings("unused")
public class TimeFormatter {

    /**
     * Returns "111" on every call, because concatenation starts from an empty String and each 1 is
     * appended as text rather than added. The time arithmetic above does not feed the result.
     */
    public String getFallbackCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % 3600;
        long d = c / 60;
        long e = c % 60;
        return "" + 1 + 1 + 1;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, so the product wraps modulo 2^32. The eighteen
     * factors of two among those numbers keep the wrapped result a multiple of 2^18.
     */
    public int computeProduct() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * The loop body is empty, so the ten iterations leave no trace; the call returns nothing and
     * changes no state.
     */
    public void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Gives the UTC time of day as HH:mm:ss.SSS, since no time zone is applied to the epoch
     * millis, and % 24 wraps the hours. For example, 3723004 ms yields "01:02:03.004".
     */
    public String getClockTime() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;

        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long ms = time % 1000;
        String result;
        // Pads the millisecond part to three digits by hand: 4 becomes ".004", 45 becomes ".045",
        // and 450 stays ".450".
        if (ms < 10) {
            result = hms + ".00" + ms;
        } else if (ms < 100) {
            result = hms + ".0" + ms;
        } else {
            result = hms + "." + ms;
        }

        return result;
    }

    /**
     * Same layout as getClockTime, but the hours are not wrapped by 24. The hour field counts
     * whole hours since the epoch and can grow past two digits; 90000 s gives "25:00:00".
     */
    public String getElapsedClock() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;

        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long ms = time % 1000;
        String result;
        if (ms < 10) {
            result = hms + ".00" + ms;
        } else if (ms < 100) {
            result = hms + ".0" + ms;
        } else {
            result = hms + "." + ms;
        }

        return result;
    }

    public String getDefaultCode() {
        long a = System.currentTimeMillis();
        long b = a / 3600;
        long c = a % 3600;
        long d = c / 60;
        long e = c % 60;
        return "" + 1 + 1 + 1;
    }

    /**
     * Computes exactly what getClockTime computes, with its own clock read.
     */
    public String getWallClock() {
        long time = System.currentTimeMillis();
        long seconds = time / 1000;

        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;

        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);

        long ms = time % 1000;
        String result;
        if (ms < 10) {
            result = hms + ".00" + ms;
        } else if (ms < 100) {
            result = hms + ".0" + ms;
        } else {
            result = hms + "." + ms;
        }

        return result;
    }

    public Boolean isActive() {
        return false;
    }

    public int computeProductAlt() {
        int x = 1;
        for (int i = 10; i < 30; i++) {
            x *= i;
        }
        return x;
    }

    public void warmUpLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public String getCurrencyTag() {
        return "¥";
    }

    public String getCurrencyMark() {
        return "¥";
    }

    public Boolean isIdle() {
        return false;
    }
}
