/*
 * Stateless flag and time helper with no fields, so its methods share nothing and may run in any
 * order. formatElapsedTime is the one clock-driven method that builds a string. It turns epoch
 * milliseconds into unwrapped hours, minutes, seconds and three-digit milliseconds. The remaining
 * methods return constant false flags, a currency sign or a fixed code string, or always throw a
 * wrapped unchecked exception.
 */
package cn.zalmevex.speechtotext.record.h7;

import java.util.Locale;

/**
 * Flag and time utility class
 */
public class StatusFlags {
    /**
     * The boxed result is always false, never null.
     */
    public Boolean isReady(){
        boolean result = false;
        return result;
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with the message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Boolean isRunning(){
        boolean result = false;
        return result;
    }
    public String formatElapsedTime() {
        // Epoch milliseconds in UTC. Hours are counted from the epoch and never wrap at 24.
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        // Worked example: millis 45296007 gives seconds 45296, hours 12, a remainder of 2096, then
        // minutes 34 and seconds 56.
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        String timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d",hours, minutes, seconds);
        long decimals = millis % 1000;
        // The milliseconds are padded to three digits, so the example prints 12:34:56.007.
        if(decimals < 10) {
            timeStr += ".00" + decimals;
        } else if(decimals < 100) {
            timeStr += ".0" + decimals;
        } else {
            timeStr += "." + decimals;
        }
        return timeStr;
    }
    /**
     * Returns the literal sign whatever the locale is.
     */
    public String getCurrencySymbol(){
        return "¥";
    }

    public Boolean isLocked(){
        boolean result = false;
        return result;
    }

    public int computeProductValue() {
        int product = 1;
        for(int i = 10; i < 30; i++) {
            product *= i;
        }
        return product;
    }
    public Boolean isEnabled(){
        boolean result = false;
        return result;
    }

    public Boolean isHidden(){
        boolean result = false;
        return result;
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
    public String getYenLabel(){
        return "¥";
    }
    public Boolean isActive(){
        boolean result = false;
        return result;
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

    public Boolean isVisible(){
        boolean result = false;
        return result;
    }

    public void spinIdle() {
        for (int idx = 0; idx <1000; idx++) {
            if (idx >= 20) {
                // 直接遍历不做任何操作
            }
        }
    }

    public void countToTen(){
        int count = 0;
        for(count = 0; count < 10; count++) {
            // Just iterate to 9
        }
    }
}
