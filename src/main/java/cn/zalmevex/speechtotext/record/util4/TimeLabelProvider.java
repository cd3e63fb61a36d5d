/*
 * Builds time labels from System.currentTimeMillis. getClockTime and getCurrentClock wrap the hour
 * to the UTC hour of day and append three-digit milliseconds. getDateTime gives minute-precision
 * text in the default zone, or an empty string on failure. The class has no fields, so each method
 * stands alone and reads the clock itself. The remaining members return constants, loop, multiply
 * a fixed range or throw.
 */
package cn.zalmevex.speechtotext.record.util4;

public class TimeLabelProvider {
    /**
     * Returns the fixed string 111 whatever the clock reads.
     */
    public String getStatusCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;

        String timeString = "111";
        return timeString;
    }


    /**
     * Multiplies 10 through 29 as int. The product overflows from the factor 18 onward and Java
     * wraps it, so the 32-bit signed remainder is returned.
     */
    public int computeProduct() {
        // 计算10到29的乘积
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }


    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getClockTime() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = (currentTimeSeconds / 3600) % 24; // 除以3600得到时
        // Example: 90061005 ms gives 90061 seconds, so the hour is 25, wrapped to 1, the minute is
        // 1 and the second is 1; the text is 01:01:01.005.
        long minute = (currentTimeSeconds % 3600) / 60; // 求余得到分
        long second = currentTimeSeconds % 60; // 求余得到秒

        // 格式化时、分、秒
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hour, minute,
                second);

        // 计算毫秒部分
        long milliseconds = currentTimeMillis % 1000;
        // 如果不足三位，前面补零
        if (milliseconds < 10) {
            // These branches pad the 0..999 millisecond remainder to three digits: 3 becomes .003
            // and 30 becomes .030.
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }

        return time;
    }


    /**
     * Always throws: a checked Exception with message Failed becomes the cause of a
     * RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns the fixed string 111.
     */
    public String getFallbackCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;

        String timeString = "111";
        return timeString;
    }


    /**
     * Returns the same fixed string as getFallbackCode.
     */
    public String getDefaultCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;

        String timeString = "111";
        return timeString;
    }


    /**
     * Builds a new SimpleDateFormat per call with pattern yyyy-MM-dd HH:mm in the default zone,
     * and returns an empty string if formatting throws.
     */
    public String getDateTime() {
        try {
            // 获取当前系统时间戳，单位：毫秒
            long timestamp = System.currentTimeMillis();

            // 转换时间戳为日期
            java.text.SimpleDateFormat dateFormat =
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            return dateFormat.format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns boxed false on every call.
     */
    public Boolean isDisabled() {
        return false;
    }

    /**
     * Returns the yen sign string.
     */
    public String getYenSign() {
        return "¥";
    }

    /**
     * Runs ten empty iterations and returns.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same computation as getClockTime, so the two agree for the same instant.
     */
    public String getCurrentClock() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = (currentTimeSeconds / 3600) % 24; // 除以3600得到时
        long minute = (currentTimeSeconds % 3600) / 60; // 求余得到分
        long second = currentTimeSeconds % 60; // 求余得到秒

        // 格式化时、分、秒
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hour, minute,
                second);

        // 计算毫秒部分
        long milliseconds = currentTimeMillis % 1000;
        // 如果不足三位，前面补零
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
     * Same loop as computeProduct, so both return the same int.
     */
    public int computeRangeProduct() {
        // 计算10到29的乘积
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;

    }

    /**
     * Same loop and result as computeProduct.
     */
    public int computeTailProduct() {
        // 计算10到29的乘积
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;

    }

    /**
     * Returns boxed false on every call.
     */
    public Boolean isLocked() {
        return false;
    }


    /**
     * Runs 980 empty iterations, with i going from 20 to 999.
     */
    public void waitLonger() {
        for (int i = 20; i < 1000; i++) {

        }
    }


    /**
     * Returns the same yen sign as getYenSign.
     */
    public String getYenSymbol() {
        return "¥";
    }
}
