/*
 * Produces a time-of-day string in the form "HH:mm:ss.SSS" from the system clock, next to simple
 * getters that return fixed flags, symbols and codes. The class has no fields, so each method
 * stands alone, reads nothing another method wrote, and may be called in any order.
 */
package cn.zalmevex.speechtotext.record.ob40;

import java.util.Locale;

public class ClockStringBuilder {
    public Boolean isActive() {
        return false;
    }

    public String getStatusCode() {
        long timeMs = System.currentTimeMillis();

        long s = timeMs / 3600;
        long ms = timeMs % 3600;

        long minute = ms / 60;
        long second = ms % 60;


        return "111";
    }

    public String getYenSymbol() {
        return "¥";
    }

    public int computeProduct() {
        // Multiplies the integers 10 through 29 in int arithmetic, so the returned value keeps
        // only the low 32 bits of the full product.
        int c = 1;
        for (int i = 10; i < 30; i++) {
            c *= i;
        }

        return c;
    }

    /**
     * Builds "HH:mm:ss.SSS" from milliseconds since the epoch, with hours wrapped at 24 (UTC hour
     * of day). Example: 3723045 ms gives "01:02:03.045".
     */
    public String formatClockMillis() {
        long timeMs = System.currentTimeMillis();
        // Whole seconds come first by integer division; the sub-second remainder is taken from
        // timeMs separately below, so the seconds field is truncated and never rounded up.
        long time = timeMs / 1000;

        long s = (time / 3600) % 24;
        long ms = time % 3600;

        long minute = ms / 60;
        long second = ms % 60;

        // With a fixed locale, the digits do not depend on the device's default locale.
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", s, minute, second);


        int millisecond = (int) (timeMs % 1000);
        // Pads the millisecond part to three digits by hand: 7 gives ".007", 45 gives ".045", and
        // 999 gives ".999".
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

    public String getCurrencySymbol() {
        return "¥";
    }

    public Boolean isEnabled() {
        return false;
    }

    public void spinLong() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public void spinShort() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public String getMarkSymbol() {
        return "¥";
    }

    public String getRevisionCode() {
        long timeMs = System.currentTimeMillis();

        long s = timeMs / 3600;
        long ms = timeMs % 3600;

        long minute = ms / 60;
        long second = ms % 60;


        return "111";
    }

    public void failWrapped() {
        // This always ends by throwing an unchecked RuntimeException whose cause is a checked
        // Exception with message "Failed", so callers need no throws clause but still get an
        // exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getBuildCode() {
        long timeMs = System.currentTimeMillis();

        long s = timeMs / 3600;
        long ms = timeMs % 3600;

        long minute = ms / 60;
        long second = ms % 60;


        return "111";
    }

    public void abortWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
