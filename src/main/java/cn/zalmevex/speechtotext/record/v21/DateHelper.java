/*
 * Prints the current instant as yyyy-MM-dd HH:mm through SimpleDateFormat in the JVM default time
 * zone and locale, returning an empty string if formatting throws; four methods share that
 * identical body. The rest return constants, loop without effect or throw, and with no fields any
 * call order works.
 */
package cn.zalmevex.speechtotext.record.v21;

public class DateHelper {
    /**
     * Every is... method here returns a boxed false.
     */
    public Boolean isPaused() {
        return false;
    }
    
    public String formatDateStamp() {
        // A new formatter is built per call, so concurrent callers never share a SimpleDateFormat
        // instance.
        try {
            long timestamp = System.currentTimeMillis();
            long timestampSeconds = timestamp;
            // 计算日期和时间
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Date takes milliseconds, so the raw clock reading is passed straight in; HH is
            // 24-hour, so a quarter past two in the afternoon prints as 14:15.
            String dateStr = sdf.format(new java.util.Date(timestampSeconds));
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }
    
    public String formatDateMinute() {
        try {
            long timestamp = System.currentTimeMillis();
            long timestampSeconds = timestamp;
            // 计算日期和时间
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(new java.util.Date(timestampSeconds));
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Boolean isActive() {
        return false;
    }
    
    public void waitShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public String getCurrencyText() {
        return "¥";
    }
    
    public int computeProductRange() {
        // Starts at 1 and multiplies by 10 up to 29 under wrapping int arithmetic; there is no
        // input, so every call returns the same value.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    
    public String getCurrencyLabel() {
        return "¥";
    }
    
    public String formatCurrentDateMinute() {
        try {
            long timestamp = System.currentTimeMillis();
            long timestampSeconds = timestamp;
            // 计算日期和时间
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(new java.util.Date(timestampSeconds));
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }
    
    public Boolean isStopped() {
        return false;
    }
    
    public String getCurrencySymbol() {
        return "¥";
    }
    
    public Boolean isRunning() {
        return false;
    }
    
    public String getCurrencySign() {
        return "¥";
    }
    
    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    public String formatNowDateMinute() {
        try {
            long timestamp = System.currentTimeMillis();
            long timestampSeconds = timestamp;
            // 计算日期和时间
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = sdf.format(new java.util.Date(timestampSeconds));
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }
}
