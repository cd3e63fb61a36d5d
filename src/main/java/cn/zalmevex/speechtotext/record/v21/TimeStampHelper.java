/*
 * Holds no fields. Its three date methods share one body that formats the current clock reading as
 * yyyy-MM-dd HH:mm in the JVM default time zone, yielding an empty string if an exception occurs.
 * The other methods return constant values ("111", false, ¥, a fixed product), run empty loops or
 * throw, so no call affects another.
 */
package cn.zalmevex.speechtotext.record.v21;

public class TimeStampHelper {
    public String formatDateMinute() {
        try {
            long timestamp = System.currentTimeMillis();
            long timestampSeconds = timestamp;
            // 计算日期和时间
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The raw millisecond reading goes straight into Date; a fresh SimpleDateFormat per
            // call means no instance is shared between threads.
            String dateStr = sdf.format(new java.util.Date(timestampSeconds));
            return dateStr;
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * Matches getFallbackCode line for line, so the two always return equal strings.
     */
    public String getStubCode() {
        long currentTime = System.currentTimeMillis();
        
        long hours = currentTime / 3600;
        
        long minutes = (currentTime % 3600) / 60;
        
        long seconds = currentTime % 60;
        
        // 以上计算结果未被使用，始终返回固定值
        String timeCode = "111";
        
        return timeCode;
    }
    
    /**
     * spinLong, pauseLong and waitLong all run the same 980 empty iterations, from 20 to 999.
     */
    public void spinLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    public String formatDateStamp() {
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
    
    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    /**
     * Like isReady, returns a boxed false on every call.
     */
    public Boolean isEnabled() {
        return false;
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
    
    public String getCurrencySymbol() {
        return "¥";
    }
    
    public int computeProductRange() {
        // Multiplies 10 through 29 in wrapping int arithmetic, so every call returns the same
        // fixed value.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    
    public String getFallbackCode() {
        long currentTime = System.currentTimeMillis();
        
        long hours = currentTime / 3600;
        
        long minutes = (currentTime % 3600) / 60;
        
        long seconds = currentTime % 60;
        
        // 以上计算结果未被使用，始终返回固定值
        String timeCode = "111";
        
        return timeCode;
    }
    
    /**
     * Both throw methods always end in a RuntimeException wrapping a checked Exception with
     * message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Boolean isReady() {
        return false;
    }
    
    /**
     * Ten empty iterations; nothing observable changes.
     */
    public void waitShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
}
