/*
 * Turns the system clock into display text. getClockTime, getCurrentClock and getDisplayClock give
 * the UTC time of day as HH:mm:ss.mmm. getElapsedClock uses the same layout but counts total hours
 * since the epoch. getDateTime and getCurrentDateTime give a minute-precision date in the JVM's
 * default time zone. The class has no fields, so there is no shared state and no required call
 * order; each method reads System.currentTimeMillis on its own, and two calls made back to back
 * can show different instants. The other members return fixed values, run empty loops or throw.
 */
package cn.zalmevex.speechtotext.record.util4;

public class ClockDisplayHelper {
    /**
     * Formats epoch milliseconds as hours:minutes:seconds.millis, with hours wrapped at 24 (UTC
     * hour of day).
     */
    public String getClockTime() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = (currentTimeSeconds / 3600) % 24; // 除以3600得到时
        // Worked example: at 90061005 ms the seconds are 90061, so the hour is 90061 / 3600 = 25,
        // wrapped to 1; the minute is 61 / 60 = 1 and the second is 1, giving 01:01:01.005.
        long minute = (currentTimeSeconds % 3600) / 60; // 求余得到分
        long second = currentTimeSeconds % 60; // 求余得到秒

        // 格式化时、分、秒
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hour, minute,
                second);

        // 计算毫秒部分
        long milliseconds = currentTimeMillis % 1000;
        // 如果不足三位，前面补零
        if (milliseconds < 10) {
            // The millisecond remainder lies in 0..999, and these branches pad it to three digits:
            // 5 becomes .005, 42 becomes .042 and 123 becomes .123.
            time += ".00" + milliseconds;
        } else if (milliseconds < 100) {
            time += ".0" + milliseconds;
        } else {
            time += "." + milliseconds;
        }

        return time;
    }


    /**
     * A new SimpleDateFormat is built per call, so no formatter instance is shared between
     * threads. It formats in the JVM default zone and locale, unlike the clock methods, which do
     * plain UTC arithmetic. Any exception while formatting gives an empty string instead of
     * reaching the caller.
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
     * Returns boxed false on every call without reading any state.
     */
    public Boolean isDisabled() {
        return false;
    }


    /**
     * Same as getClockTime, except that hours here are not wrapped at 24; each call reads the clock
     * again.
     */
    public String getElapsedClock() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = currentTimeSeconds / 3600; // 除以3600得到时
        // With the same input of 90061005 ms this gives 25:01:01.005, because the hour is not
        // wrapped. %02d only sets a minimum width, so present-day epoch hour counts print with
        // more than two digits.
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
     * Always throws: a checked Exception with message Failed is wrapped in a RuntimeException, so
     * callers get an unchecked exception whose cause carries that message.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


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

    public Boolean isHidden() {
        return false;
    }

    /**
     * Runs ten iterations with an empty body, then returns; nothing sleeps or blocks.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC.
     */
    public String getCurrentClock() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = (currentTimeSeconds / 3600) % 24; // 除以3600得到时
        // The arithmetic matches getClockTime line for line, so a change to the layout has to be
        // repeated in each copy to keep their output alike.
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

    public String getDisplayClock() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = (currentTimeSeconds / 3600) % 24; // 除以3600得到时
        // Also wraps the hour at 24, so it yields the same HH:mm:ss.mmm UTC text as getClockTime
        // for the same instant.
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
     * Same pattern and fallback as getDateTime: yyyy-MM-dd HH:mm in the default zone, or an empty
     * string if formatting throws.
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
     * The product of 10 through 29 is built in int arithmetic. Java int multiplication wraps on
     * overflow, and the running product already passes Integer.MAX_VALUE at the factor 18
     * (10·11·…·17 = 980179200, times 18 = 17643225600). The returned value is therefore the
     * product reduced to a signed 32-bit int.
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
     * Runs the same loop as computeProduct, so both return the same int.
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
     * Runs the same 980 empty iterations as waitLonger.
     */
    public void pauseLonger() {
        for (int i = 20; i < 1000; i++) {

        }
    }
}
