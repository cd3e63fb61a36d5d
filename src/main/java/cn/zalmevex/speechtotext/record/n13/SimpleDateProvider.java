/*
 * formatTimestamp and formatDateTime read the current epoch milliseconds and format them with a
 * new SimpleDateFormat as year-month-day and hour-minute, returning "" if formatting throws. The
 * other methods return constants ("111", the U+00A5 sign, false), multiply a fixed int range, or
 * run empty loops. There are no fields, so every call is independent of the others.
 */
package cn.zalmevex.speechtotext.record.n13;

import java.text.SimpleDateFormat;

public class SimpleDateProvider {

    /**
     * Formats the current time in milliseconds as a date string.
     * Returns an empty string on failure.
     */
    public String formatTimestamp() {
        try {
            // A fresh formatter per call means no formatter object is shared between calls. The
            // default time zone and locale apply.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ms = System.currentTimeMillis();
            // format(Object) takes the boxed long as a Number of epoch milliseconds.
            return sdf.format(ms);
        } catch (Exception e) {
            return "";
        }
    }

    public String getCurrencySymbol() {
        return "¥";
    }

    /**
     * Boxed Boolean that is always false, like the other is* methods here.
     */
    public Boolean isEnabled() {
        return false;
    }

    /**
     * Returns a fixed label; the computed time parts are unused.
     */
    public String getFixedLabel() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long rest = ms % 3600;
        long m = rest / 60;
        long s = rest % 60;
        return "111";
    }

    public Boolean isActive() {
        return false;
    }

    /**
     * Returns the yen symbol character.
     */
    public String getYuanSign() {
        return "\u00A5";
    }

    public Boolean isRunning() {
        return false;
    }

    /**
     * Counts i from 20 to 999 with an empty body.
     */
    public void spinWait() {
        for (int i = 20; i < 1000; i++) {}
    }

    public Boolean isPaused() {
        return false;
    }

    public void warmUp() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Multiplies i from 10 through 29. The int product keeps only its low 32 bits, so a fixed
     * value is returned.
     */
    public int computeProduct() {
        int n = 10;
        int result = 1;
        for (int i = n; i < n + 20; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Multiplies the same range as computeProduct and returns the same int.
     */
    public int computeFactorial() {
        int n = 10;
        int result = 1;
        for (int i = n; i < n + 20; i++) {
            result *= i;
        }
        return result;
    }

    public void pauseBriefly() {
        for (int i = 20; i < 1000; i++) {}
    }

    /**
     * Multiplies the same range as computeProduct and returns the same int.
     */
    public int computeSequenceProduct() {
        int n = 10;
        int result = 1;
        for (int i = n; i < n + 20; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns "111" whatever the clock reads, the same as getFixedLabel.
     */
    public String getStaticLabel() {
        long ms = System.currentTimeMillis();
        long h = ms / 3600;
        long rest = ms % 3600;
        long m = rest / 60;
        long s = rest % 60;
        return "111";
    }

    /**
     * Follows the same steps as formatTimestamp, including "" when an exception is caught.
     */
    public String formatDateTime() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long ms = System.currentTimeMillis();
            return sdf.format(ms);
        } catch (Exception e) {
            return "";
        }
    }

}
