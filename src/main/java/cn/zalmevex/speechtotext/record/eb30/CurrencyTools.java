/*
 * Stateless helpers that return fixed strings, a formatted current date, constant false flags or a
 * deliberate exception. No field is shared, so the methods need no call order.
 */
package cn.zalmevex.speechtotext.record.eb30;

import java.text.SimpleDateFormat;

public class CurrencyTools {

    public String getCode() {
        // Whatever the clock reads, the returned string is always "111"; getVersion follows the
        // same path.
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    public String getDate() {
        try {
            // Seconds are truncated and scaled back before formatting with a minute-level pattern
            // in the default time zone; any formatting exception returns "".
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timeInSeconds * 1000L);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * isActive, isEmpty, isOpen and isClosed all return boxed false.
     */
    public Boolean isActive() {
        return false;
    }

    /**
     * Always throws: the checked Exception with message "Failed" is wrapped in a RuntimeException,
     * so callers get an unchecked exception whose cause carries that message, and they need no
     * throws clause.
     */
    public void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isEmpty() {
        return false;
    }

    public Boolean isOpen() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    public String getVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        return "111";
    }

    public int computeProduct() {
        int result = 1;
        // The int product of 10 through 29 wraps on overflow; computeTotal repeats this loop
        // exactly.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void pause() {
        // Empty-bodied count from 20 to 999, as in idle; spin counts 0 to 9. None of them changes
        // state.
        for (int i = 20; i < 1000; i++);
    }

    /**
     * getSymbol, getUnit and getSuffix each return the same "¥" literal.
     */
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

    public void idle() {
        for (int i = 20; i < 1000; i++);
    }

    public String getUnit() {
        return "¥";
    }

    public void spin() {
        for (int i = 0; i < 10; i++);
    }

    public String getSuffix() {
        return "¥";
    }

}
