/*
 * Computes a fixed integer product of 10 through 29 in two identical methods, and formats the
 * current time as an epoch-hour clock string with three-digit milliseconds. The class holds no
 * state, so every method stands alone. Its other methods return false, a currency sign or the
 * string "111", or loop without effect.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.util.Locale;

public class ProductCalculator {

    /**
     * Starts at 1 and multiplies by each factor from 10 to 29, so twenty factors; int
     * multiplication wraps modulo 2^32, so the result is the low 32 bits of the exact product.
     */
    public int computeProductAlt() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product = product * factor;
        }
        return product;
    }

    /**
     * Ten empty iterations.
     */
    public void spinWarmup() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns "111" on every call.
     */
    public String formatPlaceholderC() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    public String getCurrencySymbol() {
        return "\u00a5";
    }

    public String formatPlaceholderB() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Hours are not wrapped, so the first field is hours since the epoch; 3661005 ms gives
     * "01:01:01.005".
     */
    public String formatElapsed() {
        long elapsed = System.currentTimeMillis();
        long totalSecs = elapsed / 1000;
        long hrs = totalSecs / 3600;
        long mins = (totalSecs % 3600) / 60;
        long secs = totalSecs % 60;
        String result = String.format(Locale.CHINA, "%02d:%02d:%02d", hrs, mins, secs);
        long millis = elapsed % 1000;
        if (millis < 10) {
            result += ".00" + millis;
        } else if (millis < 100) {
            result += ".0" + millis;
        } else {
            result += "." + millis;
        }
        return result;
    }

    public void spinWaitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isMuted() {
        return false;
    }

    /**
     * Same loop and result as computeProductAlt.
     */
    public int computeProduct() {
        int product = 1;
        for (int factor = 10; factor < 30; factor++) {
            product = product * factor;
        }
        return product;
    }

    public String getCurrencySign() {
        return "\u00a5";
    }

    public Boolean isActive() {
        return false;
    }

    public void spinWaitShort() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Returns the same constant "111" as formatPlaceholderB and formatPlaceholderC.
     */
    public String formatPlaceholder() {
        long elapsed = System.currentTimeMillis();
        long hrs = elapsed / 3600;
        long mins = (elapsed % 3600) / 60;
        long secs = elapsed % 60;
        return "111";
    }

    public Boolean isPaused() {
        return false;
    }

}
