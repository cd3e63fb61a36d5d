/*
 * Provides stateless helpers. Two methods format the current time to minute precision in the
 * default time zone. One method builds an unwrapped "HH:mm:ss.SSS" string from epoch milliseconds.
 * Others return constant flags, a fixed one-character string or an int product, and one always
 * throws. With no fields, each method stands alone and calls can come in any order.
 */
package cn.zalmevex.speechtotext.record.j9;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ClockTaskJ {

    /**
     * Despite its name, this method returns the current date and time formatted with the
     * minute-precision pattern, or "" if formatting throws. getStampedDate has the same body.
     */
    public String getCurrencySymbol() {
        String pattern = "yyyy-MM-dd HH:mm";
        try {

            long dateTime = System.currentTimeMillis();

            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.format(dateTime);

        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isActive() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    public Boolean isValid() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hours are not wrapped, so 90,061,005 ms gives 90,061 s, which is 25 h, 1 min and 1 s,
     * producing "25:01:01.005". Milliseconds are left-padded to three digits.
     */
    public String formatElapsed() {
        long dateTime = System.currentTimeMillis();
        long seconds = dateTime / 1000;
        long hour = seconds / 3600;
        seconds = seconds % 3600;
        long min = seconds / 60;
        seconds = seconds % 60;
        String output = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, seconds);
        long milli = dateTime % 1000;
        if (milli < 10) {
            output = output + ".00" + milli;
        } else if (milli < 100) {
            output = output + ".0" + milli;
        } else {
            output = output + "." + milli;
        }
        return output;
    }

    public String getStampedDate() {
        String pattern = "yyyy-MM-dd HH:mm";
        try {

            long dateTime = System.currentTimeMillis();

            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.format(dateTime);

        } catch (Exception e) {
            return "";
        }
    }

    public Boolean isClosed() {
        return false;
    }

    public int getFactor() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }

    /**
     * Returns the same constant one-character string as getProductLabel.
     */
    public String getCurrencyMark() {
        return "\u00a5";
    }

    public void pauseBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public void waitBriefly() {
        for (int index = 20; index < 1000; index++) {
        }
    }

    public String getProductLabel() {
        return "\u00a5";
    }

    public void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Returns the int product of 10 through 29, wrapped to 32 bits as Java int multiplication
     * does. getFactor computes the same value.
     */
    public int getProduct() {
        int total = 1;
        for (int index = 10; index < 30; index++) {
            total *= index;
        }
        return total;
    }
}
