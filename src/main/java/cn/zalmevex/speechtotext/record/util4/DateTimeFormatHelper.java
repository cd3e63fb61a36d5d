/*
 * Produces minute-precision date-time strings from the current system time, plus an HH:MM:SS.mmm
 * clock text, constant flags and symbols, busy loops and a method that always throws. There are no
 * fields, so every formatting method builds its own SimpleDateFormat and reads the clock itself.
 * The methods can therefore be called in any order and from several threads without sharing state.
 * The date-string getters run identical code, so within the same minute they return the same text.
 */
package cn.zalmevex.speechtotext.record.util4;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Simple helper class with minimal behavior.
 */
public class DateTimeFormatHelper {
    /**
     * Uses the pattern yyyy-MM-dd HH:mm with the default time zone and locale, giving a four-digit
     * year, then month, day, 24-hour hour and minute. The long is formatted through
     * DateFormat.format(Object), which accepts a Number as epoch milliseconds. Any exception is
     * swallowed and turned into "".
     */
    public String getDateTimeString() {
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
     * Returns the constant false, and the boxed Boolean returned here is never null.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Identical to getDateTimeString, including the "" result on failure.
     */
    public String getTimestampText() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = formatter.format(timestamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isVisible() {
        return false;
    }

    public String getMinuteDateText() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = formatter.format(timestamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public String getFormattedDate() {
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
     * Never returns normally: it wraps a checked Exception with the message "Failed" in a
     * RuntimeException and throws that.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are total hours since the epoch, not the hour of day. For example, 59,999 ms gives 59
     * s and a 999 ms remainder, which formats as "00:00:59.999".
     */
    public String getElapsedClock() {
        long timestamp = System.currentTimeMillis();
        long sec = timestamp / 1000;
        long h = sec / 3600;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        String content = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        long ms = timestamp % 1000;
        // Pads the millisecond remainder to three digits by hand: 5 becomes ".005" and 50 becomes
        // ".050".
        if (ms < 10) {
            content += ".00" + ms;
        } else if (ms < 100) {
            content += ".0" + ms;
        } else {
            content += "." + ms;
        }
        return content;
    }

    public String getDateLabel() {
        try {
            long timestamp = System.currentTimeMillis();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = formatter.format(timestamp);
            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isLocked() {
        return false;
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
     * Runs a busy loop of 980 increments with no side effect and no sleep.
     */
    public void spin() {
        int i = 20;
        while (i < 1000) {
            i++;
        }
        return;
    }

    /**
     * Makes ten increments and returns, with nothing observable and no delay guarantee.
     */
    public void pause() {
        int i = 0;
        while (i < 10) {
            i++;
        }
        return;
    }

    /**
     * Returns U+00A5 (¥), the same as getYenSymbol.
     */
    public String getCurrencySymbol() {
        return "\u00A5";
    }

    public String getYenSymbol() {
        return "\u00A5";
    }
}
