/*
 * Produces clock and date strings from System.currentTimeMillis. getClockTime and getCurrentClock
 * give HH:mm:ss.mmm with the hour wrapped to the UTC hour of day. getElapsedClock keeps the full
 * hour count since the epoch. getDateTime and getCurrentDateTime use a SimpleDateFormat in the
 * default time zone. No fields are declared, so every method works from its own clock reading and
 * calls can be made in any order. The other members return constants, loop without effect or
 * throw.
 */
package cn.zalmevex.speechtotext.record.util4;

public class ClockFormatter {
    /**
     * Returns the fixed string 111 no matter the clock value.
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
     * A fresh SimpleDateFormat per call keeps formatters unshared. The pattern yyyy-MM-dd HH:mm
     * uses the default zone and locale, and any exception collapses to an empty string.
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
     * Example: 3723045 ms gives 3723 seconds, which is hour 1, minute 3723 % 3600 / 60 = 2 and
     * second 3, so the result is 01:02:03.045.
     */
    public String getClockTime() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = (currentTimeSeconds / 3600) % 24; // 除以3600得到时
        // The hour is wrapped at 24, so it is the hour of day in UTC.
        long minute = (currentTimeSeconds % 3600) / 60; // 求余得到分
        long second = currentTimeSeconds % 60; // 求余得到秒

        // 格式化时、分、秒
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hour, minute,
                second);

        // 计算毫秒部分
        long milliseconds = currentTimeMillis % 1000;
        // 如果不足三位，前面补零
        if (milliseconds < 10) {
            // These branches zero-pad the 0..999 millisecond remainder to three digits: 7 becomes
            // .007, 45 becomes .045 and 999 stays .999.
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }

        return time;
    }


    /**
     * Same output as getClockTime, except that hours here are not wrapped at 24: total hours since
     * the epoch, then minutes, seconds and milliseconds padded to three digits.
     */
    public String getElapsedClock() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = currentTimeSeconds / 3600; // 除以3600得到时
        // For 90061005 ms the unwrapped hour is 25, so the text is 25:01:01.005. %02d is only a
        // minimum width, so large hour counts print in full.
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
     * Returns boxed false on every call.
     */
    public Boolean isDisabled() {
        return false;
    }


    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Boolean isHidden() {
        return false;
    }

    /**
     * Behaves exactly like throwFailure: it throws unchecked, with the Failed exception as the
     * cause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same arithmetic and padding as getClockTime, so both give the same text for the
     * same millisecond.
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


    public Boolean isLocked() {
        return false;
    }

    /**
     * Same formatting as getDateTime: a per-call SimpleDateFormat in the default zone, with an
     * empty string on any exception.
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


    /**
     * Returns boxed false on every call.
     */
    public Boolean isReady() {
        return false;
    }


    /**
     * Multiplies 10 through 29 as int. Java wraps int overflow, and the product exceeds the int
     * range by the factor 18, so the result is the product reduced to 32 bits.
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
     * Returns the yen sign character as a one-character string.
     */
    public String getYenSign() {
        return "¥";
    }

    /**
     * Loops ten times with an empty body and returns.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * Same loop and result as computeProduct.
     */
    public int computeRangeProduct() {
        // 计算10到29的乘积
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;

    }
}
