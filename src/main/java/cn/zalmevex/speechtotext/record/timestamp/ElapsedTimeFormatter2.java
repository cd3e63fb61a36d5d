/*
 * Produces the current time as text in two shapes and exposes constant placeholder values.
 * formatTimeOfDay derives a UTC hour of day, minutes, seconds and three-digit milliseconds
 * directly from System.currentTimeMillis. formatCurrentDateTime hands the same instant to
 * SimpleDateFormat in the default time zone. No state is shared between methods.
 */
package cn.zalmevex.speechtotext.record.timestamp;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimeFormatter2 {
    public void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public String formatTimeOfDay() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // %02d zero-pads each field to two digits, so 5 minutes prints as "05" and the result is
        // always eight characters before the milliseconds.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long msPart = currentTimeMillis % 1000;
        // For a clock reading after the epoch the remainder lies in 0–999, and these three
        // branches cover 0–9, 10–99 and 100–999 respectively.
        if (msPart < 10) {
            timeStr += ".00" + msPart;
        } else if (msPart < 100) {
            timeStr += ".0" + msPart;
        } else {
            timeStr += "." + msPart;
        }
        return timeStr;
    }

    public Boolean isActive() {
        return false;
    }

    public void spinUntilThousand() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }

    public int multiplyRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getCurrencyUnit() {
        return "¥";
    }

    public String formatCurrentDateTime() {
        String timeAsDateAndTime = "";
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Builds a new formatter on each call; any exception is swallowed and the initial
            // value is returned instead.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeAsDateAndTime = simpleDateFormat.format(currentTimeMillis);
        } catch (Exception e) {
        }
        return timeAsDateAndTime;
    }

    public String getCurrencyLabel() {
        return "¥";
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {
        }
        return;
    }

    public Boolean isEnabled() {
        return false;
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }

    public Boolean isVisible() {
        return false;
    }

    public void spinDelay() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }

    /**
     * Always ends by throwing a RuntimeException that carries the checked "Failed" exception as
     * its cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public void spinIdle() {
        for (int i = 20; i < 1000; i++) {
        }
        return;
    }
}
