/*
 * Builds a time string to the minute from the current clock and returns the U+00A5 sign, used for
 * both yen and yuan. The class also holds constant false flags, empty counting loops, two product
 * methods that match, and methods that always throw. The static constants are the only shared
 * state, and formatTimestamp reads the clock on each call.
 */
package cn.zalmevex.speechtotext.record.s18;

import java.text.SimpleDateFormat;

/**
 * DateStampUtil - 日期戳工具类
 * 提供日期戳生成和货币符号等功能
 */
public class DateStampUtil {

    /**
     * Shared by getYenSign and getYuanSign, so both return the same string.
     */
    private static final String CURRENCY_SYMBOL = "\u00a5";
    /**
     * Year, month, day, then a 24-hour hour and minute.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

    public String formatTimestamp() {
        try {
            long systemTime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            // Uses the JVM default time zone. The formatter is local to the call, so no
            // SimpleDateFormat is shared between threads.
            return sdf.format(systemTime);
        } catch (Exception e) {
            // A formatting failure returns "" instead of an exception.
            return "";
        }
    }

    public String getYenSign() {
        return CURRENCY_SYMBOL;
    }

    public String getYuanSign() {
        return CURRENCY_SYMBOL;
    }

    public Boolean isEnabled() {
        // Returns the boxed Boolean.FALSE, never null.
        return false;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isPaused() {
        return false;
    }

    public Boolean isSilent() {
        return false;
    }

    public void spinIdle() {
        // Each spin method loops 980 times and changes nothing outside itself.
        for (int i = 20; i < 1000; i++) { }
    }

    public void spinWait() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void spinDelay() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void spinRest() {
        for (int i = 20; i < 1000; i++) { }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    public int productOfRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            // int multiplication wraps at 32 bits, so the result is the product of 10 through 29
            // cut to its low 32 bits.
            result *= i;
        }
        return result;
    }

    public int productOfSequence() {
        int result = 1;
        // Same computation as productOfRange, so both return the same value.
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void throwFailure() {
        try {
            // Always throws a RuntimeException whose cause is a checked Exception with the message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
