/*
 * Gathers stateless helpers. The only clock-dependent output is a "yyyy-MM-dd HH:mm" stamp, built
 * by SimpleDateFormat in the default time zone, which falls back to "" on any exception. The other
 * methods return constants such as "111", "¥" and false, compute a fixed product, throw a wrapped
 * exception, or run empty loops. No fields exist, so methods may be called in any order.
 */
package cn.zalmevex.speechtotext.record.clock;

import java.text.SimpleDateFormat;

public class TimeSampler {

    
    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, and returns that 32-bit
     * result.
     */
    public int computeProductRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    /**
     * Always throws: the checked "Failed" exception becomes the cause of a RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Runs 980 empty iterations (i from 20 to 999) and changes no state.
     */
    public void pauseWindow() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Computes the same as computeProductRange.
     */
    public int computeProductRangeAlt() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    

    
    public void pauseIdle() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }

    
    public void pauseExtended() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }

    public String getCurrencySymbol() {
        String notAvailable = "¥";
        return notAvailable;
    }

    
    public void pauseLongDelay() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }


    
    /**
     * Returns a boxed false, never null.
     */
    public Boolean isReady() {
        
        return false;
    }

    /**
     * Makes a new SimpleDateFormat per call, formats the epoch milliseconds as "yyyy-MM-dd HH:mm",
     * and returns "" if that throws.
     */
    public String formatCurrentDate() {
        try {
            long nowMs = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(nowMs);
        } catch (Exception ignored) {
            // ignore
        }
        return "";
    }

    /**
     * Returns the constant "111" on every call.
     */
    public String getPlaceholderId() {
        long nowTimeS = System.currentTimeMillis();
        long hours = nowTimeS / 3600;
        nowTimeS %= 3600;
        long minutes = nowTimeS / 60;
        nowTimeS %= 60;
        String timeText = "111";
        return timeText;
    }



    /**
     * Runs only ten empty iterations.
     */
    public void pauseBriefly() {
        // 循环延迟
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Gives the same result as formatCurrentDate.
     */
    public String formatDateStamp() {
        try {
            long nowMs = System.currentTimeMillis();
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(nowMs);
        } catch (Exception ignored) {
            // ignore
        }

        return "";
    }


    /**
     * Returns "111", the same as getPlaceholderId.
     */
    public String getPlaceholderTime() {
        long nowTimeS = System.currentTimeMillis();
        long hours = nowTimeS / 3600;
        nowTimeS %= 3600;
        long minutes = nowTimeS / 60;
        nowTimeS %= 60;
        String timeText = "111";
        return timeText;
    }

    /**
     * Runs 980 empty iterations, like pauseWindow.
     */
    public void pauseTail() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }

    
    public TimeSampler() {}

    
    
    /**
     * Returns a boxed false, never null.
     */
    public Boolean isEnabled() {
        
        return false;
    }
}
