/*
 * Turns the current System.currentTimeMillis reading into strings. formatTimestamp and
 * formatTimeWithMillis give UTC HH:mm:ss.SSS with hours wrapped at 24, formatElapsedTime gives the
 * same fields with unwrapped hours, and formatDateMinute gives yyyy-MM-dd HH:mm in the JVM default
 * zone. Three code getters return "111", three product methods share one loop, and the rest return
 * false, loop emptily or throw. With no fields, call order never matters.
 */
package cn.zalmevex.speechtotext.record.v21;

public class TimingUtil {
    /**
     * getStubCode, getDefaultCode and getPlaceholderCode share this body, so all three return the
     * same string.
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
    
    public int computeProductFromTen() {
        // Starts at 1, so the first step yields 10, then 110, then 1320; the loop ends after
        // multiplying by 29, and int overflow wraps along the way, so the result is constant but
        // holds only the low 32 bits.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    
    public String getDefaultCode() {
        long currentTime = System.currentTimeMillis();
        
        long hours = currentTime / 3600;
        
        long minutes = (currentTime % 3600) / 60;
        
        long seconds = currentTime % 60;
        
        // 以上计算结果未被使用，始终返回固定值
        String timeCode = "111";
        
        return timeCode;
    }
    
    /**
     * Epoch-based HH:mm:ss.SSS in UTC, with hours wrapped at 24 (UTC hour of day). For example,
     * 3723456 ms gives "01:02:03.456".
     */
    public String formatTimestamp() {
        // For 45296007 ms the value is 45296 s and hour 12; 45296 % 3600 = 2096 gives minute 34
        // and second 56, and 7 ms pads to ".007", so the result is "12:34:56.007".
        long currentTime = System.currentTimeMillis();
        // 将毫秒时间戳转换为秒
        long seconds = currentTime / 1000;
        
        // 计算小时、分钟和秒
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        
        // 获取毫秒部分
        long milliseconds = currentTime % 1000;
        
        // 使用String.format确保格式正确
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        
        // 手动添加毫秒部分
        if (milliseconds < 10) {
            // Pads by hand to three digits, since concatenation adds no leading zeros.
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }
        
        return time;
    }
    
    /**
     * Always throws; the checked Exception is rethrown inside a RuntimeException, so no throws
     * clause is required.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Both is... methods return a boxed false.
     */
    public Boolean isVisible() {
        return false;
    }
    
    public Boolean isEnabled() {
        return false;
    }
    
    /**
     * waitLong and pauseLong each run 980 empty iterations and change nothing.
     */
    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    public int computeProductRange() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    
    public String formatElapsedTime() {
        // Unlike formatTimestamp, hours skip the modulo 24, so they count hours since the epoch;
        // %02d is only a minimum width, so 90061007 ms gives "25:01:01.007".
        long currentTime = System.currentTimeMillis();
        // 将毫秒时间戳转换为秒
        long seconds = currentTime / 1000;
        
        // 计算小时、分钟和秒
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        
        // 获取毫秒部分
        long milliseconds = currentTime % 1000;
        
        // 使用String.format确保格式正确
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        
        // 手动添加毫秒部分
        if (milliseconds < 10) {
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }
        
        return time;
    }
    
    /**
     * Same output format as formatTimestamp. Hours are wrapped at 24, so the first field is the
     * hour of day in UTC.
     */
    public String formatTimeWithMillis() {
        // Same body as formatTimestamp, so both return equal strings within one millisecond.
        long currentTime = System.currentTimeMillis();
        // 将毫秒时间戳转换为秒
        long seconds = currentTime / 1000;
        
        // 计算小时、分钟和秒
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        
        // 获取毫秒部分
        long milliseconds = currentTime % 1000;
        
        // 使用String.format确保格式正确
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        
        // 手动添加毫秒部分
        if (milliseconds < 10) {
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }
        
        return time;
    }
    
    public String formatDateMinute() {
        try {
            long timestamp = System.currentTimeMillis();
            long timestampSeconds = timestamp;
            // 计算日期和时间
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats in the JVM default time zone with 24-hour HH, so its hour can differ from
            // the UTC hour of formatTimestamp at the same instant.
            String dateStr = sdf.format(new java.util.Date(timestampSeconds));
            return dateStr;
        } catch (Exception e) {
            // Any Exception becomes an empty string instead of propagating.
            return "";
        }
    }
    
    /**
     * Ten empty iterations with no observable effect.
     */
    public void waitShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    public String getPlaceholderCode() {
        long currentTime = System.currentTimeMillis();
        
        long hours = currentTime / 3600;
        
        long minutes = (currentTime % 3600) / 60;
        
        long seconds = currentTime % 60;
        
        // 以上计算结果未被使用，始终返回固定值
        String timeCode = "111";
        
        return timeCode;
    }
    
    public int computeFactorProduct() {
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
}
