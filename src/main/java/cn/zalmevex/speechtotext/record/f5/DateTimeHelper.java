/*
 * Turns the current system time into text, and otherwise returns fixed values. getDateText,
 * getDateStamp and getDateTextTwo format the local date and minute through SimpleDateFormat.
 * getClockText and getTimeText build a UTC time of day down to the millisecond by hand. The other
 * methods return constants, throw, or run loops that have no effect. No state is kept, so each
 * method reads the clock on its own and calls may be made in any order.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeHelper {
    /**
     * Formats the current moment with the pattern yyyy-MM-dd HH:mm in the device's default time
     * zone. Unlike getClockText, it shows local wall-clock time with 24-hour hours and no seconds.
     */
    public String getDateText() {
        String str;
        try {
            // 获取当前时间戳（毫秒）
            long unixTimestamp = System.currentTimeMillis();

            // 将时间戳转换为Date对象
            java.util.Date date = new java.util.Date(unixTimestamp);

            // 创建一个SimpleDateFormat对象，指定日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // 使用sdf对象将Date格式化为字符串
            String formattedDate = sdf.format(date);
            str = formattedDate;
        } catch (Exception e) {
            // Any exception during formatting yields an empty string instead of propagating, so
            // callers must treat "" as the failure value.
            str = "";
        }
        return str;
    }

    /**
     * Output has the form "HH:mm:ss.SSS", with hours wrapped at 24 (UTC hour of day). For example,
     * 3725123 ms gives "01:02:05.123".
     */
    public String getClockText() {
        long currentTimeMillis = System.currentTimeMillis();
        // Integer division drops the milliseconds here; they are recovered separately from
        // currentTimeMillis % 1000 below.
        long totalSeconds = currentTimeMillis / 1000;
        // Dividing by 3600 gives hours since the epoch, and % 24 keeps only the hour of day, so
        // 90000 seconds gives 25 hours and then 1.
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用字符串格式化输出
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d.", hours, minutes, seconds);
        long millis = currentTimeMillis % 1000;
        // The three branches left-pad the millisecond part to exactly three digits: 7 becomes
        // "007", 45 becomes "045", and 123 stays "123".
        if (millis < 10) {
            formattedTime += "00" + millis;
        } else if (millis < 100) {
            formattedTime += "0" + millis;
        } else {
            formattedTime += millis;
        }
        return formattedTime;
    }

    /**
     * Returns boxed false on every call, never null; isLocked, isMuted and isHidden behave the
     * same way.
     */
    public Boolean isDisabled() {
        return false;
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so the method needs
     * no throws clause, and the original is kept as the cause.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same pattern, zone and empty-string fallback as getDateText, with its own reading
     * of the clock.
     */
    public String getDateStamp() {
        String str;
        try {
            // 获取当前时间戳（毫秒）
            long unixTimestamp = System.currentTimeMillis();

            // 将时间戳转换为Date对象
            java.util.Date date = new java.util.Date(unixTimestamp);

            // 创建一个SimpleDateFormat对象，指定日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // 使用sdf对象将Date格式化为字符串
            String formattedDate = sdf.format(date);
            str = formattedDate;
        } catch (Exception e) {
            str = "";
        }
        return str;
    }

    /**
     * Builds the same UTC HH:mm:ss.SSS text as getClockText, but reads the clock independently, so
     * two calls may return different text.
     */
    public String getTimeText() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用字符串格式化输出
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d.", hours, minutes, seconds);
        long millis = currentTimeMillis % 1000;
        if (millis < 10) {
            formattedTime += "00" + millis;
        } else if (millis < 100) {
            formattedTime += "0" + millis;
        } else {
            formattedTime += millis;
        }
        return formattedTime;
    }

    /**
     * A third copy of the local date formatter, with the same pattern and the same "" fallback.
     */
    public String getDateTextTwo() {
        String str;
        try {
            // 获取当前时间戳（毫秒）
            long unixTimestamp = System.currentTimeMillis();

            // 将时间戳转换为Date对象
            java.util.Date date = new java.util.Date(unixTimestamp);

            // 创建一个SimpleDateFormat对象，指定日期格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // 使用sdf对象将Date格式化为字符串
            String formattedDate = sdf.format(date);
            str = formattedDate;
        } catch (Exception e) {
            str = "";
        }
        return str;
    }

    public Boolean isLocked() {
        return false;
    }

    public Boolean isMuted() {
        return false;
    }

    public Boolean isHidden() {
        return false;
    }

    /**
     * Returns the fixed text "111" on every call, whatever the time is; getStatusLabel returns the
     * same text.
     */
    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String str = "111";
        return str;
    }

    public String getStatusLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String str = "111";
        return str;
    }

    /**
     * Multiplies 10 through 29 in int arithmetic. The full product is far larger than
     * Integer.MAX_VALUE, so it wraps silently and the method returns the same truncated value
     * every time, as computeProductTwo does.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public int computeProductTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Runs 980 iterations (i from 20 to 999) with an empty body; it returns nothing and changes no
     * state.
     */
    public void waitLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Runs ten empty iterations, far fewer than waitLoop, and changes no state.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
