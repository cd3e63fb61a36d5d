/*
 * Renders the current epoch time as clock-style text. One variant wraps hours at 24 to give a UTC
 * time of day, two others keep the full hour count since the epoch, and one formats a local
 * "yyyy-MM-dd HH:mm" date. Fixed flags, symbols, codes and int products sit beside them. There are
 * no fields, so each method works alone and calls may come in any order.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedClockFormatter {
    public String getYenSymbol() {
        return "¥";
    }

    /**
     * Converts epoch milliseconds to "hours:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day).
     * Example: 3723045 ms gives "01:02:03.045".
     */
    public String formatClockMillis() {
        long timeMs = System.currentTimeMillis();
        // Integer division keeps whole seconds; the sub-second part is recovered from timeMs
        // further down.
        long time = timeMs / 1000;

        long s = (time / 3600) % 24;
        // The remainder is the seconds inside the current hour, which then split into minutes and
        // seconds: 7384 s leaves 184, which is 3 minutes 4 seconds.
        long ms = time % 3600;

        long minute = ms / 60;
        long second = ms % 60;

        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", s, minute, second);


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

    /**
     * Returns "" on any exception; otherwise formats the current milliseconds as
     * "yyyy-MM-dd HH:mm".
     */
    public String formatTimestamp() {
        try {
            long systemTime = System.currentTimeMillis();

            // A new formatter is built on every call, so no SimpleDateFormat instance is shared
            // between callers. The boxed long is read as epoch milliseconds in the default time
            // zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(systemTime);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isBusy() {
        return false;
    }

    public void raiseWrapped() {
        try {
            // This always throws a RuntimeException whose cause is a checked Exception with
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same output as formatClockMillis, except that hours here are not wrapped at 24. Example:
     * 86400000 ms gives "24:00:00.000", because hours are not wrapped.
     */
    public String formatElapsed() {
        long timeMs = System.currentTimeMillis();
        long time = timeMs / 1000;

        long s = time / 3600;
        long ms = time % 3600;

        long minute = ms / 60;
        long second = ms % 60;

        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", s, minute, second);


        // Pads the milliseconds to three digits: 7 gives ".007", 45 gives ".045", and 123 gives
        // ".123".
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

    public String getYuanSymbol() {
        return "¥";
    }

    public void spinLong() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {

        }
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

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeFactorial() {
        // This is the same loop as computeProduct, so both methods return the same int.
        int c = 1;
        for (int i = 10; i < 30; i++) {
            c *= i;
        }

        return c;
    }

    public String formatElapsedStamp() {
        // This repeats formatElapsed step for step, so for the same clock reading both give the
        // same text, with the hours left unwrapped.
        long timeMs = System.currentTimeMillis();
        long time = timeMs / 1000;

        long s = time / 3600;
        long ms = time % 3600;

        long minute = ms / 60;
        long second = ms % 60;

        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", s, minute, second);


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

    public String getStatusCode() {
        long timeMs = System.currentTimeMillis();

        long s = timeMs / 3600;
        long ms = timeMs % 3600;

        long minute = ms / 60;
        long second = ms % 60;


        return "111";
    }

    public int computeTotal() {
        // This is the same loop as computeProduct and computeFactorial, so all three return the
        // same int.
        int c = 1;
        for (int i = 10; i < 30; i++) {
            c *= i;
        }

        return c;
    }
}
