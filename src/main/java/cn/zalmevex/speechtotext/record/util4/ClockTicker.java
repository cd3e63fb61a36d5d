/*
 * Converts the current epoch milliseconds into clock strings. getClockTime, getCurrentClock and
 * getDisplayClock wrap the hour to the UTC hour of day. getElapsedClock keeps total hours since
 * the epoch. All of these pad minutes and seconds to two digits and milliseconds to three. The
 * class keeps no fields, so each call reads the system clock on its own and results from separate
 * calls can differ. The remaining members return constants, spin empty loops or throw unchecked
 * exceptions.
 */
package cn.zalmevex.speechtotext.record.util4;

public class ClockTicker {
    /**
     * Builds "HH:MM:SS.mmm" from the raw epoch time, with no time zone, with hours wrapped at 24
     * (UTC hour of day).
     */
    public String getClockTime() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = (currentTimeSeconds / 3600) % 24; // 除以3600得到时
        // Worked example: 90061005 ms gives 90061 seconds, so the hour is 25 wrapped to 1, the
        // minute is 61 / 60 = 1 and the second is 1; the text is 01:01:01.005.
        long minute = (currentTimeSeconds % 3600) / 60; // 求余得到分
        long second = currentTimeSeconds % 60; // 求余得到秒

        // 格式化时、分、秒
        String time = String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", hour, minute,
                second);

        // 计算毫秒部分
        long milliseconds = currentTimeMillis % 1000;
        // 如果不足三位，前面补零
        if (milliseconds < 10) {
            // The branches pad the 0..999 millisecond remainder: 9 becomes .009, 10 becomes .010
            // and 100 becomes .100.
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
     * Always throws: the checked Exception with message Failed is wrapped in a RuntimeException
     * and rethrown.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Boolean isLocked() {
        return false;
    }

    /**
     * Same behaviour as throwFailure: it throws unchecked, with the Failed exception as the cause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Also always throws a RuntimeException that wraps a checked Exception with message Failed.
     */
    public void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same computation as getClockTime, so the two agree for the same instant.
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
     * Runs 980 empty iterations, with i going from 20 to 999, and returns nothing.
     */
    public void pauseLonger() {
        for (int i = 20; i < 1000; i++) {

        }
    }


    /**
     * Returns boxed false on every call.
     */
    public Boolean isHidden() {
        return false;
    }


    /**
     * Returns the fixed string 111 regardless of the current time.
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
     * Same format as getClockTime; the hour field is wrapped at 24.
     */
    public String getDisplayClock() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = (currentTimeSeconds / 3600) % 24; // 除以3600得到时
        // Minute and second come from the remainder within the hour and the minute, so they stay
        // in 0..59 whatever the hour wrap.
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
     * Same as getClockTime, except that hours here are not wrapped at 24; it reads the current
     * clock on each call.
     */
    public String getElapsedClock() {
        // 获取当前系统时间（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // 将时间转换为秒
        long currentTimeSeconds = currentTimeMillis / 1000;

        // 计算时、分、秒
        long hour = currentTimeSeconds / 3600; // 除以3600得到时
        // For 90061005 ms the hour stays 25, so the text is 25:01:01.005. %02d sets only a minimum
        // width, so the multi-digit hour count prints in full.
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
     * Runs the same 980 empty iterations as pauseLonger.
     */
    public void waitLonger() {
        for (int i = 20; i < 1000; i++) {

        }
    }

    /**
     * Returns the yen sign as a string.
     */
    public String getYenSign() {
        return "¥";
    }

    /**
     * Returns the same yen sign string as getYenSign.
     */
    public String getYenSymbol() {
        return "¥";
    }

    /**
     * Loops ten times with an empty body.
     */
    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
