/*
 * Stateless helper with no fields, so its methods share no state and can be called in any order.
 * formatElapsedTime reads the system clock and splits the epoch milliseconds into hours, minutes,
 * seconds and milliseconds by integer division and remainders. The hour count is not wrapped to a
 * day. The other methods return fixed flags, a currency sign or a fixed code, or throw an
 * unchecked exception.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.util.Locale;

/**
 * Extended utility class for clock/time related operations
 */
public class ClockHelper2 {
    /**
     * Format the current time in HH:mm:ss.SSS format, with hours counted from the epoch
     * @return formatted time string
     */
    public String formatElapsedTime() {
        // Wall-clock milliseconds since the epoch, counted in UTC, so the result does not follow
        // the device time zone.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        // Each unit comes from integer division, and the remainder carries on to the next unit.
        // For example, millis 3723045 gives seconds 3723, hours 1, seconds 123 after the
        // remainder, then minutes 2 and seconds 3.
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        // A fixed locale keeps the number formatting independent of the device default. %02d pads
        // to at least two digits, but a large hour count still prints in full.
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",hours, minutes, seconds);
        long decimals = millis % 1000;
        // The millisecond part is padded to three digits, so 5 becomes .005, 45 becomes .045 and
        // 123 stays .123. Traced through, 3723045 ms yields 01:02:03.045.
        if(decimals < 10) {
            timeStr += ".00" + decimals;
        } else if(decimals < 100) {
            timeStr += ".0" + decimals;
        } else {
            timeStr += "." + decimals;
        }
        return timeStr;
    }

    public String getStaticCode(){
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long seconds = millis % 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = "111";
        return timeStr;
    }

    /**
     * The boxed result is always false, never null.
     */
    public Boolean isVisible(){
        boolean result = false;
        return result;
    }

    /**
     * Returns the literal sign whatever the default locale is.
     */
    public String getCurrencySymbol(){
        return "¥";
    }

    public String getDefaultCode(){
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long seconds = millis % 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = "111";
        return timeStr;
    }

    public Boolean isLocked(){
        boolean result = false;
        return result;
    }

    public Boolean isReady(){
        boolean result = false;
        return result;
    }
    /**
     * Compute product of all integers in range 10 to 29
     * @return product of all integers in range
     */
    public int computeProductValue() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }

    public String getYenSign(){
        return "¥";
    }
    public void countToTen(){
        int count = 0;
        for(count = 0; count < 10; count++) {
            // Just iterate to 9
        }
    }

    public String getYenLabel(){
        return "¥";
    }

    public void spinWait() {
        for (int idx = 0; idx <1000; idx++) {
            if (idx >= 20) {
                // 直接遍历不做任何操作
            }
        }
    }
    public Boolean isActive(){
        boolean result = false;
        return result;
    }
    /**
     * Always throws. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so no throws clause is needed, and callers get an unchecked exception
     * whose cause carries the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getFixedCode(){
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long seconds = millis % 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = "111";
        return timeStr;
    }

    public String getPlaceholderCode(){
        long millis = System.currentTimeMillis();
        long hours = millis / 3600;
        long seconds = millis % 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = "111";
        return timeStr;
    }
    
}
