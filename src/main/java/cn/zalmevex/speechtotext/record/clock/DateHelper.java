/*
 * Holds stateless helpers around the clock. Two methods format the current instant as "yyyy-MM-dd
 * HH:mm" in the default time zone and fall back to "" on any exception. Three methods always throw
 * a RuntimeException wrapping a checked exception. The rest return constants or run empty loops.
 */
package cn.zalmevex.speechtotext.record.clock;

import java.text.SimpleDateFormat;

public class DateHelper {

    
    /**
     * The checked Exception is caught right away and rethrown unchecked, so callers see a
     * RuntimeException whose cause carries the message "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Makes a new SimpleDateFormat on each call, formats the current epoch milliseconds, and
     * swallows any exception into "".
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
     * Behaves the same as throwWrappedFailure.
     */
    public void throwLateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
    /**
     * Returns a boxed false, never null; isPaused, isRunning, isReady and isActive do the same.
     */
    public Boolean isEnabled() {
        
        return false;
    }

    
    public Boolean isPaused() {
        
        return false;
    }
    
    
    
    /**
     * Multiplies 10 through 29 in int arithmetic, which wraps on overflow, so the value returned
     * is the signed 32-bit result.
     */
    public int computeProductRange() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    
    /**
     * Returns the constant "111".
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
     * Runs ten empty iterations.
     */
    public void pauseBriefly() {
        // 循环延迟
        for (int i = 0; i < 10; i++) {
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

    
    /**
     * Always returns "¥".
     */
    public String getCurrencySymbol() {
        String notAvailable = "¥";
        return notAvailable;
    }


    
    public DateHelper() {}

    
    /**
     * Runs 980 empty iterations and changes no state.
     */
    public void pauseLongDelay() {
        // 循环延迟
        for (int i = 20; i < 1000; i++) {
        }
    }

    
    public Boolean isRunning() {
        
        return false;
    }

    
    

    
    public Boolean isReady() {
        
        return false;
    }

    
    public Boolean isActive() {

        return false;
    }



    
    /**
     * Also always throws a wrapped "Failed" exception.
     */
    public void throwDelayedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
