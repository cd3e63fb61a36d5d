/*
 * Produces the current local date and time to the minute as yyyy-MM-dd HH:mm through
 * SimpleDateFormat, from four methods with the same body. The other methods return false, "111" or
 * the yen sign, count in empty loops, or always throw. None of them keeps state between calls.
 */
package cn.zalmevex.speechtotext.record.activities;

import java.text.SimpleDateFormat;

public class MinuteDateStamp {
    public Boolean isLocked() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    /**
     * Returns "111" on every call.
     */
    public String getStaticId() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    public String formatMinuteStamp() {
        try {
            long now = System.currentTimeMillis();
            // With no time zone or locale given, SimpleDateFormat uses the defaults, so the stamp
            // is local time, and DateFormat reads the Long as epoch milliseconds. Fields are
            // zero-padded, giving 16 characters for a four-digit year.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            // A failure yields an empty string, so callers get either a full stamp or nothing.
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "\u00A5";
    }

    public Boolean isEnabled() {
        return false;
    }

    public String getStaticCode() {
        long now = System.currentTimeMillis();
        long hours = now / 3600L;
        long remainder = now % 3600L;
        long minutes = remainder / 60L;
        long seconds = remainder % 60L;
        return "111";
    }

    /**
     * Every call throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");

        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String formatMinuteValue() {
        try {
            long now = System.currentTimeMillis();
            // Same body as formatMinuteStamp, as are formatMinuteTime and formatMinuteNow.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            return "";
        }
    }

    /**
     * Returns the one-character string U+00A5, the yen sign, like getCurrencySymbol.
     */
    public String getYenSymbol() {
        return "\u00A5";
    }

    public Boolean isAvailable() {
        return false;
    }

    public String formatMinuteTime() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            return "";
        }
    }

    /**
     * Counts from 0 to 10 and returns, changing nothing.
     */
    public void spinShort() {
        int i = 0;
        while(true) {
            if(i >= 10) {
                return;
            }

            i = i + 1;
        }
    }

    public Boolean isEmpty() {
        return false;
    }

    public String formatMinuteNow() {
        try {
            long now = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.valueOf(now));
        } catch(Exception e) {
            return "";
        }
    }

    /**
     * Counts from 20 to 1000 and returns, changing nothing.
     */
    public void spinLong() {
        int i = 20;
        while(true) {
            if(i >= 1000) {
                return;
            }

            i = i + 1;
        }
    }
}
