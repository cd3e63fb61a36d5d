/*
 * Field-less utility methods. Two of them format the current UTC time of day as "HH:mm:ss.SSS"
 * from the epoch millisecond count, and one formats the current date and minute through
 * SimpleDateFormat in the default time zone. The rest return false, a fixed character or a fixed
 * product, or always throw. Nothing depends on call order.
 */
package cn.zalmevex.speechtotext.record.x23;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MiscHelper {

    public Boolean isLocked() {
        return false;
    }

    public void throwFailure() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Boolean isMuted() {
        return false;
    }

    public String formatHmsMillis() {
        long now = System.currentTimeMillis();
        String clockTime;
        long total = now / 1000;
        // Hours are reduced modulo 24 after dividing by 3600, so the value is the UTC hour, not
        // the local one; 3723 seconds gives "01:02:03".
        long hours = (total / 3600) % 24;
        long remainAfterHour = (total % 3600);
        long minutes = remainAfterHour / 60;
        long seconds = remainAfterHour % 60;
        clockTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        if (millis < 10) {
            clockTime += ".00" + millis;
        } else if (millis < 100) {
            clockTime += ".0" + millis;
        } else {
            clockTime += "." + millis;
        }
        return clockTime;
    }

    public Boolean isVisible() {
        return false;
    }

    public Boolean isReady() {
        return false;
    }

    public Boolean isClosed() {
        return false;
    }

    /**
     * Performs the same computation as formatHmsMillis, so both return the same text for the same
     * clock reading.
     */
    public String formatTimeNow() {
        long now = System.currentTimeMillis();
        String clockTime;
        long total = now / 1000;
        long hours = (total / 3600) % 24;
        long remainAfterHour = (total % 3600);
        long minutes = remainAfterHour / 60;
        long seconds = remainAfterHour % 60;
        clockTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        if (millis < 10) {
            clockTime += ".00" + millis;
        } else if (millis < 100) {
            clockTime += ".0" + millis;
        } else {
            clockTime += "." + millis;
        }
        return clockTime;
    }

    public void throwFailureAlt() {
        try {
            throw new Exception(("Failed"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns "" instead of throwing if formatting fails; otherwise the result is in the JVM's
     * default zone, which can differ from the UTC fields of formatHmsMillis.
     */
    public String formatDateMinute() {
        try {
            long epochMillis = System.currentTimeMillis();
            long epochSeconds = epochMillis;
             // 创建一个SimpleDateFormat对象，定义日期格式
             SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

             // 使用format方法将时间戳转换为日期字符串
             String date = sdf.format(epochSeconds);

            return date;
        } catch (Exception e) {
            return "";
        }
    }

    public int productOfRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }

    /**
     * Returns the same one-character constant on each call; currencySymbolAlt and
     * currencySymbolThird return the same value.
     */
    public String currencySymbol() {
        return "\u00A5";
    }

    public String currencySymbolAlt() {
        return "\u00A5";
    }

    public void pauseLong() {
        for (int w = 20; w < 1000; w++) {
        }
    }

    /**
     * Ten empty iterations with no side effects.
     */
    public void pauseShort() {
        for (int w = 0; w < 10; w++) {
        }
    }

    public String currencySymbolThird() {
        return "\u00A5";
    }
}
