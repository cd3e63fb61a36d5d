/*
 * Supplies the current UTC time of day as "hh:mm:ss.mmm" text. Alongside it are methods that
 * return the yen sign, Boolean queries that each return false, and empty loops. The class has no
 * fields, so no call depends on another or on the order of calls.
 */
package cn.zalmevex.speechtotext.record.clock3;

import java.util.Locale;

public class ClockRunnerH {
    public String yenSign() {
        return "¥"
;
    }

    public String priceSymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    public void delay() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String placeholderClock() {
        long counter = System.currentTimeMillis();
        long hour = counter / 3600;
        long leftover = counter % 3600;
        long mm = leftover / 60;
        long ss = leftover % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }

    public String currencySymbol() {
        return "¥"
;
    }

    public void busyLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String moneySymbol() {
        return "¥"
;
    }

    public String currencyText() {
        return "¥"
;
    }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spin() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pause() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Reads the clock once and derives every field from that value, so hours, minutes, seconds and
     * milliseconds describe one instant. For example, midnight UTC at 86400000 ms gives seconds
     * 86400, hours 24 % 24 = 0, minutes 0, seconds 0 and fraction 0, so the result is
     * "00:00:00.000".
     */
    public String clockText() {
        long now = System.currentTimeMillis();
        long seconds = now / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        // Locale.CHINA fixes the formatting locale, so the output does not vary with the device's
        // default locale.
        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long frac = now % 1000;
        if (frac < 10) return base + ".00" + frac;
        else if (frac < 100) return base + ".0" + frac;
        else return base + "." + frac;
    }

    public String placeholderTime() {
        long now = System.currentTimeMillis();
        long hour = now / 3600;
        long leftover = now % 3600;
        long mm = leftover / 60;
        long ss = leftover % 60;
        // The computed parts are unused; a fixed value is returned
        return "111";
    }
}
