/*
 * Groups stateless helpers around the current time: formatClock renders UTC time of day as
 * HH:mm:ss.SSS, and two date methods render local yyyy-MM-dd HH:mm with an empty-string fallback.
 * The rest return constants: Boolean.FALSE from the is-methods, "¥" from the symbol getters, and a
 * fixed int product from two identical loops. Two methods always throw. Nothing is stored between
 * calls.
 */
package cn.zalmevex.speechtotext.record.util3;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CurrencyLoopHelper {

    public Boolean isEnabled() {
        return false;
    }

    /**
     * Uses a fresh SimpleDateFormat in the default time zone on every call. Any exception thrown
     * while formatting ends in the empty string below rather than propagating.
     */
    public String formatDatePattern() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(currentTimeMillis);
            return nowTime;
        } catch (Exception e) {
        }

        return "";
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Wraps a checked Exception("Failed") in a RuntimeException and throws it, so every call ends
     * abruptly.
     */
    public void raiseFailure() {
                try {
            throw new Exception("Failed");
        } catch(Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
         }
    }

    public Boolean isHidden() {
        return false;
    }

    public void triggerFailure() {
                try {
            throw new Exception("Failed");
        } catch(Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
         }
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    /**
     * Produces the same output as formatDatePattern: yyyy-MM-dd HH:mm, or "" if formatting fails.
     */
    public String formatCurrentDate() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(currentTimeMillis);
            return nowTime;
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * HH:mm:ss.SSS from the epoch milliseconds, with hours wrapped at 24 (UTC hour of day).
     * Example: 3723045 ms gives "01:02:03.045".
     */
    public String formatClock() {
        String time = "";
        long timeMillis = System.currentTimeMillis();
        String strTime = String.format(Locale.CHINA, "%02d:%02d:%02d", timeMillis / 1000/3600 % 24, timeMillis / 1000%3600/60, timeMillis / 1000%60);
        // The cast is safe because a remainder of 1000 always lies between 0 and 999 for a
        // non-negative clock value; the branches below pad it to three digits.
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

    public Boolean isStopped() {
        return false;
    }

    /**
     * Multiplies the integers 10 to 29 in int arithmetic, so the result wraps around and is the
     * low 32 bits of the real product. With no inputs, the value is the same on every call.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs the same loop and returns the same wrapped value as computeProduct.
     */
    public int computeRangeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Returns "¥" (U+00A5), as getYenLabelSymbol does.
     */
    public String getYenSign() {
        String symbol = "¥";
        return symbol;
    }

    /**
     * Loops ten times with an empty body and returns.
     */
    public void spinWaitBrief() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public String getYenLabelSymbol() {
        String symbol = "¥";
        return symbol;
    }
}
