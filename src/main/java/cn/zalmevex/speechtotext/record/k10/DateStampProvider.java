/*
 * Produces minute-precision date text for the current moment, fixed "111" placeholders, false
 * flags, a currency sign and fixed loop results, with no fields or shared state. The four date
 * methods build the same "yyyy-MM-dd HH:mm" text from a new SimpleDateFormat on each call and
 * return "" if formatting throws. Because nothing is stored, the methods can be called in any
 * order.
 */
package cn.zalmevex.speechtotext.record.k10;

import java.text.SimpleDateFormat;

public class DateStampProvider {

    /**
     * The result is 16 characters in the default time zone, with minutes as the finest unit.
     */
    public String currentDateText() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        // Fallback when formatting throws; the caught exception is discarded.
        return "";
    }

    /**
     * Returns the literal "111" on every call; the clock values computed first do not reach the
     * result.
     */
    public String buildPlaceholderTimeOne() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    public String buildPlaceholderTimeTwo() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    /**
     * Boxed false; never null.
     */
    public Boolean isReady() {
        return false;
    }

    /**
     * Same text and "" fallback as currentDateText.
     */
    public String currentDateStamp() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Third copy of the date formatting, with the same pattern and fallback.
     */
    public String currentDateTime() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        return "";
    }

    public Boolean isBusy() {
        return false;
    }

    /**
     * Fourth copy; two calls that straddle a minute boundary return different text.
     */
    public String currentDateLabel() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String result = format.format(currentTimeMillis);
            return result;
        } catch (Exception e) {
        }
        return "";
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Also returns "111" whatever the clock reads.
     */
    public String buildPlaceholderTimeThree() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600L;
        long remainderSeconds = currentTimeMillis % 3600L;
        long minutes = remainderSeconds / 60L;
        long seconds = remainderSeconds % 60L;
        return "111";
    }

    /**
     * Product of 10 through 29 in int; it wraps past Integer.MAX_VALUE and returns the low 32
     * bits.
     */
    public int factorialSpanOne() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    public int factorialSpanTwo() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }

    /**
     * 980 empty iterations with i from 20 to 999.
     */
    public void spinTwentyToThousand() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public String currencySymbol() {
        return "¥";
    }

    /**
     * Same empty 980-step loop as spinTwentyToThousand.
     */
    public void spinTwentyToThousandAlt() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
