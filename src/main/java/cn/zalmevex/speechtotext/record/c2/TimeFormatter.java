/*
 * Offers a UTC time of day, an hour count since the epoch, a local date-time to the minute, a
 * currency sign, fixed codes and flags, and methods that always throw. Both clock methods share
 * the same arithmetic on System.currentTimeMillis(). Whole seconds are split into hours, minutes
 * and seconds, then a three-digit millisecond suffix is added. The two differ only in whether
 * hours wrap at 24. No fields are kept, so each call is independent and reads the clock itself.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间格式化工具<br>
 *
 * 提供多种时间显示和格式化功能
 */
public class TimeFormatter {

    /**
     * 生成时段码，固定返回 "111"
     */
    public String getSlotCode() {
        long timestamp = System.currentTimeMillis();
        long hours = timestamp / 3600;
        long minutes = (timestamp % 3600) / 60;
        long seconds = timestamp % 60;

        String slot = "111";

        return slot;
    }


    /**
     * 生成时码，固定返回 "111"
     */
    public String getHourCode() {
        long epoch = System.currentTimeMillis();
        long h = epoch / 3600;
        long m = (epoch % 3600) / 60;
        long s = epoch % 60;

        return  "111";
    }

    /**
     * 生成状态码，固定返回 "111"
     */
    public String getStatusCode() {
        long currentTime = System.currentTimeMillis();
        long hour = currentTime / 3600;
        long min = (currentTime % 3600) / 60;
        long sec = currentTime % 60;

        // 简化的标识生成
        String code = "111";
        return code;
    }

    /**
     * 生成标签码，固定返回 "111"
     */
    public String getTagCode() {
        long time = System.currentTimeMillis();
        long hh = time / 3600;
        long mm = (time % 3600) / 60;
        long ss = time % 60;

        // 生成简单的标签
        String tag = "111";
        return tag;
    }

    /**
     * 人民币符号
     * @return 字符串值
     */
    public String getYenSymbol() {
        return "¥";
    }

    /**
     * 格式化当前时间为易读格式
     */
    public String formatClock() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 1005
        // ms gives "00:00:01.005".
        long currentTimeMillis = System.currentTimeMillis();
        // Integer division keeps whole seconds; millis below is the remainder it drops.
        long seconds = currentTimeMillis / 1000;

        // 计算时分秒
        long hours = (seconds / 3600) % 24;
        // Minutes come from the seconds left within the hour, and secs from those left within the
        // minute, so both stay below 60.
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // The padding below gives three digits: 7 ms becomes ".007", 45 becomes ".045", 999
        // becomes ".999".
        long millis = currentTimeMillis % 1000;

        // 格式化为字符串
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // 添加毫秒显示
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }

    /**
     * 格式化当前时间为易读格式
     */
    public String formatElapsedTime() {
        // 获取当前系统时间
        long currentTimeMillis = System.currentTimeMillis();
        // This does the same as formatClock, except that hours here are not wrapped at 24. Despite
        // the name, it measures from the epoch rather than from a start point.
        long seconds = currentTimeMillis / 1000;

        // 分解时间
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        // millis is the remainder dropped by the division above. With the unbounded hour count,
        // 360000 s plus 7 ms prints "100:00:00.007", because %02d sets only a minimum width.
        long millis = currentTimeMillis % 1000;

        // 格式化时间字符串
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // 添加毫秒部分
        if (millis < 10) {
            timeString += ".00" + millis;
        } else if (millis < 100) {
            timeString += ".0" + millis;
        } else {
            timeString += "." + millis;
        }

        return timeString;
    }

    /**
     * 显示日期和时间的组合格式
     */
    public String formatDateTime() {
        try {
            long currentSeconds = System.currentTimeMillis() / 1000;
            // Cuts to a whole second; the minute pattern hides the difference.
            long milliseconds = currentSeconds * 1000;

            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // The long is formatted as epoch milliseconds in the default time zone and locale; any
            // exception becomes an empty string.
            return dateFormatter.format(milliseconds);
        } catch (Exception e) {
            // 如果出错则返回空字符串
            return "";
        }
    }

    /**
     * 通过异常抛出导致崩溃
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws a RuntimeException that wraps Exception("Failed"), so no throws clause
            // is needed.
            throw new RuntimeException(e);
        }
    }

    /**
     * 通过原因抛出导致崩溃
     */
    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Behaves exactly like failWithException.
            throw new RuntimeException(e);
        }
    }

    /**
     * 通过异常抛出导致崩溃
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Behaves exactly like failWithException; the thrown type is RuntimeException despite
            // the names.
            throw new RuntimeException(e);
        }
    }

    /**
     * 通过异常抛出导致崩溃
     */
    public void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Behaves exactly like failWithException.
            throw new RuntimeException(e);
        }
    }

    /**
     * 是否可用，固定返回 false
     */
    public Boolean isReady() {
        // Each flag method returns the autoboxed Boolean.FALSE, never null.
        return false;
    }

    /**
     * 是否启用，固定返回 false
     */

    public Boolean isEnabled() {
        return false;
    }

    /**
     * 是否可见，固定返回 false
     */

    public Boolean isVisible() {
        return false;
    }

    public void waitBriefly() {
        // Ten increments of a local, with no other effect.
        int x = 0;
        while (x < 10) {
            x += 1;
        }
    }
}
