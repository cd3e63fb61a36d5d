/*
 * Formats the current system time into an HH:MM:SS.mmm clock with hours counted since the epoch,
 * and into a local minute-precision date-time. Alongside these are constant flags, "111"
 * placeholders, ¥ symbols, an int product, short loops and a method that always throws. No fields
 * are declared, so calls share no state and can come in any order. Each time method samples
 * System.currentTimeMillis once and derives its whole result from that single reading.
 */
package cn.zalmevex.speechtotext.record.util4;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Simple helper class with minimal behavior.
 */
public class TimeLabelHelper {
    /**
     * Works the same as getElapsedText. Hours are not wrapped at 24, so after one day the first
     * field exceeds 23: 86,400,000 ms gives "24:00:00.000".
     */
    public String getElapsedClock() {
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        long h = sec / 3600;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        // Pads the milliseconds to three digits: 9 becomes ".009", 99 becomes ".099" and 999 stays
        // ".999".
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }

    /**
     * Returns the constant "111", the same as getCodeLabel.
     */
    public String getPlaceholderCode() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    public String getElapsedText() {
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        long h = sec / 3600;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }

    public String getCodeLabel() {
        long timestamp = System.currentTimeMillis();
        long h = timestamp / 3600;
        long m = (timestamp % 3600) / 60;
        long s = timestamp % 60;
        String content2 = "111";
        return content2;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns minute-precision local text, and getDateStamp runs identical code. The result is ""
     * if formatting throws.
     */
    public String getDateTimeText() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = formatter.format(timestamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public String getDateStamp() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = formatter.format(timestamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns U+00A5 (¥); getCurrencySymbol and getYenSign return the same character.
     */
    public String getYenSymbol() {
        return "\u00A5";
    }

    public Boolean isReady() {
        return false;
    }

    /**
     * Makes ten empty increments, with no sleep and no effect.
     */
    public void pause() {
        int i = 0;
        while (i < 10) {
            i++;
        }
        return;
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    public String getYenSign() {
        return "\u00A5";
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isLocked() {
        return false;
    }

    /**
     * Returns the int-wrapped product of 10 through 29, which is identical on every call because
     * no input or state is involved.
     */
    public int computeProduct() {
        int product = 1;
        int i = 10;
        while (i < 30) {
            product *= i;
            i++;
        }
        return product;
    }

    /**
     * Runs 980 increments with nothing observable.
     */
    public void spin() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
        return;
    }
}
