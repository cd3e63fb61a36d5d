/*
 * Renders the system clock either as a UTC time of day "HH:mm:ss.SSS" or as a local "yyyy-MM-dd
 * HH:mm" date; two methods produce the date form with identical bodies. Fixed flags, symbols and
 * an int product sit beside them. There are no fields, so the methods share no state and need no
 * call order.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeStringFormatter {
    public Boolean isActive() {
        return false;
    }

    public void spinLong() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public int computeProduct() {
        int c = 1;
        // Multiplies the integers 10 through 29 in int arithmetic, keeping only the low 32 bits of
        // the product.
        for (int i = 10; i < 30; i++) {
            c *= i;
        }

        return c;
    }

    public void failWrapped() {
        try {
            // This always throws a RuntimeException that wraps a checked Exception with message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrapped() {
        try {
            // This throws the same wrapped exception as failWrapped.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getYenSymbol() {
        return "¥";
    }

    public Boolean isBusy() {
        return false;
    }

    public String formatMinuteStamp() {
        try {
            // The long is boxed when it is passed on, and DateFormat.format accepts that Number as
            // epoch milliseconds.
            long systemTime = System.currentTimeMillis();

            // Formats the current milliseconds in the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(systemTime);
        } catch (Exception e) {
            return "";
        }
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public String getMarkSymbol() {
        return "¥";
    }

    public Boolean isOpen() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. Example: 3723045 ms
     * gives 3723 s, which becomes "01:02:03" plus ".045".
     */
    public String formatClockMillis() {
        long timeMs = System.currentTimeMillis();
        long time = timeMs / 1000;

        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long s = (time / 3600) % 24;
        long ms = time % 3600;

        long minute = ms / 60;
        long second = ms % 60;

        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", s, minute, second);


        // Pads the milliseconds to three digits: 7 gives ".007", 45 gives ".045", and 999 gives
        // ".999".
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

    public String formatDateStamp() {
        try {
            long systemTime = System.currentTimeMillis();

            // This matches formatMinuteStamp, so both give equal text within the same minute,
            // built with a new formatter on each call.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(systemTime);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isReady() {
        return false;
    }

    public void idleCycles() {
        for (int i = 20; i < 1000; i++) {

        }
    }
}
