/*
 * Gives date and time-of-day strings from the system clock, along with fixed values and methods
 * that do no observable work. There are no fields, so calls share no state and can come in any
 * order. getDateTime uses SimpleDateFormat in the default zone, while getClockTime and
 * getClockLabel compute from epoch milliseconds and so report UTC.
 */
package cn.zalmevex.speechtotext.record.clock3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockHelper {
    /**
     * Wrapping the checked Exception lets it leave a method with no throws clause, so callers
     * always get a RuntimeException whose cause has the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Reads and splits the clock, but always returns "111" whatever the time is.
     */
    public String getFixedCode() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm". Any exception from
     * formatting yields "".
     */
    public String getDateTime() {
        try{
            long ts = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        }catch (Exception e){
            return "";
        }
    }

    /**
     * The loop body is empty, so this runs 980 iterations (i from 20 to 999) and has no other
     * effect. pauseBriefly, settleBriefly, waitShortly, waitMedium, waitLonger and waitFinal all
     * have this same body.
     */
    public void idleWait() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    public void settleBriefly() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. The fraction is padded
     * to three digits, so ms = 3723045 gives "01:02:03.045".
     */
    public String getClockTime() {
        long ms = System.currentTimeMillis();
        long seconds = ms / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String base = String.format(Locale.CHINA,"%02d:%02d:%02d", h, m, s);
        long msPart = ms % 1000;
        if (msPart < 10) {
            return base + ".00" + msPart;
        } else if (msPart < 100) {
            return base + ".0" + msPart;
        } else {
            return base + "." + msPart;
        }
    }

    public void waitShortly() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public Boolean isActive() {
        return false;
    }

    public void waitMedium() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    /**
     * Uses the same arithmetic as getClockTime. For example, ms = 86399999 gives seconds 86399, h
     * 23, m 59, s 59 and msPart 999, which yields "23:59:59.999".
     */
    public String getClockLabel() {
        long ms = System.currentTimeMillis();
        long seconds = ms / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String base = String.format(Locale.CHINA,"%02d:%02d:%02d", h, m, s);
        long msPart = ms % 1000;
        if (msPart < 10) {
            return base + ".00" + msPart;
        } else if (msPart < 100) {
            return base + ".0" + msPart;
        } else {
            return base + "." + msPart;
        }
    }

    public void waitLonger() {
        for (int i = 20; i < 1000; i++) {
        }

    }

    /**
     * Multiplies the ints 10 through 29 into r. That product is far beyond the int range, so r
     * wraps around and every call returns the same low 32 bits of the true product.
     */
    public int computeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public void waitFinal() {
        for (int i = 20; i < 1000; i++) {
        }

    }
}
