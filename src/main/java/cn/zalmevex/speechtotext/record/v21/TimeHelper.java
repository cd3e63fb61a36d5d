/*
 * Formats the current System.currentTimeMillis reading two ways. formatTimestamp and
 * formatTimeWithMillis compute UTC HH:mm:ss.SSS by integer arithmetic, and the two date methods
 * produce yyyy-MM-dd HH:mm via SimpleDateFormat in the JVM default zone. Everything else returns
 * constant false, "111" or ¥, runs an empty loop or throws. There are no fields, so methods can be
 * called in any order, and each clock read is independent of the others.
 */
package cn.zalmevex.speechtotext.record.v21;

public class TimeHelper {
    /**
     * Every is... method here returns a boxed false; with no fields, there is no state for it to
     * reflect.
     */
    public Boolean isMuted() {
        return false;
    }
    
    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    public String getStubCode() {
        long currentTime = System.currentTimeMillis();
        
        long hours = currentTime / 3600;
        
        long minutes = (currentTime % 3600) / 60;
        
        long seconds = currentTime % 60;
        
        // 以上计算结果未被使用，始终返回固定值
        String timeCode = "111";
        
        return timeCode;
    }
    
    public void pauseLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    public Boolean isRecording() {
        return false;
    }
    
    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3723456
     * ms gives 3723 s and "01:02:03.456".
     */
    public String formatTimeWithMillis() {
        // With 86399999 ms the value is 86399 s: hour 23, minute 59, second 59 and millisecond
        // 999, so "23:59:59.999"; one millisecond later the hours reach 24 and wrap to
        // "00:00:00.000".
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
            // Pads by hand to three digits: 7 gives ".007" and 45 gives ".045".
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
            // Uses the JVM default time zone, so its hour can differ from the UTC hour given by
            // formatTimestamp at the same instant.
            String dateStr = sdf.format(new java.util.Date(timestampSeconds));
            return dateStr;
        } catch (Exception e) {
            // Any Exception ends here as an empty string rather than propagating.
            return "";
        }
    }
    
    public Boolean isReady() {
        return false;
    }
    
    public Boolean isPaused() {
        return false;
    }
    
    public void waitShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public Boolean isActive() {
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
    
    public String formatTimestamp() {
        // Identical to formatTimeWithMillis, so both return the same string within one
        // millisecond.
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
    
    /**
     * Throws every time: the checked Exception is wrapped in a RuntimeException, so the signature
     * needs no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public String getCurrencySymbol() {
        return "¥";
    }
}
