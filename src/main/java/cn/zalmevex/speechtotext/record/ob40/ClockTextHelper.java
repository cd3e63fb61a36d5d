/*
 * Turns the system clock into text in three ways: a UTC hour of day as "HH:mm:ss.SSS", the full
 * hour count since the epoch in the same layout, and a local "yyyy-MM-dd HH:mm" date. Fixed-value
 * getters sit beside them. There are no fields, so the methods share no state and need no call
 * order.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockTextHelper {
    public String getStatusCode() {
        long timeMs = System.currentTimeMillis();

        long s = timeMs / 3600;
        long ms = timeMs % 3600;

        long minute = ms / 60;
        long second = ms % 60;


        return "111";
    }

    public int computeProduct() {
        // Multiplies 10 through 29 in int arithmetic, so only the low 32 bits of the product are
        // returned.
        int c = 1;
        for (int i = 10; i < 30; i++) {
            c *= i;
        }

        return c;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 59999 ms
     * gives "00:00:59.999", and 3600000 ms gives "01:00:00.000".
     */
    public String formatClockMillis() {
        long timeMs = System.currentTimeMillis();
        long time = timeMs / 1000;

        // Taking the hours modulo 24 drops whole days: 90000 s is 25 hours, which becomes hour 1.
        long s = (time / 3600) % 24;
        long ms = time % 3600;

        long minute = ms / 60;
        long second = ms % 60;

        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", s, minute, second);


        // A clock reading after 1970 is non-negative, so this remainder lies in 0..999, and the
        // branches below pad it to three digits: 7 gives ".007".
        int millisecond = (int) (timeMs % 1000);
        if (millisecond < 10) {
            str += ".00" + millisecond;
        } else if (millisecond < 100) {
            str += ".0" + millisecond;
        } else {
            str += "." + millisecond;
        }

        return str;
    }

    public String getVersionCode() {
        long timeMs = System.currentTimeMillis();

        long s = timeMs / 3600;
        long ms = timeMs % 3600;

        long minute = ms / 60;
        long second = ms % 60;


        return "111";
    }

    /**
     * Swallows any exception and returns ""; otherwise formats the current
     * milliseconds.
     */
    public String formatTimestamp() {
        try {
            long systemTime = System.currentTimeMillis();

            // DateFormat.format accepts a Number such as this boxed long and reads it as epoch
            // milliseconds. It renders that instant in the default time zone and default locale.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(systemTime);
        } catch (Exception e) {
            return "";
        }
    }

    public void failWrapped() {
        try {
            // This always throws an unchecked RuntimeException that wraps a checked Exception with
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Like formatClockMillis, the epoch time becomes "HH:mm:ss.SSS", but here the hour count is
     * left unbounded. Example: 5025 ms gives "00:00:05.025".
     */
    public String formatElapsed() {
        long timeMs = System.currentTimeMillis();
        long time = timeMs / 1000;

        // Without the modulo, the hour field counts every hour since the epoch. Because %02d only
        // sets a minimum width, a present-day clock gives an hour field of many digits, not two.
        long s = time / 3600;
        long ms = time % 3600;

        long minute = ms / 60;
        long second = ms % 60;

        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", s, minute, second);


        // Pads the millisecond remainder the same way as in formatClockMillis: 45 gives ".045".
        int millisecond = (int) (timeMs % 1000);
        if (millisecond < 10) {
            str += ".00" + millisecond;
        } else if (millisecond < 100) {
            str += ".0" + millisecond;
        } else {
            str += "." + millisecond;
        }

        return str;
    }

    public Boolean isPaused() {
        return false;
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public String getYenSymbol() {
        return "¥";
    }

    public Boolean isOpen() {
        return false;
    }

    public void waitCycles() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public String getDollarSymbol() {
        return "¥";
    }

    public Boolean isReady() {
        return false;
    }

    public String getBuildCode() {
        long timeMs = System.currentTimeMillis();

        long s = timeMs / 3600;
        long ms = timeMs % 3600;

        long minute = ms / 60;
        long second = ms % 60;


        return "111";
    }
}
