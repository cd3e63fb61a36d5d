/*
 * Turns the current System.currentTimeMillis reading into display strings. Most formatters split
 * the epoch milliseconds by arithmetic into UTC hours, minutes, seconds and milliseconds, padded
 * as HH:mm:ss.SSS. formatDateMinute instead uses SimpleDateFormat in the JVM default time zone.
 * There are no fields, so calls may come in any order, and each time method reads the clock once,
 * so separate calls can straddle a second or day boundary. The other methods return constants,
 * loop without effect or throw.
 */
package cn.zalmevex.speechtotext.record.v21;

public class ClockHelper {
    /**
     * Ten empty iterations with no effect on any state.
     */
    public void waitShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Epoch-based HH:mm:ss.SSS in UTC. Hours are wrapped at 24, so the first field is the hour of
     * day in UTC. For example, 3723456 ms gives "01:02:03.456".
     */
    public String formatTimestamp() {
        // Every field below comes from this one reading, so they all describe a single instant.
        long currentTime = System.currentTimeMillis();
        // 将毫秒时间戳转换为秒
        long seconds = currentTime / 1000;
        
        // 计算小时、分钟和秒
        long hours = (seconds / 3600) % 24;
        // For 90061007 ms the value is 90061 s and hour 25 wraps to 1; 90061 % 3600 = 61 gives
        // minute 1 and second 1, so the result is "01:01:01.007".
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        
        // 获取毫秒部分
        long milliseconds = currentTime % 1000;
        
        // 使用String.format确保格式正确
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hours, minutes, remainingSeconds);
        
        // 手动添加毫秒部分
        if (milliseconds < 10) {
            // Concatenation adds no leading zeros, so the milliseconds are padded by hand: 7
            // becomes ".007" and 45 becomes ".045".
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }
        
        return time;
    }
    
    public String formatDateMinute() {
        // Any exception inside ends in an empty string instead of propagating.
        try {
            long timestamp = System.currentTimeMillis();
            long timestampSeconds = timestamp;
            // 计算日期和时间
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formats in the JVM default time zone with 24-hour HH, so unlike the UTC formatters
            // here, the hour follows the machine's zone.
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
    
    public String getCurrencyLabel() {
        return "¥";
    }
    
    public String formatElapsedTime() {
        // Same steps as formatTimestamp, but hours are not reduced modulo 24, so they count hours
        // since the epoch; %02d sets only a minimum width, so 90061007 ms gives "25:01:01.007".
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
     * Throws on every call: the checked Exception is rethrown inside a RuntimeException, so no
     * throws clause is needed and "Failed" is the cause's message.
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

    public String formatTimeWithMillis() {
        // Identical to formatTimestamp, so both give the same string within one millisecond.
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
    
    public void waitLong() {
        for (int i = 20; i < 1000; i++) {
        }
    }
    
    public int computeProductRange() {
        // Multiplies 10 through 29 into product, starting from 1; int overflow wraps, so the
        // result is the low 32 bits of that product, the same on every call.
        int product = 1;
        for (int i = 10; i < 30; i++) {
            product = product * i;
        }
        return product;
    }
    
    public String getCurrencyText() {
        return "¥";
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Epoch-based clock string. Hours are wrapped at 24, so the first field is the hour of day in
     * UTC.
     */
    public String formatClockTime() {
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
    
    public Boolean isEnabled() {
        return false;
    }
}
