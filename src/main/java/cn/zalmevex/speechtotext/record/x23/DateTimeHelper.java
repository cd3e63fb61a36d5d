/*
 * Stateless clock formatters and constant-returning stubs. formatDateMinute, formatDateMinuteSafe
 * and formatDateMinuteQuiet share one body, which formats the current time as "yyyy-MM-dd HH:mm"
 * through SimpleDateFormat in the default zone and returns an empty string if formatting throws.
 * formatHms, formatHmsMillis and formatHmsSuffix share another body, which splits the epoch
 * millisecond count into UTC hour, minute, second and millisecond fields. The placeholder* methods
 * return a fixed string, the is* methods return false, and the pause* loops leave no state behind.
 */
package cn.zalmevex.speechtotext.record.x23;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTimeHelper {

    public Boolean isDisabled() {
        return false;
    }

    /**
     * Returns "HH:mm:ss.SSS"; the millisecond suffix is appended after the seconds are formatted.
     */
    public String formatHms() {
        long now = System.currentTimeMillis();
        String clockTime;
        long total = now / 1000;
        // Modulo 24 keeps only the hour of the UTC day; e.g. 90061 seconds gives hours 25 % 24 =
        // 1, remainder 61, minutes 1 and seconds 1, so the result starts "01:01:01".
        long hours = (total / 3600) % 24;
        long remainAfterHour = (total % 3600);
        long minutes = remainAfterHour / 60;
        long seconds = remainAfterHour % 60;
        clockTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        long millis = now % 1000;
        // Zero-pads the millis to three digits so the suffix has a fixed width: 5 becomes ".005"
        // and 50 becomes ".050".
        if (millis < 10) {
            clockTime += ".00" + millis;
        } else if (millis < 100) {
            clockTime += ".0" + millis;
        } else {
            clockTime += "." + millis;
        }
        return clockTime;
    }

    public String placeholderLabel() {
        long now = System.currentTimeMillis();
        long total = now / 3600;
        long remainAfterHour = (now % 3600);
        long minutes = remainAfterHour / 60;
        long seconds = remainAfterHour % 60;
        String clockTime = "111";
        return clockTime;
    }

    /**
     * Returns the constant "111" on every call.
     */
    public String placeholderCode() {
        long now = System.currentTimeMillis();
        long total = now / 3600;
        long remainAfterHour = (now % 3600);
        long minutes = remainAfterHour / 60;
        long seconds = remainAfterHour % 60;
        String clockTime = "111";
        return clockTime;
    }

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

    /**
     * On any exception from formatting, the method returns "" rather than throwing, so callers
     * must treat an empty string as failure.
     */
    public String formatDateMinuteSafe() {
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

    public String formatHmsMillis() {
        long now = System.currentTimeMillis();
        String clockTime;
        long total = now / 1000;
        long hours = (total / 3600) % 24;
        long remainAfterHour = (total % 3600);
        long minutes = remainAfterHour / 60;
        long seconds = remainAfterHour % 60;
        clockTime = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        // now % 1000 is the millisecond within the current second, from 0 to 999, because the
        // clock value is positive.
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

    public String placeholderTag() {
        long now = System.currentTimeMillis();
        long total = now / 3600;
        long remainAfterHour = (now % 3600);
        long minutes = remainAfterHour / 60;
        long seconds = remainAfterHour % 60;
        String clockTime = "111";
        return clockTime;
    }

    /**
     * Gives the same output as formatDateMinute; each call builds its own SimpleDateFormat, so no
     * formatter instance is shared.
     */
    public String formatDateMinuteQuiet() {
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

    public Boolean isHidden() {
        return false;
    }

    public String formatHmsSuffix() {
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

    public void pauseLong() {
        for (int w = 20; w < 1000; w++) {
        }
    }

    /**
     * Runs 980 empty iterations (w from 20 to 999) and touches no state.
     */
    public void pauseMid() {
        for (int w = 20; w < 1000; w++) {
        }
    }

    public int productOfRange() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }

    public void pauseShort() {
        for (int w = 0; w < 10; w++) {
        }
    }

    /**
     * Returns the same constant as productOfRange: 10 times 11 up to 29, wrapped to int.
     */
    public int productOfRangeTwo() {
        int p = 1;
        for (int i = 10; i < 30; i++) p *= i;
        return p;
    }
}
