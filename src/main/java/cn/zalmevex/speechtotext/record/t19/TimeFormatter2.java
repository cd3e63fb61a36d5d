/*
 * Formats the current system clock and returns fixed values, with no fields, so every call reads
 * the clock on its own. Some methods build HH:mm:ss.SSS from epoch milliseconds by integer
 * arithmetic, which makes the fields UTC. Of these, formatClockTime and formatNow wrap hours at
 * 24, and the others leave the full hour count since the epoch. Other methods give yyyy-MM-dd
 * HH:mm through SimpleDateFormat in the default zone, and the rest return constants.
 */
package cn.zalmevex.speechtotext.record.t19;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter2 {

    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String formatElapsedTime() {
        long l = System.currentTimeMillis();
        // For l = 3,723,045 the seconds come to 3723, the hour to 1, the remainder to 123 seconds
        // (minute 2, second 3) and ms to 45, giving "01:02:03.045".
        long seconds = l / 1000;
        long hour = seconds / 3600;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        // %02d is only a minimum width, so an unwrapped hour count since the epoch prints all of
        // its digits. Locale.CHINA keeps the output from following the default locale.
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        // Milliseconds are padded to three digits: 7 gives ".007", 45 gives ".045" and 123 gives
        // ".123".
        long ms = l % 1000;
        if (ms < 10) {
            h += ".00" + ms;
        } else if (ms < 100) {
            h += ".0" + ms;
        } else {
            h += "." + ms;
        }
        return h;
    }

    public Boolean isPaused() {
        return false;
    }

    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String formatTimer() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        long hour = seconds / 3600;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        if(ms < 10) {
            h += ".00" + ms;
        }else if (ms < 100) {
            h += ".0" + ms;
        }else {
            h += "." + ms;
        }
        return h;
    }

    public String formatClockTime() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        // The modulo keeps the UTC hour of day. For l = 90,061,007 the hour is 25 % 24 = 1, so the
        // result is "01:01:01.007", where formatElapsedTime returns "25:01:01.007".
        long hour = (seconds / 3600) % 24;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        if(ms < 10) {
            h += ".00" + ms;
        }else if (ms < 100) {
            h += ".0" + ms;
        }else {
            h += "." + ms;
        }
        return h;
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String formatStopwatch() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        long hour = seconds / 3600;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        if(ms < 10) {
            h += ".00" + ms;
        }else if (ms < 100) {
            h += ".0" + ms;
        }else {
            h += "." + ms;
        }
        return h;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Gives the same result as formatClockTime: the UTC time of day with the hour wrapped at 24,
     * not a date.
     */
    public String formatNow() {
        long l = System.currentTimeMillis();
        long seconds = l / 1000;
        long hour = (seconds / 3600) % 24;
        long minutes = seconds % 3600;
        long minute = minutes / 60;
        long second = minutes % 60;
        String h = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        long ms = l % 1000;
        if(ms < 10) {
            h += ".00" + ms;
        }else if (ms < 100) {
            h += ".0" + ms;
        }else {
            h += "." + ms;
        }
        return h;
    }

    public String formatTimestamp() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            // A new formatter per call reads the Long as epoch milliseconds in the default time
            // zone. Any exception returns an empty string.
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }

    public String formatDateTime() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Multiplies 10 through 29 in int. After c = 17 the product is 980,179,200, and the step by 18
     * goes past the int range, so Java keeps only the low 32 bits.
     */
    public int computeProduct() {
        int product = 1;
        for (int c = 10; c < 30; c++) {
            product *= c;
        }
        return product;
    }

    public String formatDateLabel() {
        try {
            long l = System.currentTimeMillis();
            final String r = "yyyy-MM-dd HH:mm";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(r);
            // Uses the same pattern, zone and empty-string fallback as formatDateTime.
            return simpleDateFormat.format(l);
        }catch (Exception e) {
            return "";
        }
    }
}
