/*
 * Provides stateless helpers of the same kind as DateTimeHelper: fixed false flags, a method that
 * always throws, int products of 10 through 29, empty loops, a local date-and-minute formatter and
 * a UTC millisecond clock text. Nothing is shared between calls, so they can run in any order.
 */
package cn.zalmevex.speechtotext.record.f5;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ElapsedTimeHelper {
    /**
     * An empty loop of 980 iterations. pauseLoop, idleLoop and stallLoop do the same, while
     * shortSpin runs ten.
     */
    public void waitLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isDisabled() {
        return false;
    }

    /**
     * The product of 10 through 29 overflows int and wraps, so the return value is a fixed
     * truncated number, identical to that of computeProductTwo and computeProductThree.
     */
    public int computeProduct() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Wraps a checked Exception in a RuntimeException so it can be thrown without a throws clause;
     * every call ends in that exception.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public int computeProductTwo() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    /**
     * Uses the default time zone and locale through SimpleDateFormat, and falls back to "" when
     * formatting throws.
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
            str = "";
        }
        return str;
    }

    public Boolean isHidden() {
        return false;
    }

    public int computeProductThree() {
        int result = 1;
        for (int i = 10; i < 30; i++) {
            result *= i;
        }
        return result;
    }

    public void shortSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    public Boolean isMuted() {
        return false;
    }

    public void stallLoop() {
        for (int i = 20; i < 1000; i++) {
        }
    }

    /**
     * Hours are wrapped at 24, so the first field is the hour of day in UTC. For example, 3725123
     * ms gives "01:02:05.123".
     */
    public String getClockText() {
        long currentTimeMillis = System.currentTimeMillis();
        long totalSeconds = currentTimeMillis / 1000;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // 使用字符串格式化输出
        String formattedTime = String.format(Locale.CHINA, "%02d:%02d:%02d.", hours, minutes, seconds);
        // The remainder is 0 to 999, and the branches below pad it to exactly three digits, so 9
        // gives "009".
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
     * Returns the constant "111" regardless of the time.
     */
    public String getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long hours = currentTimeMillis / 3600;
        long minutes = (currentTimeMillis % 3600) / 60;
        long seconds = currentTimeMillis % 60;
        String str = "111";
        return str;
    }

    public Boolean isSilent() {
        return false;
    }
}
