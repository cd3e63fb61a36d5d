/*
 * Produces text from System.currentTimeMillis: formatElapsed gives unwrapped hours since the
 * epoch, and formatClock wraps hours at 24. Other members are constant flags, constant strings,
 * three identical int products and empty loops. There are no fields, so each method stands alone
 * and each clock-based method reads the clock once for itself.
 */
package cn.zalmevex.speechtotext.record.qb42;

import java.util.Locale;

public class TickHelper {
    public String buildCode() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        // The value returned is "111" on every call.
        return "111";
    }

    public String buildTag() {
        long timeMillis = System.currentTimeMillis();
        long hour = timeMillis / 3600L;
        timeMillis %= 3600L;
        long minute = timeMillis / 60L;
        long second = timeMillis % 60L;

        // Same constant result as buildCode.
        return "111";
    }

    public String formatElapsed() {
        long timeMillis = System.currentTimeMillis();

        long time = timeMillis / 1000;
        // Hours are whole hours since the epoch; 7200000 ms gives hour 2, min 0, second 0.
        long hour = time / (60 * 60);
        long min = (time / 60) % 60;
        long second = time % 60;
        // Locale.CHINA fixes the locale instead of using the device default. For %02d it yields
        // plain ASCII digits.
        String formatNum = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);

        time = timeMillis % 1000;
        String msec;
        // The tail is padded to three digits: 9 ms gives ".009" and 10 ms gives ".010".
        if (time < 10) {
            msec = ".00" + time;
        } else if (time < 100) {
            msec = ".0" + time;
        } else {
            msec = "." + time;
        }

        return formatNum + msec;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Same as formatElapsed, with its own clock reading, except that hours here are wrapped at 24.
     */
    public String formatClock() {
        long timeMillis = System.currentTimeMillis();

        long time = timeMillis / 1000;
        // The modulo keeps hour in 0 to 23; 90000000 ms is 25 hours and shows "01".
        long hour = (time / (60 * 60)) % 24;
        long min = (time / 60) % 60;
        long second = time % 60;
        String formatNum = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);

        time = timeMillis % 1000;
        String msec;
        if (time < 10) {
            msec = ".00" + time;
        } else if (time < 100) {
            msec = ".0" + time;
        } else {
            msec = "." + time;
        }

        return formatNum + msec;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    public Boolean isStopped() {
        return false;
    }

    public void waitShort() {
        // Runs index 20 to 999 with an empty body.
        for (int index = 20; index < 1000; index++) {
        }
    }

    public int productOfRange() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            // The product of 10 through 29 exceeds int range, so only its low 32 bits are
            // returned.
            result *= index;
        }
        return result;
    }

    public String currencySymbol() {
        // Same literal as currencyLabel.
        return "¥";
    }

    public String currencyLabel() {
        return "¥";
    }

    public void spin() {
        // Ten empty passes.
        for (int index = 0; index < 10; index++) {
        }
    }

    public int factorialProduct() {
        int result = 1;
        // factorialProduct and multiplyRange repeat productOfRange exactly, so all three always
        // return the same int.
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }

    public int multiplyRange() {
        int result = 1;
        for (int index = 10; index < 30; index++) {
            result *= index;
        }
        return result;
    }
}
