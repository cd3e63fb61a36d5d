/*
 * Supplies text renderings of the current clock reading and a handful of fixed values. No fields
 * are kept, so every method either reads System.currentTimeMillis afresh or returns a constant,
 * and calls can come in any order. getDateString and getStamp give a minute-precision date in the
 * default time zone. formatElapsed splits the epoch millisecond count into hours, minutes, seconds
 * and zero-padded milliseconds.
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockTools {

    /**
     * Each is* method in this class returns a boxed Boolean that is always false, never null.
     */
    public Boolean isPresent() {
        return false;
    }

    public String getDateString() {
        try {
            // Dividing by 1000 and multiplying back drops the millisecond part, e.g.
            // 1,700,000,123,456 becomes 1,700,000,123,000. The pattern stops at minutes, so the
            // visible text is the same either way. Any exception from formatting yields an empty
            // string instead of propagating.
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isRunning() {
        return false;
    }

    public String getStamp() {
        try {
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    public String formatElapsed() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeInSeconds = currentTimeMillis / 1000;
        // Hours are not wrapped at 24, so the first field counts whole hours since the epoch and
        // can run past two digits; %02d only sets a minimum width.
        long hours = timeInSeconds / 3600;
        long minutes = (timeInSeconds % 3600) / 60;
        long seconds = timeInSeconds % 60;
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long milliseconds = currentTimeMillis % 1000;
        // Pads milliseconds to three digits: 7 gives ".007", 45 gives ".045", 123 gives ".123".
        // Trace: 3,723,045 ms is 3723 s, i.e. 1 h 2 min 3 s, giving "01:02:03.045".
        if (milliseconds < 10)
            return timeString + ".00" + milliseconds;
        if (milliseconds < 100)
            return timeString + ".0" + milliseconds;
        return timeString + "." + milliseconds;
    }

    public Boolean isSelected() {
        return false;
    }

    public int computeProduct() {
        int result = 1;
        // Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the result is
        // that product reduced into int range rather than the exact value; computeTotal runs the
        // same loop.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void pause() {
        // Counts i from 20 to 999 with an empty body and touches no state; wait_ and idle use the
        // same range, and spin counts 0 to 9.
        for (int i = 20; i < 1000; i++);
    }

    public void wait_() {
        for (int i = 20; i < 1000; i++);
    }

    public void spin() {
        for (int i = 0; i < 10; i++);
    }

    public void idle() {
        for (int i = 20; i < 1000; i++);
    }

    public String getSymbol() {
        return "¥";
    }

    public int computeTotal() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

}
