/*
 * Gives clock, elapsed-hour and date strings built from System.currentTimeMillis, plus several
 * constant-returning helpers. getClockTime and getCurrentClock give the UTC time of day as
 * HH:mm:ss.mmm. getElapsedClock keeps total hours since the epoch. getDateTime and
 * getCurrentDateTime format in the default zone and fall back to an empty string. There are no
 * fields, so calls share no state and need no order, and each one reads the clock separately.
 */
package cn.zalmevex.speechtotext.record.util4;

public class TimeDisplay {
    /**
     * Returns the yen sign as a string.
     */
    public String getYenSign() {
        return "¥";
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
        // Worked example: 3723045 ms gives 3723 seconds, so the hour is 1, the minute is 3723 %
        // 3600 / 60 = 2 and the second is 3; the text is 01:02:03.045.
        long minute = (currentTimeSeconds % 3600) / 60; // 求余得到分
        long second = currentTimeSeconds % 60; // 求余得到秒

        // 格式化时、分、秒
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hour, minute,
                second);

        // 计算毫秒部分
        long milliseconds = currentTimeMillis % 1000;
        // 如果不足三位，前面补零
        if (milliseconds < 10) {
            // Zero-pads the 0..999 millisecond remainder to three digits: 4 becomes .004 and 56
            // becomes .056.
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }

        return time;
    }


    /**
     * Each call builds its own SimpleDateFormat with pattern yyyy-MM-dd HH:mm in the default zone.
     * Any exception is caught and turned into an empty string.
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
     * Returns the same yen sign as getYenSign.
     */
    public String getYenSymbol() {
        return "¥";
    }

    /**
     * Without the % 24 wrap, 90061005 ms gives 25:01:01.005. %02d is only a minimum width, so
     * multi-digit hour counts print whole.
     */
    public String getElapsedClock() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = currentTimeSeconds / 3600; // 除以3600得到时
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
     * Returns the fixed string 111 regardless of the clock.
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
     * Always throws a RuntimeException wrapping a checked Exception with message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the fixed string 111, the same as getStatusCode.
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
     * Multiplies 10 through 29 in int arithmetic. Java wraps the overflow, which begins at the
     * factor 18, so a 32-bit result is returned.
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
     * Runs ten iterations with an empty body.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * Returns the yen sign, the same string as getYenSign.
     */
    public String getCurrencySign() {
        return "¥";
    }

    /**
     * Returns the fixed string 111.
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
     * Same arithmetic and padding as getClockTime, so both give the same text for the same
     * millisecond.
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
     * Returns the yen sign string.
     */
    public String getYenLabel() {
        return "¥";
    }


    /**
     * Runs 980 empty iterations, with i going from 20 to 999.
     */
    public void waitLonger() {
        for (int i = 20; i < 1000; i++) {

        }
    }


    /**
     * Same as getDateTime: pattern yyyy-MM-dd HH:mm, default zone, and an empty string if
     * formatting throws.
     */
    public String getCurrentDateTime() {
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
}
