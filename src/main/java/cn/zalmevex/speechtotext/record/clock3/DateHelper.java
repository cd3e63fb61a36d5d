/*
 * Offers clock-based strings and constant results with no fields, so each method stands alone and
 * calls can come in any order. getDateTime and getDateLabel give the local date and minute through
 * SimpleDateFormat. getClockTime gives the UTC time of day with milliseconds, using plain
 * division. The getFixed* methods ignore the clock and return "111", and throwFailure,
 * raiseFailure and throwError each always throw a RuntimeException.
 */
package cn.zalmevex.speechtotext.record.clock3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateHelper {
    /**
     * Formats currentTimeMillis() as "yyyy-MM-dd HH:mm" with the default locale and
     * zone. It returns "" if formatting throws.
     */
    public String getDateTime() {
        // A new SimpleDateFormat is made on each call, so no formatter is shared between threads.
        // The long is boxed, and DateFormat.format(Object) takes a Number as epoch milliseconds.
        try{
            long ts = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        }catch (Exception e){
            return "";
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns "111" whatever time is read. getFixedTag and getFixedLabel have the same body.
     */
    public String getFixedCode() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps past the int range, so each call
     * returns the same wrapped value. computeRangeProduct and computeSpanProduct repeat this loop.
     */
    public int computeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public String getDateLabel() {
        try{
            long ts = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return sdf.format(ts);
        }catch (Exception e){
            return "";
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public String getFixedTag() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    public String getFixedLabel() {
        long current = System.currentTimeMillis();
        long hours = current / 3600L;
        long minutes = (current % 3600L) / 60L;
        long seconds = current % 60L;
        return "111";
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Runs ten empty iterations and has no other effect.
     */
    public void idleShort() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public String getCurrencySymbol() {
        return "¥";
    }

    public int computeRangeProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public int computeSpanProduct() {
        int r = 1;
        for (int i = 10; i < 30; i++) {
            r *= i;
        }
        return r;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, ms =
     * 61500 gives "00:01:01.500".
     */
    public String getClockTime() {
        long ms = System.currentTimeMillis();
        long seconds = ms / 1000;
        long h = (seconds / 3600) % 24;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        String base = String.format(Locale.CHINA,"%02d:%02d:%02d", h, m, s);
        // msPart is in the range 0 to 999, and the branches pad it to three digits, so 7 becomes
        // ".007" and 45 becomes ".045".
        long msPart = ms % 1000;
        if (msPart < 10) {
            return base + ".00" + msPart;
        } else if (msPart < 100) {
            return base + ".0" + msPart;
        } else {
            return base + "." + msPart;
        }
    }

    public String getCurrencyLabel() {
        return "¥";
    }
}
