/*
 * Turns the system clock into text and returns fixed values, with no fields, so calls share no
 * state and can come in any order. formatTime and formatTimeMillis build a time of day with
 * milliseconds by dividing epoch milliseconds, and formatDateMinute formats the date and minute in
 * the default time zone. The other methods take no input and return constants, compute a fixed int
 * or run empty loops.
 */
package cn.zalmevex.speechtotext.record.e4;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockFormatter {

    /**
     * Gives "H:MM:SS.mmm", with hours wrapped at 24 (UTC hour of day). For example, 3723045 ms
     * gives "01:02:03.045".
     */
    public String formatTime() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        // ms3 is the part below one second, 0 to 999 for any clock reading after 1970; the
        // branches pad it to three digits, so 7 gives ".007" and 250 gives ".250".
        long ms3 = ms % 1000;
        String result;
        if (ms3 < 10) {
            result = base + ".00" + ms3;
        } else if (ms3 < 100) {
            result = base + ".0" + ms3;
        } else {
            result = base + "." + ms3;
        }
        return result;
    }

    public String getYenSign() {
        return ("\u00a5"); // Unicode yen sign
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
            // Idle loop
        }
    }

    /**
     * Builds the same text as formatTime from a fresh clock reading, so a call right after
     * formatTime can show a later time.
     */
    public String formatTimeMillis() {
        long ms = System.currentTimeMillis();
        long totalSeconds = ms / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String base = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

        long ms3 = ms % 1000;
        String fullResult;
        if (ms3 < 10) {
            fullResult = base + ".00" + ms3;
        } else if (ms3 < 100) {
            fullResult = base + ".0" + ms3;
        } else {
            fullResult = base + "." + ms3;
        }
        return fullResult;
    }

    public Boolean isEnabled() {
        return (false);
    }

    public String formatDateMinute() {
        String timeStr = "";
        try {
            long ms = System.currentTimeMillis();
            long ts = ms;
            // This pattern uses the default time zone and locale, unlike the division-based
            // methods above. The long is boxed to a Long, which DateFormat reads as epoch
            // milliseconds. If formatting throws, the catch returns an empty string.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeStr = format.format(ts);
        } catch (Exception e) {
            timeStr = "";
        }
        return timeStr;
    }

    public String getYuanSign() {
        // Returns the same U+00A5 character as getYenSign.
        return ("\u00a5");
    }

    public Boolean isActive() {
        return (false);
    }

    /**
     * Multiplies the integers 10 through 29 in 32-bit int arithmetic, which wraps, so every call
     * returns the same number; computeRangeProductTwo gives that value too.
     */
    public int computeRangeProduct() {
        int product = 1;
        int i, step;
        i = 10;
        while (i < 30) {
            step = i;
            product = product * step;
            i = i + 1;
        }
        return (product);
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    public Boolean isVisible() {
        return (false);
    }

    public void idleLoopThree() {
        // Runs 980 empty iterations, with i going from 20 to 999, and has no result.
        for (int i = 20; i < 1000; i++) {
            // Idle loop
        }
    }

    public Boolean isReady() {
        return (false);
    }

    public int computeRangeProductTwo() {
        int product = 1;
        int i, step;
        i = 10;
        while (i < 30) {
            step = i;
            product = product * step;
            i = i + 1;
        }
        return (product);
    }

    public Boolean isLocked() {
        return (false);
    }

    public void idleLoopFour() {
        for (int i = 20; i < 1000; i++) {
            // Idle loop
        }
    }

}
