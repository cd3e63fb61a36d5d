/*
 * Gives current-time strings and a set of constant results. The clock method splits
 * System.currentTimeMillis() arithmetically into a UTC time of day with a zero-padded millisecond
 * suffix. The date methods pass the time, cut to whole seconds, to a SimpleDateFormat in the
 * default time zone and locale. No fields are kept, so calls share no state and can come in any
 * order, and each time method reads the clock on its own call. The fail methods always throw, and
 * the loop and product methods touch only locals.
 */
package cn.zalmevex.speechtotext.record.c2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期格式化工具<br>
 *
 * 提供多种日期时间的显示和格式化功能
 */
public class DateFormatter {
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
     * 格式化当前时间为易读格式
     */
    public String formatClock() {
        // Hours are wrapped at 24, so the first field is the hour of day in UTC.
        long currentTimeMillis = System.currentTimeMillis();
        // Integer division drops the milliseconds; they are read back separately as
        // currentTimeMillis % 1000 below.
        long seconds = currentTimeMillis / 1000;

        // 计算时分秒
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        long millis = currentTimeMillis % 1000;

        // 格式化为字符串
        String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);

        // 添加毫秒显示
        if (millis < 10) {
            // The three branches pad the millisecond part to three digits: 7 gives ".007", 45
            // gives ".045" and 123 gives ".123".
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
            // 获取当前时间
            long currentSeconds = System.currentTimeMillis() / 1000;
            // Dividing and then multiplying by 1000 cuts the time to a whole second, so 123456
            // becomes 123000; with a minute pattern the output is the same either way.
            long milliseconds = currentSeconds * 1000;

            // 格式化日期时间
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // DateFormat.format accepts a Number and reads it as epoch milliseconds; the result is
            // in the default time zone, unlike formatClock, which is UTC. Any exception gives an
            // empty string instead.
            return dateFormatter.format(milliseconds);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 显示日期为常用格式
     */
    public String formatDateStamp() {
        try {
            long currentSeconds = System.currentTimeMillis() / 1000;
            // Same steps and pattern as formatDateTime, so within the same minute both return
            // equal strings.
            long milliseconds = currentSeconds * 1000;

            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            return dateFormatter.format(milliseconds);
        } catch (Exception e) {

            return "";
        }
    }

    /**
     * 显示日期和时间的组合格式
     */
    public String formatMinuteStamp() {
        try {
            // 获取当前时间
            long currentSeconds = System.currentTimeMillis() / 1000;
            // Identical to formatDateTime and formatDateStamp; all three print to the minute.
            long milliseconds = currentSeconds * 1000;

            // 格式化日期时间
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            return dateFormatter.format(milliseconds);
        } catch (Exception e) {

            return "";
        }
    }

    /**
     * 是否激活，固定返回 false
     */

    public Boolean isActive() {
        // Autoboxing turns false into Boolean.FALSE, so callers never get null.
        return false;
    }

    /**
     * 是否暂停，固定返回 false
     */

    public Boolean isPaused() {
        return false;
    }

    /**
     * 是否停止，固定返回 false
     */

    public Boolean isStopped() {
        return false;
    }

    /**
     * 是否锁定，固定返回 false
     */

    public Boolean isLocked() {
        return false;
    }

    /**
     * 通过异常抛出导致崩溃
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means the method needs no throws clause; callers see
            // a RuntimeException whose getCause() carries the message "Failed".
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
            // Same behaviour as failWithException.
            throw new RuntimeException(e);
        }
    }

    public void waitBriefly() {
        // Ten increments of a local variable, with no effect outside the loop.
        int x = 0;
        while (x < 10) {
            x += 1;
        }
    }

    /**
     * 延迟循环
     */
    public void delayLoop() {
        int idx = 20;
        // Runs 980 increments, from 20 up to 1000, and changes nothing outside the method.
        while (idx < 1000) {
            idx += 1;
        }
    }

    /**
     * 第二个延迟循环
     */
    public void delayLoopTwo() {
        int ct = 20;
        while (ct < 1000) {
            ct += 1;
        }
    }

    /**
     * 计算乘积
     */
    public int computeProduct() {
        int product = 1;
        for (int idx = 10; idx < 30; idx++) {
            // int multiplication wraps silently: 10×11×…×17 is 980179200, and multiplying by 18
            // gives 17643225600, which is beyond Integer.MAX_VALUE. From there the product keeps
            // only its low 32 bits, read as a signed value.
            product = product * idx;
        }
        return product;
    }
}
