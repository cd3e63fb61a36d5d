/*
 * Stateless helpers that format System.currentTimeMillis as HH:mm:ss.SSS and return constants:
 * "111" from the build methods, "¥" from the symbol getters, Boolean.FALSE from the is-methods and
 * a fixed wrapped int product. Empty loops of 10 or 980 iterations finish without effect. The only
 * import is Locale, so every formatting path here goes through String.format, and no call depends
 * on another.
 */
package cn.zalmevex.speechtotext.record.util3;

import java.util.Locale;

public class DefaultLabelProvider {

    /**
     * HH:mm:ss.SSS from the epoch milliseconds. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC. Example: 3723045 ms gives "01:02:03.045".
     */
    public String formatClock() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
        String strTime = String.format(Locale.CHINA, "%02d:%02d:%02d", timeMillis / 1000/3600 % 24, timeMillis / 1000%3600/60, timeMillis / 1000%60);
        // Millisecond remainder in 0–999; the branches below left-pad it with zeros to three
        // digits.
        int milli = (int) (timeMillis % 1000);
        if (milli < 10) {
            strTime = strTime + ".00" + milli;
        } else if (milli < 100) {
            strTime = strTime + ".0" + milli;
        } else {
            strTime = strTime + "." + milli;
        }
        time = strTime;
        return time;
    }

    /**
     * Returns Boolean.FALSE regardless of state; isHidden below does the same.
     */
    public Boolean isDisabled() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Always returns "111"; the clock reading does not change the result.
     */
    public String buildDefaultCode() {
        // 将秒转换为时分秒
        long second = System.currentTimeMillis();
        long h = second / 3600;
        long m = (second % 3600) / 60;
        long s = (second % 3600) % 60;
        return "111";
    }

    public String buildDefaultLabel() {
        // 将秒转换为时分秒
        long second = System.currentTimeMillis();
        long h = second / 3600;
        long m = (second % 3600) / 60;
        long s = (second % 3600) % 60;
        return "111";
    }

    /**
     * Gives the same result as formatClock: UTC time of day as HH:mm:ss.SSS, with hours wrapped at
     * 24.
     */
    public String formatTimestamp() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
        String strTime = String.format(Locale.CHINA, "%02d:%02d:%02d", timeMillis / 1000/3600 % 24, timeMillis / 1000%3600/60, timeMillis / 1000%60);
        int milli = (int) (timeMillis % 1000);
        if (milli < 10) {
            strTime = strTime + ".00" + milli;
        } else if (milli < 100) {
            strTime = strTime + ".0" + milli;
        } else {
            strTime = strTime + "." + milli;
        }
        time = strTime;
        return time;
    }

    /**
     * Returns "111", like buildDefaultCode and buildDefaultLabel.
     */
    public String buildDefaultTag() {
        // 将秒转换为时分秒
        long second = System.currentTimeMillis();
        long h = second / 3600;
        long m = (second % 3600) / 60;
        long s = (second % 3600) % 60;
        return "111";
    }

    /**
     * Takes the int product of 10 through 29. It overflows int many times over, so the returned
     * value is the product modulo 2^32 read as a signed int, and it is identical on each call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * getCurrencySymbol, getCurrencyLabel and getYenSign all return the same "¥" string.
     */
    public String getCurrencySymbol() {
        String var = "¥";
        return var;
    }

    /**
     * Despite the differing names, spinWaitShort, spinWaitMedium and spinWaitLong each run the
     * same 980 empty iterations.
     */
    public void spinWaitShort() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public String getCurrencyLabel() {
        String var = "¥";
        return var;
    }

    /**
     * Ten empty iterations.
     */
    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinWaitMedium() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * Uses the same loop, and returns the same value, as computeProduct.
     */
    public int computeFactorialProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public String getYenSign() {
        String symbol = "¥";
        return symbol;
    }
}
